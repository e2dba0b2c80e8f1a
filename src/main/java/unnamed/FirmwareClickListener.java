/*
 * Routes clicks on the firmware-update screen to one action, chosen by the code given at
 * construction. The actions open help pages in the in-app browser, show notice dialogs, open the
 * firmware file chooser, open device info or hide the external sources panel. Others start or
 * proceed with the update. For two band models, one action first posts a signed form over HTTP and
 * hands the asynchronous reply to a callback holding the activity and preferences.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.updateFirmware.DeviceInfoActivity;
import com.mc.miband1.ui.updateFirmware.UpdateFirmwareActivity;
import com.mc.miband1.ui.webbrowser.WebBrowserActivity;

public final class FirmwareClickListener implements View.OnClickListener {
    /**
     * Codes 0 to 9 each have their own branch; 10, 11 and every other value start the firmware
     * update.
     */
    public final int action;
    public final UpdateFirmwareActivity activity;

    public FirmwareClickListener(UpdateFirmwareActivity updateFirmwareActivity, int action) {
        this.action = action;
        this.activity = updateFirmwareActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        UpdateFirmwareActivity updateFirmwareActivity = this.activity;
        switch (action) {
            case 0: {
                Intent intent = new Intent(updateFirmwareActivity, WebBrowserActivity.class);
                intent.putExtra("", updateFirmwareActivity.getString(R.string.help));
                intent.putExtra("", 2);
                // The URL is the system tag plus the help path, with the current language appended
                // as the lang parameter.
                intent.putExtra("", new StringBuilder(AppStrings.getSystemTag()).append("help/miband2_get_firmware.php?lang=").append(AppUtils2.getLanguage()).toString());
                updateFirmwareActivity.startActivity(intent);
                return;
            }
            case 1: {
                UserPreferences userPreferences = UserPreferences.getInstance(updateFirmwareActivity.getApplicationContext());
                String token = RandomTokens.TOKEN;
                // Models other than the two checked skip the server request and go straight to
                // proceedUpdate.
                if (!userPreferences.isMiBand5() && !userPreferences.isAmazfitBand5()) {
                    int requestCode = UpdateFirmwareActivity.REQUEST_CODE;
                    updateFirmwareActivity.proceedUpdate();
                    return;
                }
                int requestCode = UpdateFirmwareActivity.REQUEST_CODE;
                // A short toast (length 0) asks the user to wait while the request runs.
                Toast.makeText(updateFirmwareActivity, updateFirmwareActivity.getString(R.string.initializing_wait), 0).show();
                UserPreferences userPreferences2 = UserPreferences.getInstance(updateFirmwareActivity.getApplicationContext());
                // The cipher signs the request, and its output is hex-encoded below.
                HexAesCipher requestSigner = new HexAesCipher(new String(new byte[]{}), new String(new byte[]{}));
                String suffix = new QueryKind(26).toString();
                String signature;
                // The time is whole seconds: 1234567 ms becomes 1234, because integer division
                // drops the remainder.
                try {
                    // Signs "<unix seconds>_<suffix>"
                    signature = HexAesCipher.toHex(requestSigner.encrypt(String.valueOf(System.currentTimeMillis() / 1000L) + "_" + suffix));
                } catch (Exception e) {
                    // A signing failure ends the click here: it is reported through
                    // onRequestFailed and no request is built.
                    e.printStackTrace();
                    updateFirmwareActivity.onRequestFailed();
                    return;
                }
                // The parts go in a fixed order: signature, band source, product version, firmware
                // version string, then the other firmware version's major and minor numbers.
                FormBody.Builder formBodyBuilder = new FormBody.Builder();
                formBodyBuilder.setType(FormBody.FORM);
                formBodyBuilder.addPart("", signature);
                formBodyBuilder.addPart("", String.valueOf(userPreferences2.getBandSource()));
                formBodyBuilder.addPart("", String.valueOf(userPreferences2.getDeviceProductVersion()));
                formBodyBuilder.addPart("", userPreferences2.getFirmwareVersion3());
                formBodyBuilder.addPart("", String.valueOf(userPreferences2.getFirmwareOtherVersion().getMajor()));
                formBodyBuilder.addPart("", String.valueOf(userPreferences2.getFirmwareOtherVersion().getMinor()));
                FormBody body = formBodyBuilder.build();
                HttpRequest2.Builder httpRequestBuilder = new HttpRequest2.Builder();
                // The endpoint is the SDK label with a fixed suffix appended, sent as a POST with
                // the form body.
                httpRequestBuilder.url(AppStrings.getSdkLabel().concat(new String(new byte[]{})));
                httpRequestBuilder.method("POST", body);
                HttpRequest2 request = httpRequestBuilder.build();
                HttpClient httpClient = new HttpClient();
                try {
                    // The call is queued rather than run here. Its reply goes to the BleHolder
                    // callback (kind 10) with the activity and preferences, so the click returns
                    // at once.
                    HttpCall httpCall = new HttpCall(httpClient, request, false);
                    BleHolder bleHolder = new BleHolder(10, updateFirmwareActivity, userPreferences2);
                    httpCall.enqueue(bleHolder);
                } catch (Exception e) {
                    // An exception while creating or queueing the call is printed and reported
                    // through onRequestFailed.
                    e.printStackTrace();
                    updateFirmwareActivity.onRequestFailed();
                }
                return;
            }
            case 2: {
                int requestCode = UpdateFirmwareActivity.REQUEST_CODE;
                updateFirmwareActivity.proceedUpdate();
                return;
            }
            case 3: {
                // Visibility 0 is View.VISIBLE, so the watch-face warning shows before the chooser
                // opens.
                updateFirmwareActivity.findViewById(R.id.textViewFirmwareWatchFaceWarning).setVisibility(0);
                String string = updateFirmwareActivity.getString(R.string.firmware_select_file);
                int requestCode = UpdateFirmwareActivity.REQUEST_CODE;
                updateFirmwareActivity.selectFirmwareFile(string);
                return;
            }
            case 4: {
                Intent intent = new Intent(updateFirmwareActivity, WebBrowserActivity.class);
                intent.putExtra("", updateFirmwareActivity.getString(R.string.help));
                intent.putExtra("", 2);
                intent.putExtra("", new StringBuilder(AppStrings.getSystemTag()).append("help/miband2_firmware_update_help.php?lang=").append(AppUtils2.getLanguage()).toString());
                updateFirmwareActivity.startActivity(intent);
                return;
            }
            case 5:
                // Pressing OK is handled by DialogClickListener9 with kind 1.
                new MaterialAlertDialogBuilder(updateFirmwareActivity).setTitle(updateFirmwareActivity.getString(R.string.notice_alert_title)).setMessage(R.string.update_firmware_alternative_method_hint).setPositiveButton(updateFirmwareActivity.getString(android.R.string.ok), new DialogClickListener9(1)).show();
                return;
            case 6: {
                Context applicationContext = updateFirmwareActivity.getApplicationContext();
                // The flag is saved as true, then the external sources container is set to GONE
                // (8) so it disappears at once.
                PreferenceStore.putBoolean(applicationContext, "", true);
                updateFirmwareActivity.findViewById(R.id.containerExternalSources).setVisibility(8);
                return;
            }
            case 7:
                updateFirmwareActivity.startActivity(new Intent(updateFirmwareActivity, DeviceInfoActivity.class));
                return;
            case 8:
                // Pressing OK is forwarded through ClickActionListener2 with this listener and
                // code 15.
                new MaterialAlertDialogBuilder(updateFirmwareActivity).setTitle(updateFirmwareActivity.getString(R.string.notice_alert_title)).setMessage(R.string.firmware_select_mifit_file_hint).setPositiveButton(updateFirmwareActivity.getString(android.R.string.ok), new ClickActionListener2(this, 15)).show();
                return;
            case 9: {
                String string = updateFirmwareActivity.getString(R.string.firmware_select_file);
                int requestCode = UpdateFirmwareActivity.REQUEST_CODE;
                updateFirmwareActivity.selectFirmwareFile(string);
                // Unlike action 3, the chooser opens first. A long toast (length 1) then warns
                // about the file, and the warning text is shown.
                Toast.makeText(updateFirmwareActivity, updateFirmwareActivity.getString(R.string.firmware_file_warning), 1).show();
                updateFirmwareActivity.findViewById(R.id.textViewFirmwareWatchFaceWarning).setVisibility(0);
                return;
            }
            // Actions 10 and 11 and any unlisted code all call startFirmwareUpdate.
            case 10: {
                int requestCode = UpdateFirmwareActivity.REQUEST_CODE;
                updateFirmwareActivity.startFirmwareUpdate();
                return;
            }
            case 11: {
                int requestCode = UpdateFirmwareActivity.REQUEST_CODE;
                updateFirmwareActivity.startFirmwareUpdate();
                return;
            }
            default: {
                int requestCode = UpdateFirmwareActivity.REQUEST_CODE;
                updateFirmwareActivity.startFirmwareUpdate();
                return;
            }
        }
    }
}
