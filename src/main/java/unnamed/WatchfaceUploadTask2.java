/*
 * A single Runnable type that performs one of many small actions on the watchface upload activity,
 * chosen by the action code given at construction. The actions include restoring the last
 * watchface file, turning off heart monitoring, opening the customize panel, showing the preview
 * and metadata, uploading through a CallbackDispatcher and opening the upload web page. Several
 * actions pass follow-up work to other runnables built with this task and their own codes. The
 * activity's fields, such as watchfaceName, watchfaceDescription, workDir and shouldSave, carry
 * state between these steps. Case 7 posts its UI work to the main looper, so it can run on a
 * background thread.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.util.Supplier;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model.Watchface;
import com.mc.miband1.ui.watchfaces.AmazfitWatchfaceUploadActivity;
import com.mc.miband1.ui.webbrowser.WebBrowserActivity;

import java.io.File;
import java.io.InputStream;

public final class WatchfaceUploadTask2 implements Runnable {
    public final AmazfitWatchfaceUploadActivity activity;
    /**
     * Selects the branch in run. Codes 0 to 12 have their own cases, and any other value opens the
     * upload web page.
     */
    public final int action;

    public WatchfaceUploadTask2(AmazfitWatchfaceUploadActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Stays null and is passed as the remote id when no watchface is loaded.
        String someNull = null;
        switch (action) {
            case 0:
                try {
                    PreferenceStore store = PreferenceStore.INSTANCE;
                    Context appContext = activity.getApplicationContext();
                    store.getClass();
                    // Restores the last stored watchface URI. Any exception, such as a null stored
                    // string making Uri.parse throw, shows an "Invalid firmware" toast and skips
                    // the worker thread.
                    activity.watchfaceUri = Uri.parse(PreferenceStore.getString(appContext, "lastWatchFaceUri"));
                    // Follow-up processing runs on a new background thread, not the caller's.
                    new Thread(new ActionRunnable6(this, 19)).start();
                    return;
                } catch (Exception e) {
                    Toast.makeText(this.activity, "Invalid firmware", 1).show();
                    return;
                }
            case 1:
                // Highlights the customize row, then clicks it in code so that the row's own click
                // handler opens the panel.
                UiFormatter.highlightView(activity, R.id.relativeWatchfaceCustomize);
                activity.findViewById(R.id.relativeWatchfaceCustomize).performClick();
                return;
            case 2:
                UserPreferences preferences = UserPreferences.getInstance(activity.getApplicationContext());
                boolean monitorActive;
                // Heart monitoring counts as active only when it is enabled and its mode is not 1.
                if (preferences.isHeartMonitorEnabled() && preferences.getHeartMonitorMode() != 1) {
                    monitorActive = true;
                } else {
                    monitorActive = false;
                }

                // The result is kept on the activity. When it is true, monitoring is switched off,
                // the preferences are saved and the monitor service is updated to the new setting.
                activity.shouldSave = monitorActive;
                if (activity.shouldSave) {
                    Context appContext = activity.getApplicationContext();
                    UserPreferences currentPreferences = UserPreferences.getInstance(appContext);
                    // The mode is checked again on freshly fetched preferences before monitoring
                    // is disabled.
                    if (currentPreferences.getHeartMonitorMode() != 1) {
                        currentPreferences.setHeartMonitorEnabled(false);
                        currentPreferences.savePreferences(appContext);
                        HeartMonitorFragment.updateHeartMonitorService(appContext);
                    }
                }

                return;
            case 3:
                WatchfaceHelper.reportWatchfaceInstall(activity.getApplicationContext(), activity.watchface);
                return;
            case 4:
                activity.finish();
                return;
            case 5:
                int flags = AmazfitWatchfaceUploadActivity.DEFAULT_FLAGS;
                activity.validateFirmwareFile(null);
                return;
            case 6:
                // Shows the checking message both as a toast and as status text, and disables the
                // start button while the file is checked.
                Toast.makeText(activity, R.string.firmware_checking_file,
                        0).show();
                activity.setStatusText(activity.getString(R.string.firmware_checking_file));
                activity.startUpdateButton.setEnabled(false);
                return;
            case 7:
                try {
                    // The dispatcher built with code 3 supplies the file stream here, and the same
                    // dispatcher is later passed to uploadWatchface.
                    CallbackDispatcher dispatcher = new CallbackDispatcher(this, 3);
                    InputStream stream = dispatcher.openStream();
                    // On special bands, the zip is unpacked into workDir and a preview path is
                    // read from its description.xml. The preview is shown only if both the XML
                    // file and the preview file exist.
                    if (UserPreferences.getInstance(this.activity.getApplicationContext()).isSpecialBand()) {
                        if (activity.unzipWatchface(stream)) {
                            File workDir = activity.workDir;
                            File descriptionFile = new File(workDir, "description.xml");
                            if (descriptionFile.exists()) {
                                File previewFile = activity.readPreviewFromXml(descriptionFile);
                                // The preview file is handed to the main looper because this case
                                // may not run on the UI thread.
                                if (previewFile != null && previewFile.exists()) {
                                    (new Handler(Looper.getMainLooper())).post(new UiActionRunnable(14, this, previewFile));
                                }
                            }
                        }
                    } else if (!this.activity.isFinishing() && !this.activity.isDestroyed()) {
                        (new Handler(Looper.getMainLooper())).post(new WatchfacePreviewTask(this, 0));
                        // Upload runs only when neither the activity's private mode nor the
                        // private switch is on. The remote id is null when no watchface object is
                        // loaded. The name and description sent are the ones stored by case 8 or
                        // 9.
                        if (!this.activity.privateMode && !activity.privateSwitch.isChecked()) {
                            Watchface watchface = this.activity.watchface;
                            AmazfitWatchfaceUploadActivity.uploadWatchface(activity, watchface != null ? watchface.getRemoteId() : someNull, dispatcher, activity.watchfaceName, activity.watchfaceDescription, true, new ActivityCallback(this, 5), new WatchfacePreviewTask(this, 1), false);
                        }
                    }

                    return;
                } catch (Exception e) {
                    // Any failure in this path ends the action without a message.
                    return;
                }
            case 8:
                try {
                    // The report and refresh menu items are each null-checked, since the menu may
                    // not have been created.
                    MenuItem uploadMenuItem = activity.reportAbuseItem;
                    if (uploadMenuItem != null) {
                        uploadMenuItem.setVisible(false);
                    }
                    MenuItem refreshPreviewItem =
                            activity.refreshPreviewItem;
                    if (refreshPreviewItem != null) {
                        refreshPreviewItem.
                                setVisible(false);
                    }
                    // The language row shows the first zenmode_array entry, or "Not set" when the
                    // array is empty.
                    String[] zenModes = activity.getResources().getStringArray(R.array.zenmode_array);
                    String value = "Not set";
                    if (zenModes != null && zenModes.length > 0) {
                        value = zenModes[0];
                    }

                    UiHelper.setVisibilityWithLine(0, activity.findViewById(R.id.relativeWatchfaceLanguage));
                    ((TextView)activity.findViewById(R.id.textViewWatchfaceLanguageValue)).setText(value);
                    // Each metadata row is made visible and filled in turn. The author is also
                    // stored as watchfaceDescription and the source as watchfaceName, which is
                    // what case 7 sends with the upload.
                    value = activity.watchface.getAuthor();
                    UiHelper.setVisibilityWithLine(0, activity.findViewById(R.id.relativeWatchfaceAuthor));
                    ((TextView)activity.findViewById(R.id.textViewWatchfaceAuthorValue)).setText(value);
                    activity.watchfaceDescription = value;
                    value = activity.watchface.getSource();
                    UiHelper.setVisibilityWithLine(0, activity.findViewById(R.id.relativeWatchfaceSource));
                    ((TextView)activity.findViewById(R.id.textViewSource)).setText(value);
                    activity.watchfaceName = value;
                    // loadWatchfaceInfo runs after the source is stored and before the uploaded
                    // date is shown.
                    activity.loadWatchfaceInfo(activity.watchface);
                    value = activity.watchface.getUploaded();
                    UiHelper.setVisibilityWithLine(0, activity.findViewById(R.id.relativeWatchfaceUploaded));
                    ((TextView)activity.findViewById(R.id.textViewWatchfaceUploadedValue)).setText(value);
                    return;
                } catch (Exception e) {
                    // Any failure, such as a null watchface, is printed, and the rows after that
                    // point keep their previous contents.
                    e.printStackTrace();
                    return;
                }
            case 9:
                try {
                    MenuItem refreshPreviewItem = activity.refreshPreviewItem;
                    if (refreshPreviewItem != null) {
                        refreshPreviewItem.setVisible(false);
                    }

                    // Fills the same rows as case 8 for a multi-language watchface. Author, source
                    // and upload date come out as empty strings, and those empty strings are also
                    // stored as name and description.
                    UiHelper.setVisibilityWithLine(0, activity.findViewById(R.id.relativeWatchfaceLanguage));
                    ((TextView)activity.findViewById(R.id.textViewWatchfaceLanguageValue)).setText(activity.getString(R.string.multi_language));
                    String value = AppUtils2.orEmpty("");
                    UiHelper.setVisibilityWithLine(0, activity.findViewById(R.id.relativeWatchfaceAuthor));
                    ((TextView)activity.findViewById(R.id.textViewWatchfaceAuthorValue)).setText(value);
                    activity.watchfaceDescription = value;
                    value = AppUtils2.orEmpty("");
                    UiHelper.setVisibilityWithLine(0, activity.findViewById(R.id.relativeWatchfaceSource));
                    ((TextView)activity.findViewById(R.id.textViewSource)).setText(value);
                    activity.watchfaceName = value;
                    // Taps on the source row go to ClickDispatcher with code 2.
                    activity.findViewById(R.id.relativeWatchfaceSource).setOnClickListener(new ClickDispatcher(this, 2));
                    value = AppUtils2.orEmpty("");
                    UiHelper.setVisibilityWithLine(0, activity.findViewById(R.id.relativeWatchfaceUploaded));
                    ((TextView)activity.findViewById(R.id.textViewWatchfaceUploadedValue)).setText(value);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 10:
                // Hides the refresh item and every sharing and metadata row, then clears the
                // stored name and description to null so that later steps see no metadata.
                MenuItem previewItem = activity.refreshPreviewItem;
                if (previewItem != null) {
                    previewItem.setVisible(false);
                }

                try {
                    UiHelper.setVisibilityWithLine(8, activity.findViewById(R.id.relativeWatchfaceSaveMyList));
                    UiHelper.setVisibilityWithLine(8, activity.findViewById(R.id.relativeWatchfacePrivate));
                    UiHelper.setVisibilityWithLine(8, activity.findViewById(R.id.relativeWatchfaceSource));
                    UiHelper.setVisibilityWithLine(8, activity.findViewById(R.id.relativeWatchfaceLanguage));
                    UiHelper.setVisibilityWithLine(8, activity.findViewById(R.id.relativeWatchfaceAuthor));
                    UiHelper.setVisibilityWithLine(8, activity.findViewById(R.id.relativeWatchfaceUploaded));
                    UiHelper.setVisibilityWithLine(8, activity.findViewById(R.id.relativeUsername));
                    activity.watchfaceName = null;
                    activity.watchfaceDescription = null;
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 11:
                Toast.makeText(activity, R.string.failed, 1).show();
                return;
            case 12:
                // Does nothing once the activity is finishing or destroyed, because Glide.with
                // rejects a destroyed activity.
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }

                // Type 3 watchfaces use a local picture file. A file under 1024 bytes counts as no
                // preview and makes the placeholder VISIBLE; otherwise Glide loads the file. Other
                // types load from the picture URL.
                if (activity.watchface.getType() == 3) {
                    File pictureFile = activity.watchface.getPictureFile(activity);
                    if (pictureFile.length() < 1024L) {
                        activity.noPreviewView.setVisibility(0);
                    } else {
                        com.bumptech.glide.Glide.with(activity).load(pictureFile).into(activity.imagePreview);
                    }
                } else {
                    com.bumptech.glide.Glide.with(activity).load(activity.watchface.getPictureUrl()).into(activity.imagePreview);
                }

                // Hides the loading view (8 is GONE) and posts ActionRunnable6 code 25 through the
                // default row, so it runs on the UI thread after this method returns.
                activity.loadingView.setVisibility(8);
                activity.findViewById(R.id.relativeWatchfaceDefault).post(new ActionRunnable6(this, 25));
                return;
            default:
                int defaultFlags = AmazfitWatchfaceUploadActivity.DEFAULT_FLAGS;
                // The default branch opens the upload page in the in-app browser with the extras
                // set below.
                UserPreferences userPreferences = UserPreferences.getInstance(activity.getApplicationContext());
                Intent intent = new Intent(this.activity, WebBrowserActivity.class);
                Supplier defaultSupplier = SupplierHolder.supplier;
                intent.putExtra("8a2e1c5d-ebcb-42f2-8d94-0fa6368e72ef", AppUtils2.orEmpty(""));
                intent.putExtra("09315f07-cb59-401d-a8be-da8e482d1a1b", 2);
                String uploadPath = AmazfitWatchfaceUploadActivity.getWatchfaceUploadPath(userPreferences);
                // With no upload path configured for these preferences, a notice dialog appears
                // instead, and its action is a new task with code 4, which finishes the activity.
                if (TextUtils.isEmpty(uploadPath)) {
                    UiHelper.showSimpleDialog(this.activity, this.activity.getString(R.string.notice_alert_title),
                            activity.getString(R.string.not_available_yet), new WatchfaceUploadTask2(this.activity, 4));
                } else {
                    intent.putExtra("ae842c0b-bea5-4c7f-86f9-c7a4b4581b1a", uploadPath);
                    intent.putExtra("allowDownloadFiles", true);
                    // The browser's result comes back to the activity under request code 10051.
                    this.activity.startActivityForResult(intent, 10051);
                }

                return;
        }
    }
}
