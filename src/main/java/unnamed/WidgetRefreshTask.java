/*
 * Sends the app-widget update broadcast from the activity's application context. It then asks
 * TaskerComponentToggler's companion to apply component states.
 */
package unnamed;

import android.appwidget.AppWidgetManager;
import android.content.Context;

import com.mc.miband1.ui.MainAppActivity;
import com.mc.miband1.ui.assistant.tasker.TaskerComponentToggler;

public final class WidgetRefreshTask implements Runnable {
    
	public final MainAppActivity activity;
    public WidgetRefreshTask(MainAppActivity activity){
    	this.activity = activity;
    }

    @Override
    public final void run() {
        AppUtils2.sendBroadcast(activity.getApplicationContext(), AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        TaskerComponentToggler.Companion companion = TaskerComponentToggler.companion;
        Context applicationContext = activity.getApplicationContext();
        // An exception from applying component states is swallowed. The broadcast has already been
        // sent, and run returns normally.
        try {
            companion.applyComponentStates(applicationContext);
        } catch (Exception e) {
        }
    }
}
