/*
 * Renders a one-tap widget that shows and cycles the current mode from UserPreferences.
 * createRemoteViews draws an offscreen layout into a 90dp bitmap, with the background and icon
 * tint chosen by widget theme and the icon chosen by mode. A tap broadcasts the switchMode action
 * back to this provider; onReceive then either shows a toast and stops, or cycles the mode, saves
 * it, broadcasts a change action and redraws. Redraws go through onUpdate, which starts one
 * WidgetUpdateTask3 thread per widget id.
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

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

import unnamed.AppStateStore;
import unnamed.WidgetThemePreferences;
import unnamed.AppUtils2;
import unnamed.StateGate;
import unnamed.StringUtils;
import unnamed.WidgetUpdateTask3;

public class SwitchModeWidget extends AppWidgetProvider {

    /**
     * Equals the mode value that the switch below maps to the normal_mode icon.
     */
    public static final int defaultMode = 0;

    public static RemoteViews createRemoteViews(final Context context) {
        RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.widget_switch_mode);

        Intent intent = AppUtils2.createIntent(context, SwitchModeWidget.class);
        intent.setAction("com.mc.miband.switchMode");

        // Request code 100 keeps this tap PendingIntent apart from the steps (105) and weight
        // (108) widgets.
        rv.setOnClickPendingIntent(R.id.imageViewRoot, PendingIntent.getBroadcast(context, 100, intent, AppUtils2.getPendingIntentFlags()));

        try {

            UserPreferences userPreferences = UserPreferences.getInstance(context);
            // Preferences may not be loaded yet in this process, so they are loaded on demand; if
            // that fails, userPreferences stays null and no bitmap is drawn.
            if (userPreferences == null) {
                try {
                    UserPreferences.load(context);
                    userPreferences = UserPreferences.getInstance(context);
                } catch (Exception ee) {
                }
            }

            if (userPreferences != null) {

                int widgetTheme = AppStateStore.getInstance().getWidgetTheme(context);

                final LayoutInflater layoutInflater = AppUtils2.getLayoutInflater(context);
                if (layoutInflater != null) {
                    View layoutWidget = layoutInflater.inflate(R.layout.widget_render_switch_mode, null);
                    ImageView imageViewSwitchMode = (ImageView) layoutWidget.findViewById(R.id.imageViewSwitchMode);

                    // Each cast assumes the layout background is a GradientDrawable; any other
                    // type throws a ClassCastException, which the outer catch swallows, leaving
                    // the views without a bitmap.
                    if (widgetTheme == 0) {
                        ((GradientDrawable)layoutWidget.getBackground()).setColor(ContextCompat.getColor(context, R.color.white));
                    } else if (widgetTheme == 1) {
                        ((GradientDrawable)layoutWidget.getBackground()).setColor(ContextCompat.getColor(context, R.color.black));
                    } else  if (widgetTheme == 2) {
                        ((GradientDrawable)layoutWidget.getBackground()).setColor(Color.TRANSPARENT);
                    } else  if (widgetTheme == 3) {
                        GradientDrawable gradientDrawable = (GradientDrawable)layoutWidget.getBackground();
                        int circleColor = WidgetThemePreferences.getBackgroundColor(context);
                        if (gradientDrawable != null) {
                            // A background colour of 0 keeps the layout's own background colour.
                            if (circleColor != 0) {
                                gradientDrawable.setColor(circleColor);
                            }
                        }
                    }

                    // Modes 0 to 3 each pick an icon; any other value leaves the image set in the
                    // layout.
                    switch (UserPreferences.getInstance(context).getMode()) {
                        case 0:
                            imageViewSwitchMode.setImageResource(R.drawable.normal_mode);
                            break;
                        case 1:
                            imageViewSwitchMode.setImageResource(R.drawable.vibration_disabled);
                            break;
                        case 2:
                            imageViewSwitchMode.setImageResource(R.drawable.disableled_mode);
                            break;
                        case 3:
                            imageViewSwitchMode.setImageResource(R.drawable.silence_mode);
                            break;
                    }

                    // Icon tint follows the theme: black on the white (0) and transparent (2)
                    // backgrounds, the stored text colour for 3, and white for 1 or anything else.
                    if (widgetTheme == 0 || widgetTheme == 2) {
                        imageViewSwitchMode.setColorFilter(ContextCompat.getColor(context, R.color.black));
                    } else  if (widgetTheme == 3) {
                        int circleColor = AppStateStore.getInstance().getWidgetTextColor(context);
                        if (imageViewSwitchMode != null) {
                            imageViewSwitchMode.setColorFilter(circleColor);
                        }
                    } else {
                        imageViewSwitchMode.setColorFilter(ContextCompat.getColor(context, R.color.white));
                    }

                    // 90dp square in pixels, used for both layout and the bitmap, because
                    // RemoteViews can only carry the result as an image.
                    int dimen = AppUtils2.dpToPx(context, 90);
                    layoutWidget.measure(dimen, dimen);
                    layoutWidget.layout(0, 0, dimen, dimen);

                    Bitmap bitmap = Bitmap.createBitmap(dimen, dimen, Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bitmap);
                    layoutWidget.draw(canvas);

                    rv.setImageViewBitmap(R.id.imageViewRoot, bitmap);
                    // The content description uses the mode label so the drawn icon has a spoken
                    // equivalent.
                    rv.setContentDescription(R.id.imageViewRoot, context.getString(R.string.widget_switch_mode) + ": " + userPreferences.getModeLabel2(context));
                }

            }

        } catch (Throwable ee) {
        }

        return rv;

    }

    @Override
    public final void onEnabled(Context context) {
        // first enabled widget
        try {
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.widget_switch_mode);
            // Pushes the bare layout to all instances when the first widget is placed; any error
            // is only printed.
            ComponentName weatherWidget = new ComponentName(context.getPackageName(), SwitchModeWidget.class.getName());
            appWidgetManager.updateAppWidget(weatherWidget, rv);

        } catch (Throwable ee) {
            ee.printStackTrace();
        }
    }

    @Override
    public final void onDisabled(Context context) {
        // last widget is disabled

    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        if ("com.mc.miband.switchMode".equals(intent.getAction())) {
            // When the status equals readSlot(49), only a pro_only toast is shown, and the method
            // returns before the mode changes or the widget redraws.
            if (StateGate.getInstance().checkStatus(context) == StateGate.readSlot(49)) {
                StringUtils.showToast(context, R.string.pro_only, context, Toast.LENGTH_SHORT);
                return;
            }
            // Loads preferences if the process has not done so yet; a failure is ignored and the
            // mode simply does not change.
            if (UserPreferences.getInstance(context) == null) {
                try {
                    UserPreferences.load(context);
                } catch (Exception ee) {
                }
            }
            if (UserPreferences.getInstance(context) != null) {
                // Cycles the mode, saves it, and then broadcasts the change action, which is one
                // of the actions WidgetReceiver.isKnownAction accepts.
                UserPreferences.getInstance(context).cycleMode();
                UserPreferences.getInstance(context).savePreferences(context);
                AppUtils2.sendAction(context, "6ac89796-deec-4c45-8cce-0bdbc55e86fe");
            }
            // Redraws every instance even when preferences could not be loaded, so the widget
            // still reflects the stored state.
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            ComponentName thisWidget = new ComponentName(context.getPackageName(), getClass().getName());
            int[] appWidgetIds = appWidgetManager.getAppWidgetIds(thisWidget);
            onUpdate(context, appWidgetManager, appWidgetIds);
            return;
        }
        if ("com.mc.miband.forceUpdateWidget".equals(intent.getAction())) {
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            ComponentName thisWidget = new ComponentName(context.getPackageName(), getClass().getName());
            int[] appWidgetIds = appWidgetManager.getAppWidgetIds(thisWidget);
            onUpdate(context, appWidgetManager, appWidgetIds);
        }
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        for (int width : appWidgetIds) {
            // The loop variable holds a widget id, not a width; each id gets its own thread
            // running task code 6.
            Thread thread = new Thread(new WidgetUpdateTask3(context, appWidgetManager, width, 6));
            thread.start();
        }
    }
}
