/*
 * Base app-widget provider that renders widget_sleep layouts off the main thread. A subclass
 * supplies the content view, fills the RemoteViews and chooses the PendingIntent request code.
 * This class wires the tap-to-launch intent, hides the loading spinner and looks up every widget
 * ID of the concrete subclass. An update starts from the system's onUpdate, from refresh, or from
 * either of two broadcast actions, and each widget ID gets its own thread running a
 * ReadCallbackTask.
 */
package unnamed;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.widget.RemoteViews;

import com.mc.amazfit1.R;

public abstract class BaseSleepWidget extends AppWidgetProvider {
    public static final int requestCode = 0;


    public static int getScaledWidth() {
        // 99.9% of the system display width, truncated: a 1080 px screen gives (int) 1078.92 =
        // 1078.
        return (int) (Resources.getSystem().getDisplayMetrics().widthPixels * 0.999);
    }

    public static String createTag() {
        return new ConfigStrings(24).toString();
    }

    public abstract View createContentView(Context context);

    public abstract void fillViews(Context context, RemoteViews remoteViews, View view, int[] widgetIds);

    public abstract int getRequestCode();

    /**
     * Tapping the root image opens the app's main activity as a launcher start, with the
     * subclass's request code. Exceptions from fillViews are swallowed, so a partly filled view is
     * still returned with its click handler set and its spinner hidden. The int array is passed to
     * fillViews unchanged.
     */
    public final RemoteViews buildRemoteViews(Context context, View contentView, int[] dim) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_sleep);
        Intent intent = AppUtils2.createIntent(context, UiFormatter.getMainActivityClass(context));
        intent.setAction("android.intent.action.MAIN");
        intent.addCategory("android.intent.category.LAUNCHER");
        PendingIntent pIntent = PendingIntent.getActivity(context, getRequestCode(), intent, AppUtils2.getPendingIntentFlags());
        remoteViews.setOnClickPendingIntent(R.id.imageViewRoot, pIntent);
        remoteViews.setViewVisibility(R.id.progressBarLoading, View.GONE);
        try {
            fillViews(context, remoteViews, contentView, dim);
        } catch (Exception e) {
        }
        return remoteViews;
    }


    public final void refresh(Context context) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        // getClass() is used rather than the base class, so only IDs placed for the concrete
        // subclass are found and updated.
        ComponentName thisAppWidget = new ComponentName(context.getPackageName(), getClass().getName());
        int[] appWidgetIds = appWidgetManager.getAppWidgetIds(thisAppWidget);
        onUpdate(context, appWidgetManager, appWidgetIds);
    }

    @Override
    public final void onDisabled(Context context) {
    }

    @Override
    public final void onEnabled(Context context) {
        try {
            // Pushes a bare widget_sleep layout to the component named after BaseSleepWidget
            // itself; any failure is only printed.
            AppWidgetManager.getInstance(context).updateAppWidget(new ComponentName(context.getPackageName(), BaseSleepWidget.class.getName()), new RemoteViews(context.getPackageName(), R.layout.widget_sleep));
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // super runs first so the standard widget broadcasts still reach onUpdate and the other
        // callbacks before the two refresh actions are checked.
        super.onReceive(context, intent);
        if ("com.mc.miband.forceUpdateWidget".equals(intent.getAction())) {
            refresh(context);
        } else if (AppStrings.stringTwenty.equals(intent.getAction())) {
            refresh(context);
        }
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        for (int appWidgetId : appWidgetIds) {
            View contentView = createContentView(context);
            if (contentView != null) {
                // A null content view skips that widget ID. Otherwise a new thread per ID does the
                // work, so onUpdate returns at once.
                new Thread(new ReadCallbackTask(this, context, contentView, appWidgetId, appWidgetManager, 2)).start();
            }
        }
    }
}
