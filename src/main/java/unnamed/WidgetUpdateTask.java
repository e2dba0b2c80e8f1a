/*
 * Broadcasts the standard app-widget update action through the main activity's application
 * context. It then runs a component-state step inside a try block that swallows any exception, so
 * that step never stops the task.
 */
package unnamed;

import android.content.Context;

import com.mc.miband1.ui.MainLiteActivity;
import com.mc.miband1.ui.assistant.tasker.TaskerComponentToggler;

public final class WidgetUpdateTask implements Runnable {
    public final MainLiteActivity host;

    public WidgetUpdateTask(MainLiteActivity mainLiteActivity) {
        this.host = mainLiteActivity;
    }

    @Override
    public final void run() {
        MainLiteActivity mainLiteActivity = this.host;
        AppUtils2.sendAction(mainLiteActivity.getApplicationContext(), "android.appwidget.action.APPWIDGET_UPDATE");
        TaskerComponentToggler.Companion companion = TaskerComponentToggler.companion;
        Context applicationContext = mainLiteActivity.getApplicationContext();
        companion.getClass();
        applicationContext.getClass();
        try {
            ((TaskerComponentToggler.Companion) null).applyComponentStates(applicationContext);
        } catch (Exception unused) {
        }
    }
}
