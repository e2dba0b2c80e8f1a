/*
 * Handles clicks for several controls of the watchface upload screen, with the branch picked by
 * the action number given at construction. Action 0 opens the image cropper locked to the device's
 * screen proportions, 1 starts a watchface transfer or its download, and 2 shows a hint dialog.
 * Actions 3 and 4 open the help page and the language picker, and any other value logs a resource
 * id and calls ServiceStarter.start. The transfer branch reads and writes the activity's
 * lastProgressTime, firmwareInProgress and progress views. It hands further steps to
 * UploadRunnable and UiActionRunnable instances that receive this listener.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model.Watchface;
import com.mc.miband1.ui.watchfaces.AmazfitWatchfaceUploadActivity;
import com.theartofdev.edmodo.cropper.CropImageActivity;

public final class WatchfaceUploadClickListener2 implements View.OnClickListener {
    /**
     * Branch selector; only 0 to 4 have their own branches.
     */
    public final int action;
    public final AmazfitWatchfaceUploadActivity activity;

    public WatchfaceUploadClickListener2(AmazfitWatchfaceUploadActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Object result;
        int action = this.action;
        AmazfitWatchfaceUploadActivity activity = this.activity;
        switch (action) {
            case 0:
                UserPreferences preferences = UserPreferences.getInstance(activity.getApplicationContext());

                CropOptions options = new CropOptions();
                options.guidelines = TouchMode.ON;
                options.fixAspectRatio = true;

                ImageSource protocol = ResourceUtils.createProtocol(preferences);
                // A missing protocol or a non-positive width counts as an unsupported device: a
                // toast is shown and no cropper opens.
                if (protocol == null || protocol.width <= 0) {
                    Toast.makeText(activity, activity.getString(R.string.firmware_device_not_supported), Toast.LENGTH_LONG).show();
                } else {
                    int i = protocol.width;
                    int i2 = protocol.height;
                    // The crop frame is fixed to the device's width:height, so a protocol of 320
                    // by 380 yields a 320:380 selection.
                    options.aspectRatioX = i;
                    options.aspectRatioY = i2;
                    options.fixAspectRatio = true;
                    options.validate();
                    options.validate();
                    Intent intent = new Intent();
                    intent.setClass(activity, CropImageActivity.class);
                    Bundle bundle = new Bundle();
                    // No source image is passed and the bundle carries only the options; the
                    // cropped result comes back to the activity's onActivityResult with request
                    // code 203.
                    bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", null);
                    bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
                    intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);

                    activity.startActivityForResult(intent, 203);
                }
                break;
            case 1:
                // Clicks less than 1000 ms after the last accepted one are ignored, so an accepted
                // click at 5000 ms blocks one at 5600 ms; only accepted clicks move
                // lastProgressTime.
                if (SystemClock.elapsedRealtime() - activity.lastProgressTime >= 1000) {
                    AmazfitWatchfaceUploadActivity activity2 = this.activity;
                    activity2.lastProgressTime = SystemClock.elapsedRealtime();
                    Context ctx = activity2.getApplicationContext();
                    UserPreferences preferences2 = UserPreferences.getInstance(ctx);
                    // When the screen came from a watchface entry, the file is downloaded first,
                    // named watchface.wfz on special bands and watchface.bin otherwise.
                    // UploadActivityHolder3 receives the result, and UploadRunnable action 0 is
                    // the reset step.
                    if (activity2.fromWatchface) {
                        UploadRunnable runnableReset = new UploadRunnable(this, 0);

                        Context ctx2 = activity2.getApplicationContext();
                        String filename = UserPreferences.getInstance(ctx2).isSpecialBand() ? "watchface.wfz" : "watchface.bin";

                        ResultHandler callbackDownload = new UploadActivityHolder3(activity2, 3);
                        Watchface selectedWatchface = activity2.watchface;
                        String manufacturer = "";
                        activity2.downloadFirmwareFile(selectedWatchface, manufacturer, filename, false, callbackDownload, runnableReset);
                    } else {
                        // Otherwise the settings panel is hidden and the shop panel shown, along
                        // with the neighbouring view from StringUtils.findSibling when that view
                        // is tagged line or lineSection.
                        activity2.findViewById(R.id.containerWatchfaceSettings).setVisibility(View.GONE);

                        View shopView = activity2.findViewById(R.id.relativeShop);
                        if (shopView != null) {
                            shopView.setVisibility(View.VISIBLE);
                            result = shopView.getParent();
                            if (result instanceof ViewGroup) {
                                result = StringUtils.findSibling(1, shopView, (ViewGroup) result);
                                if (result != null && ("line".equals(((View) result).getTag()) || "lineSection".equals(((View) result).getTag()))) {
                                    ((View) result).setVisibility(View.VISIBLE);
                                }
                            }
                        }

                        // Wifi
                        boolean wifiTurnedOn = false;
                        // Special bands need Wi-Fi. With no WifiManager the click ends with a
                        // toast before any progress state changes, and Wi-Fi that was off is
                        // switched on and remembered in wifiTurnedOn.
                        if (preferences2.isSpecialBand()) {
                            Context ctx3 = activity2.getApplicationContext();
                            WifiManager wifiManager = (WifiManager) ctx3.getSystemService(Context.WIFI_SERVICE);
                            if (wifiManager == null) {
                                Toast.makeText(activity2, "No Wifi found", Toast.LENGTH_LONG).show();
                                return;
                            }
                            if (!wifiManager.isWifiEnabled()) {
                                wifiManager.setWifiEnabled(true);
                                wifiTurnedOn = true;
                            }
                        }

                        View startButton = activity2.startUpdateButton;
                        // UploadRunnable action 1 runs on the start button's message queue 200 ms
                        // later, after the progress state below has been set.
                        startButton.postDelayed(new UploadRunnable(this, 1), 200L);

                        // Marks a transfer in progress, disables the start button and shows the
                        // progress views at 0%.
                        activity2.firmwareInProgress = true;
                        activity2.startUpdateButton.setEnabled(false);
                        activity2.progressText.setText("0%");
                        activity2.progressBarBg.setVisibility(View.VISIBLE);
                        activity2.uploadProgressBar.setProgress(1);
                        activity2.uploadProgressBar.setVisibility(View.VISIBLE);

                        Context appContext = activity2.getApplicationContext();
                        // Both stored switches are copied into UserPreferences and saved before
                        // the intent is built, so the extras below read the just-saved values.
                        preferences2.setFirmwareAlternativeMethod(PreferenceStore.getBoolean(appContext, "firmwareUpdateAlternative1", false));

                        Context appContext2 = activity2.getApplicationContext();
                        preferences2.setFirmwareAlternativeMethod2(PreferenceStore.getBoolean(appContext2, "firmwareUpdateAlternative2", false));
                        preferences2.savePreferences(activity2.getApplicationContext());

                        // The intent identifier is fixed. The extras name the chosen file and the
                        // two method switches, and leave firmware validation unforced.
                        Intent intent = AppUtils2.createIntent("302ff3b3-953f-4a3c-8c3e-b8451f20fe53");
                        intent.putExtra("firmwareFile", activity2.watchfaceUri);
                        intent.putExtra("forceValidFirmware", false);
                        intent.putExtra("forceValidFirmwareType", ResourceType.UNKNOWN);
                        intent.putExtra("alternativeMethod", preferences2.isFirmwareAlternativeMethod());
                        intent.putExtra("alternativeMethod2", preferences2.isFirmwareAlternativeMethod2());
                        // If this click switched Wi-Fi on, the send is posted to the main looper
                        // 3000 ms later through UiActionRunnable; otherwise it goes at once.
                        if (wifiTurnedOn) {
                            new Handler(Looper.getMainLooper()).postDelayed(new UiActionRunnable(9, this, intent), 3000L);
                        } else {
                            AppUtils2.sendIntent(activity2.getApplicationContext(), intent);
                        }
                    }
                }
                break;
            case 2:
                // Informational only; OK is wired to DialogCancelListener2 with action 1.
                new MaterialAlertDialogBuilder(activity).setTitle(activity.getString(R.string.notice_alert_title))
                        .setMessage(R.string.update_firmware_alternative_method_hint)
                        .setPositiveButton(activity.getString(android.R.string.ok), new DialogCancelListener2(1)).show();
                break;
            case 3:
                int defaultFlags = AmazfitWatchfaceUploadActivity.DEFAULT_FLAGS;
                activity.openHelpPage();
                break;
            case 4:
                int defaultFlags2 = AmazfitWatchfaceUploadActivity.DEFAULT_FLAGS;
                activity.showLanguagePicker();
                break;
            default:
                AnalyticsLogger.logResource(R.id.cardViewShop, activity.getApplicationContext());
                ServiceStarter.start(0, activity);
                break;
        }
    }
}
