package unnamed;

import com.joaomgcd.taskerpluginlibrary.config.TaskerPluginConfigNoInput;

/**
 * A Tasker plug-in or event screen written in Java: the plug-in library's configuration screen
 * that takes no input (its context, the Unit input it hands to Tasker, and the activity's result
 * and finish).
 */
public interface TaskerHost extends TaskerPluginConfigNoInput {
}
