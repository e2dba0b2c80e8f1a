/*
 * Turns an index chosen in a dialog into one of many settings actions: kind picks the branch,
 * owner is the screen or listener that opened the dialog, and target is the widget, preference
 * object or data that branch works on. run2 casts owner and target to the types its branch
 * expects, so the constructor arguments must match kind or a ClassCastException follows when run2
 * runs. Many branches store i, or a value derived from it, in UserPreferences and then update the
 * calling widget. Others start another activity for a result, reorder a list or open a further
 * dialog.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.mc.amazfit1.R;
import com.mc.miband1.ApplicationMC;
import com.mc.miband1.model.ButtonAction;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.MainAppActivity;
import com.mc.miband1.ui.appsettings.AppSettingsV2Activity;
import com.mc.miband1.ui.appsettings.NotificationIconsBuilderActivity;
import com.mc.miband1.ui.helper.iconsgallery.IconsGalleryActivity;
import com.mc.miband1.ui.incomingCallSettings.AppIncomingCallSettingsV5_8Activity;
import com.mc.miband1.ui.ls.LLoginActivity;
import com.mc.miband1.ui.settings.BandSettingsActivity;
import com.mc.miband1.ui.settings.SettingsActivity;
import com.mc.miband1.ui.webbrowser.WebBrowserActivity;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Applies a selected list index; {@code kind} picks which screen and setting it belongs to.
 */
public final class DeferredAction3 extends IntAction {
    /**
     * Selects the branch in run2. Any value not listed falls to the default branch, which expects
     * owner to be a NotificationViewClickListener.
     */
    public final int kind;
    /**
     * The object that opened the dialog. Its runtime type depends on kind, for example a
     * SettingsActivity for 16, a TextClickListener for 9 to 14 or a HeartMonitorFragment for 8.
     */
    public final Object owner;
    /**
     * The second input of the branch. Depending on kind it is a switch, a text field, a root view,
     * a ButtonAction, a UserPreferences, a string array or an ActionRunnable7.
     */
    public final Object target;

    /**
     * Stores the three values without checking them. A type mismatch shows up only later, when
     * run2 casts owner or target.
     */
    public DeferredAction3(int i, Object owner, Object target) {
        this.kind = i;
        this.target = target;
        this.owner = owner;
    }

    /**
     * i comes from the caller. Several branches store it unchanged as a setting value (delays,
     * heart alert limits, repeat counts), while others read it as a menu position.
     */
    @Override
    public final void run2(int i) {
        switch (this.kind) {
            default: {
                // The default branch reaches the settings activity through the listener's activity
                // field. After the save, the delay is drawn again on the target view.
                SettingsActivity activity = ((NotificationViewClickListener) this.owner).activity;
                UserPreferences userPreferences = UserPreferences.getInstance(activity);
                userPreferences.setMiband2TextMultipleDelay(i);
                userPreferences.savePreferences(activity);
                activity.updateTextMultipleDelayValue((View) this.target);
                return;
            }
            case 16: {
                SettingsActivity activity = (SettingsActivity) this.owner;
                UserPreferences userPreferences = UserPreferences.getInstance(activity);
                // Indexes 1 to 4 pass through unchanged as the mode. Zero, negatives and anything
                // above 4 become mode 0, so index 7 stores 0.
                int mode = i == 1 ? 1 : (i == 2 ? 2 : (i == 3 ? 3 : (i == 4 ? 4 : 0)));
                userPreferences.setZenMode(mode);
                userPreferences.savePreferences(activity);
                CompoundButton button = (CompoundButton) this.target;
                // The switch is checked only when it is off, so an already-on switch gets no
                // second setChecked call.
                if (!button.isChecked()) {
                    button.setChecked(true);
                }
                return;
            }
            case 15: {
                // The owner listener's target holds the dispatcher whose owner is the icons
                // builder activity, and both choices below use it.
                ClickDispatcher2 dispatcher = (ClickDispatcher2) ((ClickActionListener4) this.owner).target;
                // Index 0 opens the in-app browser with file downloads allowed, index 1 opens the
                // system file picker, and any other index does nothing.
                if (i == 0) {
                    NotificationIconsBuilderActivity activity = (NotificationIconsBuilderActivity) dispatcher.owner;
                    Intent intent = new Intent(activity, WebBrowserActivity.class);
                    intent.putExtra("8a2e1c5d-ebcb-42f2-8d94-0fa6368e72ef", ((NotificationIconsBuilderActivity) dispatcher.owner).getString(R.string.firmware_type_firmware));
                    intent.putExtra("09315f07-cb59-401d-a8be-da8e482d1a1b", 2);
                    intent.putExtra("allowDownloadFiles", true);
                    // The address is the text from StringByIndex(13), then "?a=", the band source,
                    // an underscore and the icon provider depth. For source 5 and depth 16 the
                    // suffix is "?a=5_16".
                    StringBuilder stringBuilder = new StringBuilder(new StringByIndex(13).toString());
                    stringBuilder.append("?a=");
                    stringBuilder.append(((UserPreferences) this.target).getBandSource());
                    stringBuilder.append("_");
                    stringBuilder.append(((NotificationIconsBuilderActivity) dispatcher.owner).iconProvider.getDepth());
                    intent.putExtra("ae842c0b-bea5-4c7f-86f9-c7a4b4581b1a", stringBuilder.toString());
                    ((NotificationIconsBuilderActivity) dispatcher.owner).startActivityForResult(intent, 10157);
                    return;
                }
                if (i != 1) return;
                Intent intent = new Intent("android.intent.action.GET_CONTENT");
                intent.setType("*/*");
                ((NotificationIconsBuilderActivity) dispatcher.owner).startActivityForResult(intent, 10156);
                return;
            }
            case 14: {
                // Kinds 14, 13 and 12 follow one pattern: store i, save, send an action string
                // through AppUtils2, then show the stored value in the text field.
                Fragment fragment = ((TextClickListener) this.owner).fragment;
                UserPreferences userPreferences = UserPreferences.getInstance(fragment.getContext());
                userPreferences.setWorkoutHeartAlertLowValue(i);
                userPreferences.savePreferences(fragment.getContext());
                AppUtils2.sendAction(fragment.getContext(), "28bf50b3-5bf3-4a7f-97ca-128c830804e4");
                ((EditText) this.target).setText(String.valueOf(userPreferences.getWorkoutHeartAlertLowValue()));
                return;
            }
            case 13: {
                Fragment fragment = ((TextClickListener) this.owner).fragment;
                UserPreferences userPreferences = UserPreferences.getInstance(fragment.getContext());
                userPreferences.setWorkoutHeartAlertHighValue(i);
                userPreferences.savePreferences(fragment.getContext());
                AppUtils2.sendAction(fragment.getContext(), "73bdaf4e-6c5d-4b86-a8ce-6fc02d523bd6");
                ((EditText) this.target).setText(String.valueOf(userPreferences.getWorkoutHeartAlertHighValue()));
                return;
            }
            case 12: {
                Fragment fragment = ((TextClickListener) this.owner).fragment;
                UserPreferences userPreferences = UserPreferences.getInstance(fragment.getContext());
                userPreferences.setWorkoutAssistancePaceSlowRepeat(i);
                userPreferences.savePreferences(fragment.getContext());
                AppUtils2.sendAction(fragment.getContext(), "1be9c7d5-a7f9-43b0-b6cf-27be94b7c5c2");
                ((EditText) this.target).setText(String.valueOf(userPreferences.getWorkoutAssistancePaceSlowRepeat()));
                return;
            }
            case 11: {
                // Same three settings as kinds 14 to 12, with the same owner (TextClickListener).
                Fragment fragment = ((TextClickListener) this.owner).fragment;
                UserPreferences userPreferences = UserPreferences.getInstance(fragment.getContext());
                userPreferences.setWorkoutHeartAlertLowValue(i);
                userPreferences.savePreferences(fragment.getContext());
                AppUtils2.sendAction(fragment.getContext(), "28bf50b3-5bf3-4a7f-97ca-128c830804e4");
                ((EditText) this.target).setText(String.valueOf(userPreferences.getWorkoutHeartAlertLowValue()));
                return;
            }
            case 10: {
                Fragment fragment = ((TextClickListener) this.owner).fragment;
                UserPreferences userPreferences = UserPreferences.getInstance(fragment.getContext());
                userPreferences.setWorkoutHeartAlertHighValue(i);
                userPreferences.savePreferences(fragment.getContext());
                AppUtils2.sendAction(fragment.getContext(), "73bdaf4e-6c5d-4b86-a8ce-6fc02d523bd6");
                ((EditText) this.target).setText(String.valueOf(userPreferences.getWorkoutHeartAlertHighValue()));
                return;
            }
            case 9: {
                Fragment fragment = ((TextClickListener) this.owner).fragment;
                UserPreferences userPreferences = UserPreferences.getInstance(fragment.getContext());
                userPreferences.setWorkoutAssistancePaceSlowRepeat(i);
                userPreferences.savePreferences(fragment.getContext());
                AppUtils2.sendAction(fragment.getContext(), "1be9c7d5-a7f9-43b0-b6cf-27be94b7c5c2");
                ((EditText) this.target).setText(String.valueOf(userPreferences.getWorkoutAssistancePaceSlowRepeat()));
                return;
            }
            case 8: {
                // The interval is applied from i and the enabled broadcast is sent before the
                // switch changes.
                HeartMonitorFragment fragment = (HeartMonitorFragment) this.owner;
                BandUtils.setIntervalAndWarn(i, fragment.getContext());
                fragment.sendEnabledBroadcast();
                CompoundButton button = (CompoundButton) ((View) this.target).findViewById(R.id.switchHeartMonitor);
                // lastToggleTime is stamped just before setChecked, so any code comparing against
                // it sees the time of this toggle made by code.
                fragment.lastToggleTime = System.currentTimeMillis();
                button.setChecked(true);
                return;
            }
            case 7: {
                UiHelper uiHelper = UiHelper.KIND_24;
                ButtonMusicFragment fragment = (ButtonMusicFragment) this.owner;
                UserPreferences userPreferences = UserPreferences.getInstance(fragment.getContext());
                List actions = userPreferences.getButtonMusicActions();
                ButtonAction action = (ButtonAction) this.target;
                // The index is looked up once, before any change, and every move below uses that
                // one position.
                int index = actions.indexOf(action);
                // Position 0 asks for confirmation through ActionRunnable4, 1 moves the action up,
                // 2 moves it down, 3 edits its title and 4 picks its color.
                if (i == 0) {
                    UiHelper.confirmAction(fragment.getContext(), fragment.getString(R.string.notice_alert_title), new ActionRunnable4(5, this, action));
                } else if (i == 1) {
                    // Moving up needs an index above 0. The action is removed and reinserted one
                    // slot earlier, for example from 3 to 2.
                    if (index > 0) {
                        userPreferences.getButtonMusicActions().remove(action);
                        userPreferences.getButtonMusicActions().add(index - 1, action);
                    }
                } else if (i == 2 && index < userPreferences.getButtonMusicActions().size() - 1) {
                    userPreferences.getButtonMusicActions().remove(action);
                    userPreferences.getButtonMusicActions().add(index + 1, action);
                } else if (i == 3) {
                    uiHelper.showTextInputDialog(fragment.getContext(), fragment.getString(R.string.app_settings_display_custom_title),
                            fragment.getString(R.string.button_http_request_title_hint), action.getCustomTitle(), new ReplaceNameCallback(this, action, 2));
                } else if (i == 4) {
                    BlockTableS.showColorPicker(fragment.getContext(), action.getCustomColor(), new ActionCallback(1, this, action), false);
                }
                // Saving and repopulating run for every index, including the ones that only opened
                // a dialog and have changed nothing yet.
                userPreferences.savePreferences(fragment.getContext());
                fragment.populateMusicActions(fragment.rootView);
                return;
            }
            case 6: {
                Fragment fragment = (AppsNotificationFragment) this.owner;
                UserPreferences userPreferences = UserPreferences.getInstance(fragment.getContext());
                int mode = i == 1 ? 1 : (i == 2 ? 2 : (i == 3 ? 3 : (i == 4 ? 4 : 0)));
                userPreferences.setZenMode(mode);
                userPreferences.savePreferences(fragment.getContext());
                CompoundButton button = (CompoundButton) this.target;
                if (!button.isChecked()) {
                    button.setChecked(true);
                }
                return;
            }
            case 5: {
                // Index 1 opens the login screen. Any other index runs the target runnable.
                Context activity = (MainAppActivity) ((ClickActionListener3) this.owner).arg5;
                if (i == 1) {
                    // A WeakReference lets the activity be collected even while ApplicationMC
                    // still points to it.
                    ApplicationMC.activityRef = new WeakReference<>(activity);
                    activity.startActivity(new Intent(activity, LLoginActivity.class));
                    return;
                }
                ((ActionRunnable7) this.target).run();
                return;
            }
            case 4: {
                CustomNotificationActivity2 activity = (CustomNotificationActivity2) ((ClickActionListener) this.owner).target;
                // Index 1 opens the icon gallery with request code 10074. Every other index opens
                // the crop screen with request code 203.
                if (i == 1) {
                    activity.startActivityForResult(new Intent(activity, IconsGalleryActivity.class), 10074);
                    return;
                }
                CropOptions cropOptions = new CropOptions();
                cropOptions.guidelines = TouchMode.ON;
                cropOptions.fixAspectRatio = true;
                // The crop ratio comes from the image size reported for the current preferences. A
                // zero width or height shows a not-supported toast and opens nothing. A null
                // result falls back to 120 by 240, a 1:2 ratio.
                ImageSource size = ResourceUtils.createProtocol((UserPreferences) this.target);
                if (size != null) {
                    int width = size.width;
                    if (width == 0) {
                        Toast.makeText(activity, activity.getString(R.string.firmware_device_not_supported), 1).show();
                        return;
                    }
                    int height = size.height;
                    if (height == 0) {
                        Toast.makeText(activity, activity.getString(R.string.firmware_device_not_supported), 1).show();
                        return;
                    }
                    cropOptions.aspectRatioX = width;
                    cropOptions.aspectRatioY = height;
                    cropOptions.fixAspectRatio = true;
                } else {
                    cropOptions.aspectRatioX = 4 * 30;
                    cropOptions.aspectRatioY = 4 * 60;
                    cropOptions.fixAspectRatio = true;
                }
                cropOptions.validate();
                cropOptions.validate();
                Intent intent = new Intent();
                intent.setClass(activity, CropImageActivity.class);
                Bundle bundle = new Bundle();
                // No source image goes into the bundle; only the crop options are passed.
                bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", null);
                bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", cropOptions);
                intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                activity.startActivityForResult(intent, 203);
                return;
            }
            case 3: {
                Context context = (BandSettingsActivity) this.owner;
                // Index 0 clears the selection to an empty string. Other indexes store entry i of
                // the string array, so entry 0 of the array is never stored through this path.
                if (i == 0) {
                    UserPreferences.getInstance(context.getApplicationContext()).setBandSelectedValue("");
                    return;
                }
                UserPreferences.getInstance(context.getApplicationContext()).setBandSelectedValue(((String[]) this.target)[i]);
                return;
            }
            case 2: {
                Context context = ((SettingsSwitchListener3) this.owner).activity;
                // The lock code is the decimal text of i, so it can never carry leading zeros.
                String code = String.valueOf(i);
                UserPreferences preferences = (UserPreferences) this.target;
                int valid;
                // When the band is not limited and the weather-or-band flag is off, the code must
                // be exactly four digits from 1 to 4: 1234 passes and 1250 fails. Otherwise any
                // six-character code passes, such as 123456.
                if (!BandUtils.isLimitedByBand(preferences, ValueNormalizer.normalize(preferences.getDeviceChannelB())) && !preferences.isWeatherOrBandEnabled()) {
                    valid = code.length() == 4 && code.matches("^[1234]+$") ? 1 : 0;
                } else {
                    valid = code.length() == 6 ? 1 : 0;
                }
                UserPreferences userPreferences = UserPreferences.getInstance(context.getApplicationContext());
                if (valid != 0) {
                    userPreferences.setMiBandPasswordLockCode(String.valueOf(i));
                } else {
                    Toast.makeText(context, context.getString(R.string.failed), 1).show();
                }
                // A notice follows the check: a warning when the band source is known, a
                // not-supported notice when neither flag is set, and nothing when only the
                // weather-or-band flag is set.
                if (userPreferences.isKnownBandSource() || userPreferences.isWeatherOrBandEnabled()) {
                    if (userPreferences.isKnownBandSource()) {
                        UiHelper.showNotice(context, context.getString(R.string.band_settings_pwd_warning1));
                        return;
                    }
                } else {
                    UiHelper.showNotice(context, context.getString(R.string.band_feature_not_supported));
                    return;
                }
                return;
            }
            case 1: {
                AppSettingsV2Activity activity = (AppSettingsV2Activity) this.owner;
                if (i == 0) {
                    // Positions 0 to 4 give limits 36, 56, 76, 96 and 116, rising by 20 each step.
                    // Any other index falls back to 76.
                    activity.notificationTextLimit = 36;
                } else if (i == 1) {
                    activity.notificationTextLimit = 56;
                } else if (i == 2) {
                    activity.notificationTextLimit = 76;
                } else if (i == 3) {
                    activity.notificationTextLimit = 96;
                } else {
                    if (i == 4) {
                        activity.notificationTextLimit = 116;
                    } else {
                        activity.notificationTextLimit = 76;
                    }
                }
                ((CompoundButton) this.target).setChecked(true);
                return;
            }
            case 0: {
                AppIncomingCallSettingsV5_8Activity activity = (AppIncomingCallSettingsV5_8Activity) this.owner;
                // The delay is kept only in the activity's field; this branch does not save any
                // preferences.
                activity.waitSpamCallFilterDelay = i;
                ((CompoundButton) this.target).setChecked(true);
                return;
            }
        }
    }
}
