/*
 * Home-screen widget provider that draws one start/stop workout button per widget instance.
 * buildRemoteViews inflates a layout offscreen, fills in a stop icon while UserPreferences reports
 * a workout session or else the icon of the workout type saved for that widget id, applies theme
 * colours, and renders it to a bitmap. A tap sends a toggle broadcast back to this provider,
 * carrying the saved workout id. onReceive then either shows a pro-only toast or rebroadcasts that
 * id, with a showToast flag, to GlobalMainReceiver. Other code can refresh every instance through
 * sendUpdateBroadcast or the force-update action.
 */
package com.mc.miband1.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RemoteViews;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.util.Supplier;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.Workout;
import com.mc.miband1.receiver.GlobalMainReceiver;

import java.util.List;

import unnamed.AppStateStore;
import unnamed.AppUtils2;
import unnamed.IntKey;
import unnamed.ProStatus;
import unnamed.StringByIndex;
import unnamed.StringUtils;
import unnamed.SupplierHolder;
import unnamed.WorkoutHelper;

public class WorkoutStartWidget extends AppWidgetProvider {

    public static final int defaultId = 0;

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // Each instance is built and pushed separately; an exception is printed and the loop goes
        // on, so one failing instance does not stop the others from updating.
        for (int appWidgetId : appWidgetIds) {
            try {
                RemoteViews remoteView = buildRemoteViews(appWidgetId, context);
                appWidgetManager.updateAppWidget(appWidgetId, remoteView);
            } catch (Throwable ex) {
                ex.printStackTrace();
            }
        }
    }

    public static void sendUpdateBroadcast(Context context) {
        try {
            AppWidgetManager manager = AppWidgetManager.getInstance(context);
            int[] ids = manager.getAppWidgetIds(new ComponentName(context, WorkoutStartWidget.class));
            // The update broadcast is sent only when at least one instance of this widget exists.
            if (ids != null && ids.length != 0) {
                Intent intent = new Intent(context, WorkoutStartWidget.class);
                intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
                intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, WorkoutStartWidget.class)));
                context.sendBroadcast(intent);
            }
        } catch (Throwable ignored) {
        }
    }

    public static RemoteViews buildRemoteViews(int appWidgetId, Context context) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_workout_start);
        Intent intent = AppUtils2.createIntent(context, WorkoutStartWidget.class);
        intent.setAction("com.mc.miband.widget.workoutStartToggle");
        // The workout id stored for this widget id is read when the views are built and fixed into
        // the click intent, defaulting to -1 when nothing is stored. A later change to the stored
        // choice takes effect only after the widget is rebuilt.
        intent.putExtra("ce52a851-d029-4282-beff-a334ab89cafa", context.getSharedPreferences("63048e16-7354-4750-9480-3e808d55e5f8", 0).getInt("73b368cf-942a-4467-81ff-9a9138d52f71_" + appWidgetId, -1));

        // The request code 80000 + appWidgetId keeps one PendingIntent per instance, e.g. 80012
        // for widget 12. With a shared code, intents that differ only in their extras would map to
        // the same PendingIntent.
        remoteViews.setOnClickPendingIntent(R.id.imageViewRoot, PendingIntent.getBroadcast(context, 80000 + appWidgetId, intent, AppUtils2.getPendingIntentFlags()));

        // The rendering is wrapped so that any failure still returns views with the click handler
        // attached, just without the bitmap.
        try {
            UserPreferences userPreferences = UserPreferences.getInstance(context);
            // When no preferences instance exists, one load is tried. If it still yields null, no
            // image is drawn.
            if (userPreferences == null) {
                try {
                    UserPreferences.load(context);
                    userPreferences = UserPreferences.getInstance(context);
                } catch (Exception e1) {
                }
            }
            if (userPreferences != null) {
                AppStateStore.getInstance();
                int theme = AppStateStore.getTheme(context);
                LayoutInflater minflater = AppUtils2.getLayoutInflater(context);
                if (minflater != null) {
                    View v = minflater.inflate(R.layout.widget_render_workout_start, null);
                    ImageView img = v.findViewById(R.id.imageViewWorkout);
                    // Theme 0 gives a white background, 1 black and 2 transparent. Theme 3 uses
                    // the stored theme background unless that colour is transparent, in which case
                    // the layout's own background stays. Any other value leaves it unchanged.
                    if (theme == 0) {
                        ((GradientDrawable) v.getBackground()).setColor(ContextCompat.getColor(context, R.color.white));
                    } else if (theme == 1) {
                        ((GradientDrawable) v.getBackground()).setColor(ContextCompat.getColor(context, R.color.black));
                    } else if (theme == 2) {
                        ((GradientDrawable) v.getBackground()).setColor(Color.TRANSPARENT);
                    } else if (theme == 3) {
                        GradientDrawable gr = ((GradientDrawable) v.getBackground());
                        AppStateStore.getInstance();
                        int col = AppStateStore.getThemeBackground(context);
                        if (gr != null && col != Color.TRANSPARENT) {
                            gr.setColor(col);
                        }
                    }
                    // During an active workout session the button shows a stop icon instead of a
                    // workout type.
                    if (userPreferences.isWorkoutSession()) {
                        img.setImageResource(R.drawable.stop_128);
                        // The icon tint is black on the white and transparent themes, the stored
                        // text colour on theme 3, and white otherwise.
                        if (theme == 0 || theme == 2) {
                            img.setColorFilter(ContextCompat.getColor(context, R.color.black));
                        } else if (theme == 3) {
                            AppStateStore.getInstance();
                            img.setColorFilter(AppStateStore.getThemeText(context));
                        } else {
                            img.setColorFilter(ContextCompat.getColor(context, R.color.white));
                        }

                        remoteViews.setContentDescription(R.id.imageViewRoot, "" + context.getString(R.string.tasker_activity_workout_stop_title));
                    } else {
                        try {
                            // Workout type chosen for this widget instance
                            int workoutId = context.getSharedPreferences("63048e16-7354-4750-9480-3e808d55e5f8", 0).getInt("73b368cf-942a-4467-81ff-9a9138d52f71_" + appWidgetId, -1);
                            IntKey selectedKey = null;
                            // Ids of 0 or below, including the -1 default, skip the lookup. An id
                            // missing from the list also leaves selectedKey null, and both cases
                            // fall back to the running icon.
                            if (workoutId > 0) {
                                WorkoutHelper.getInstance();
                                List<IntKey> list = Workout.getWorkoutsList(context);
                                for (IntKey k : list) {
                                    if (k.value == workoutId) {
                                        selectedKey = k;
                                        break;
                                    }
                                }
                            }
                            if (selectedKey != null) {
                                img.setImageResource(Workout.getWorkoutTypeDrawableId(context, selectedKey.value));
                            } else {
                                img.setImageResource(R.drawable.f_running);
                            }

                            if (theme == 0 || theme == 2) {
                                img.setColorFilter(ContextCompat.getColor(context, R.color.black));
                            } else if (theme == 3) {
                                AppStateStore.getInstance();
                                img.setColorFilter(AppStateStore.getThemeText(context));
                            } else {
                                img.setColorFilter(ContextCompat.getColor(context, R.color.white));
                            }
                        } catch (Exception ee) {
                            ee.printStackTrace();
                        }
                        remoteViews.setContentDescription(R.id.imageViewRoot, "" + context.getString(R.string.tasker_activity_workout_start_title));
                    }

                    // 90 dp is converted to pixels, e.g. 180 at a density of 2. The view is laid
                    // out as a square of that size and drawn onto an ARGB bitmap of the same size,
                    // because RemoteViews can carry a bitmap but not an inflated view.
                    int dp = AppUtils2.dpToPx(context, 90);
                    v.measure(dp, dp);
                    v.layout(0, 0, dp, dp);

                    Bitmap b = Bitmap.createBitmap(dp, dp, Bitmap.Config.ARGB_8888);
                    Canvas c = new Canvas(b);

                    v.draw(c);

                    remoteViews.setImageViewBitmap(R.id.imageViewRoot, b);
                }
            }
        } catch (Throwable ignored) {
        }
        return remoteViews;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // The super call lets AppWidgetProvider route the standard widget actions to onUpdate,
        // onEnabled and onDisabled before the custom actions below are checked.
        super.onReceive(context, intent);

        if ("com.mc.miband.widget.workoutStartToggle".equals(intent.getAction())) {
            // When the resolved pro status equals statusOf(34), only a short toast is shown and no
            // broadcast is sent.
            if (ProStatus.getInstance().resolveStatusDefault(context) == ProStatus.statusOf(34)) {
                StringUtils.showToast(context, R.string.pro_only, context, Toast.LENGTH_SHORT);
                return;
            }
            Intent setIntent = AppUtils2.createIntent(context, GlobalMainReceiver.class);
            Supplier supplier = SupplierHolder.supplier;
            setIntent.setAction(new StringByIndex(6).toString());
            setIntent.putExtra("showToast", true);
            // The workout id is copied from the tapped widget's intent and is -1 when it is
            // absent.
            setIntent.putExtra("ce52a851-d029-4282-beff-a334ab89cafa", intent.getIntExtra("ce52a851-d029-4282-beff-a334ab89cafa", -1));
            AppUtils2.sendBroadcast(context, setIntent);
        } else if ("com.mc.miband.forceUpdateWidget".equals(intent.getAction())) {
            AppWidgetManager manager = AppWidgetManager.getInstance(context);
            // Rebuilds every instance of this provider in the same way as a system update.
            onUpdate(context, manager, manager.getAppWidgetIds(new ComponentName(context.getPackageName(), getClass().getName())));
        }
    }

    @Override
    public final void onEnabled(Context context) {
        try {
            final AppWidgetManager widgetManager = AppWidgetManager.getInstance(context);

            // The bare layout is pushed to all instances, with no bitmap and no click intent,
            // until onUpdate builds the full views.
            RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.widget_workout_start);
            widgetManager.updateAppWidget(new ComponentName(context.getPackageName(), WorkoutStartWidget.class.getName()), rv);
        } catch (Throwable ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public final void onDisabled(Context context) {
    }
}
