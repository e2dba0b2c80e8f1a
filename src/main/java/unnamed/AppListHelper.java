/*
 * Builds the rows of a notification-app list and sends the user from those rows to the per-app
 * settings screen. createRowView fills one row per NotificationRule with a title, icon, LED colour
 * dot, repeat text and priority arrows, and attaches its listeners. showActionDialog offers
 * per-row actions. flattenAppList sets the row order: each app's custom PlainNotification entries
 * come first, then the app itself. editApp and customizeApp pass the rule by storing it with
 * UserPreferences.putTransientObject and putting the returned value in the "app" extra, while the
 * native SMS entry first goes through requestSmsPermission.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.model.CallNotification;
import com.mc.miband1.model.NotificationRule;
import com.mc.miband1.model.PlainNotification;
import com.mc.miband1.model.UserPreferences;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class AppListHelper {
    /**
     * Opens settings for a new custom notification of the given package. The generic entry is
     * refused with a toast, and an empty or null package does nothing. "isNew" marks the entry as
     * fresh, and the activity is started through the host so that the result returns to it.
     */
    public static void customizeApp(final ActivityHost host, String app) {
        final Context context = host.getContext();

        if (AppStrings.stringFive.equals(app)) {
            Toast.makeText(context, "Cannot customize generic app!", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!TextUtils.isEmpty(app)) {
            PlainNotification plainNotification = new PlainNotification(app);

            Intent intentSettings = AppSettingsBaseActivity.getSettingsActivityIntent(context, UserPreferences.getInstance(context));
            intentSettings.putExtra("", 5);
            intentSettings.putExtra("isNew", true);
            intentSettings.putExtra("app", UserPreferences.getInstance(context).putTransientObject(plainNotification));

            host.startActivityForResult(intentSettings, 10001);
        }
    }

    /**
     * Asks for RECEIVE_SMS through FileRequest, with onGranted and the context held by a
     * TaskDispatcher of kind 7 that is set as the request's listener. With a null context nothing
     * is requested.
     */
    public static void requestSmsPermission(Context context, final UiActionRunnable onGranted) {
        if (context == null) {
            if (onGranted != null) {
                Toast.makeText(context, "Please retry", Toast.LENGTH_LONG).show();
            }
            return;
        }
        FileRequest req = FileRequest.getInstance(context);
        // The items field of the instance from getInstance is replaced, so this request covers
        // only this one permission.
        req.items = (List) Collections.singletonList("android.permission.RECEIVE_SMS");
        req.setListener(new TaskDispatcher(7, onGranted, context));
        req.execute();
    }

    /**
     * Puts each rule after the custom entries stored under its getPackageNameSafe() key. Example:
     * apps [A, B] and map {A: [a1, a2]} give [a1, a2, A, B]. Map keys whose package is not in apps
     * are dropped. Elements of apps must be NotificationRule or the loop's cast throws.
     */
    public static ArrayList flattenAppList(ArrayList apps, HashMap customNotifiedApps) {
        ArrayList composite = new ArrayList();
        for (NotificationRule r : (ArrayList<NotificationRule>) apps) {
            List<PlainNotification> l = (List<PlainNotification>) customNotifiedApps.get(r.getPackageNameSafe());
            if (l != null) {
                for (PlainNotification n : l) {
                    composite.add(n);
                }
            }
            composite.add(r);
        }

        return composite;
    }

    /**
     * A null rule is ignored. For the native SMS entry, the SMS permission is requested instead,
     * with a UiActionRunnable of kind 22 holding the context and the rule. The tab extra is added
     * only when openTab > 0, so 0 leaves the screen on its default tab.
     */
    public static void editApp(Context context, NotificationRule notificationRule, int openTab) {
        if (notificationRule == null) {
            return;
        }
        if (((String) AppStrings.supplierK.get()).equals(notificationRule.getPackageNameSafe())) {
            requestSmsPermission(context, new UiActionRunnable(context, notificationRule, 22));
            return;
        }

        Intent intentSettings = AppSettingsBaseActivity.getSettingsActivityIntent(context, UserPreferences.getInstance(context));
        intentSettings.putExtra("app", UserPreferences.getInstance(context).putTransientObject(notificationRule));
        if (openTab > 0) {
            intentSettings.putExtra("", openTab);
        }
        AppUtils2.startActivityForResultCompat(context, intentSettings, 10001);
    }

    /**
     * Marks a disabled rule: saturation 0 drops the colour and alpha 128 makes the icon about half
     * transparent. createRowView calls either this method or clearGrayscale for every row, so the
     * icon follows isDisabled().
     */
    public static void setGrayscale(ImageView iv) {
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(0);
        ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);
        iv.setColorFilter(filter);
        iv.setImageAlpha(128);
    }

    public static void clearGrayscale(ImageView iv) {
        iv.setColorFilter(null);
        iv.setImageAlpha(255);
    }

    /**
     * Returns null when the host has no context. Any failure is caught by the outer try and the
     * partly filled row is still returned. The inner try lets an unknown package leave the title
     * unset while the rest of the row is still built.
     */
    public final View createRowView(final ActivityHost host, final NotificationRule notificationRule) {
        final Context context = host.getContext();
        if (context == null) {
            return null;
        }
        View ll = View.inflate(context, R.layout.list_row_layout, null);
        ll.setFocusable(true);
        ll.setClickable(true);
        ll.setLongClickable(true);
        try {
            final PackageManager packageManager = context.getPackageManager();

            TextView textViewName = (TextView) ll.findViewById(R.id.appName);
            final UserPreferences mUserPreferences = UserPreferences.getInstance(context);

            ll.setOnLongClickListener(new LongClickHandler(this, host, notificationRule));

            ll.setOnClickListener(new PhoneCallPermissionClickListener(this, context, notificationRule));

            // Read once per row. The result is compared below with
            // AttributionTracker.tableValueIndexed(7) to decide whether the PRO badge is hidden.
            final int permissionState = AttributionTracker.getInstance().refreshState(context);

            try {
                String title = "";
                ImageView appIcon = (ImageView) ll.findViewById(R.id.appIcon);
                if (((String) AppStrings.supplierK.get()).equals(notificationRule.getPackageNameSafe())) {
                    title = context.getString(R.string.app_sms_native);
                    com.bumptech.glide.Glide.with(context).load(R.drawable.icon_sms_native).into(appIcon);
                } else if (AppStrings.stringFive.equals(notificationRule.getPackageNameSafe())) {
                    title = context.getString(R.string.app_generic);
                    com.bumptech.glide.Glide.with(context).load(R.drawable.icon_app_generic).into(appIcon);
                } else {
                    ApplicationInfo ai = packageManager.getApplicationInfo(notificationRule.getPackageNameSafe(), PackageManager.GET_META_DATA);
                    title = packageManager.getApplicationLabel(ai).toString();
                    // The label from PackageManager is stored on the rule, so the rule carries its
                    // app name once its row is built.
                    notificationRule.setAppName(title);
                    com.bumptech.glide.Glide.with(context).load(packageManager.getApplicationIcon(ai)).into(appIcon);
                }

                if (notificationRule.isDisabled()) {
                    setGrayscale(appIcon);
                } else {
                    clearGrayscale(appIcon);
                }

                // A custom entry gets a suffix. The subtitle is used if there is one. Otherwise
                // the weekend title is used when Saturday and Sunday are ignored and no weekday
                // is, and the generic custom title in every other case. Example: "Mail" ignoring
                // only Saturday and Sunday becomes "Mail - " plus app_custom_weekend_title.
                if (notificationRule instanceof PlainNotification) {
                    if (notificationRule.hasSubtitle()) {
                        title = title + " - " + notificationRule.getSubtitle();
                    } else {
                        if (notificationRule.isFilterSaturdayIgnore() && notificationRule.isFilterSundayIgnore() && !notificationRule.isFilterMondayIgnore() && !notificationRule.isFilterTuesdayIgnore() && !notificationRule.isFilterWednesdayIgnore() && !notificationRule.isFilterThursdayIgnore() && !notificationRule.isFilterFridayIgnore()) {
                            title = title + " - " + context.getString(R.string.app_custom_weekend_title);
                        } else {
                            title = title + " - " + context.getString(R.string.app_custom_title);
                        }
                    }
                }
                textViewName.setText(title);
            } catch (Exception e) {
            }

            // A non-empty rule name replaces the title built above, custom suffix included.
            if (!notificationRule.getRuleName().isEmpty()) {
                textViewName.setText(notificationRule.getRuleName());
            }

            ImageView colorLEDPreview = (ImageView) ll.findViewById(R.id.colorLEDPreview);
            // The bitmap is 20dp square and holds a filled circle of radius 10dp centred at 10dp,
            // so the circle touches every edge. HSVToColor returns an opaque colour, so any alpha
            // in getBandColour is lost.
            float[] hsv = new float[3];
            colorLEDPreview.setBackgroundColor(0);
            if (mUserPreferences.isShowAppLedColor()) {
                Paint paint = new Paint();
                Bitmap bitmap = Bitmap.createBitmap(AppUtils2.dpToPx(context, 20), AppUtils2.dpToPx(context, 20), Bitmap.Config.ARGB_8888);

                Color.colorToHSV(notificationRule.getBandColour(), hsv);

                paint.setColor(Color.HSVToColor(hsv));

                paint.setStyle(Paint.Style.FILL);
                paint.setAntiAlias(true);

                Canvas canvas = new Canvas(bitmap);
                canvas.drawCircle(AppUtils2.dpToPx(context, 10), AppUtils2.dpToPx(context, 10),
                        AppUtils2.dpToPx(context, 10), paint);

                colorLEDPreview.setImageDrawable(new BitmapDrawable(context.getResources(), bitmap));
            } else {
                colorLEDPreview.setVisibility(View.GONE);
            }


            TextView textViewDetails = (TextView) ll.findViewById(R.id.appDetails);
            // Example: an interval of 30 shows "30 " plus the sec string. Because && binds tighter
            // than ||, the isMiBandVersion6 check only narrows the repeat == 0 test, and an
            // interval of 0 alone is enough to show main_screen_app_repeat.
            String repeat = notificationRule.getRemindInterval() + " " + context.getString(R.string.sec);
            if (notificationRule.getRemindInterval() == 0 || mUserPreferences.isMiBandVersion6() && notificationRule.getRepeat() == 0) {
                repeat = context.getString(R.string.main_screen_app_repeat);
            }
            textViewDetails.setText(notificationRule.isDisabled() ? context.getString(R.string.disabled) : repeat);

            Button buttonAddCustom = (Button) ll.findViewById(R.id.buttonAddCustom);

            // The button stays hidden unless the parent-row branch below shows it, which happens
            // only for a rule that is not a CallNotification and has no custom entries yet.
            buttonAddCustom.setVisibility(View.GONE);
            buttonAddCustom.setOnClickListener(new ActionClickListener2(0, this, host, notificationRule));

            if (notificationRule instanceof PlainNotification) {
                PlainNotification pn = (PlainNotification) notificationRule;
                ImageView imageViewUp = (ImageView) ll.findViewById(R.id.imageViewUp);
                ImageView imageViewDown = (ImageView) ll.findViewById(R.id.imageViewDown);
                boolean isFirstAppToNotify = UserPreferences.getInstance(context).isFirstAppToNotify(pn);
                boolean isLastCustomNotifyApp = UserPreferences.getInstance(context).isLastCustomNotifyApp(pn);
                // An arrow is hidden at the top or bottom position of the custom order. An entry
                // that is both first and last also loses its priority label.
                if (isFirstAppToNotify) {
                    imageViewUp.setVisibility(View.INVISIBLE);
                }
                if (isLastCustomNotifyApp) {
                    imageViewDown.setVisibility(View.INVISIBLE);
                }

                if (isFirstAppToNotify && isLastCustomNotifyApp) {
                    TextView textViewPriority = (TextView) ll.findViewById(R.id.textViewPriority);
                    textViewPriority.setVisibility(View.INVISIBLE);
                }

                imageViewUp.setOnClickListener(new PriorityMoveClickListener(context, pn, 0));
                imageViewDown.setOnClickListener(new PriorityMoveClickListener(context, pn, 1));

                if (permissionState == AttributionTracker.tableValueIndexed(7) || AppStrings.isTrialValid(notificationRule.getPackageNameSafe())) {
                    ImageView imageViewPROBand = (ImageView) ll.findViewById(R.id.imageViewPROBand);
                    imageViewPROBand.setVisibility(View.GONE);
                }

            } else {
                TextView textViewPriority = (TextView) ll.findViewById(R.id.textViewPriority);
                textViewPriority.setVisibility(View.INVISIBLE);
                ImageView imageViewUp = (ImageView) ll.findViewById(R.id.imageViewUp);
                ImageView imageViewDown = (ImageView) ll.findViewById(R.id.imageViewDown);
                imageViewUp.setVisibility(View.INVISIBLE);
                imageViewDown.setVisibility(View.INVISIBLE);
                ImageView imageViewPROBand = (ImageView) ll.findViewById(R.id.imageViewPROBand);
                // On parent rows the badge is hidden for every package except the generic entry.
                // The generic entry loses it only under the same state or trial conditions as
                // custom rows.
                if (!AppStrings.stringFive.equals(notificationRule.getPackageNameSafe()) || permissionState == AttributionTracker.tableValueIndexed(7) || AppStrings.isTrialValid(notificationRule.getPackageNameSafe())) {
                    imageViewPROBand.setVisibility(View.INVISIBLE);
                }
                List<PlainNotification> customNotifiedApps =
                        (List<PlainNotification>) UserPreferences.getInstance(context).getAppsCustomToNotify().get(notificationRule.getPackageNameSafe());
                if (customNotifiedApps != null && customNotifiedApps.size() > 0) {
                    // The app_list_last_priority label matches flattenAppList, which places the
                    // parent after its custom entries.
                    textViewPriority.setVisibility(View.VISIBLE);
                    textViewPriority.setText(String.valueOf(context.getString(R.string.app_list_last_priority)));
                } else {
                    if (!(notificationRule instanceof CallNotification)) {
                        buttonAddCustom.setVisibility(View.VISIBLE);
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return ll;
    }

    public final void showActionDialog(final ActivityHost host, final NotificationRule notificationRule) {
        Context context = host.getContext();

        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);
        builder.setTitle(context.getString(R.string.main_choose_action));

        // DialogClickListener2 gets the clicked position, so the order of these add calls sets
        // which position each action has.
        final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(context, R.layout.select_dialog_item_compact);
        arrayAdapter.add(context.getString(R.string.open));
        arrayAdapter.add(context.getString(R.string.disable_enable));
        arrayAdapter.add(context.getString(R.string.main_delete_app));
        arrayAdapter.add(context.getString(R.string.main_add_custom_contact));

        builder.setNegativeButton(context.getString(android.R.string.cancel), new DialogCancelListener2(4));

        builder.setAdapter(arrayAdapter, new DialogClickListener2(this, notificationRule, context, host));

        builder.show();
    }

}
