/*
 * Lets the user pick, download or receive a firmware or resource file and hands it to the band
 * service for installing. loadFirmwareUri reads and parses the file on a worker thread, then posts
 * to the main thread. There the result either becomes firmwareFile with its detected type, or the
 * screen resets with an error. Downloads are written by downloadToFile into the cache directory,
 * then go to loadFirmwareUri or only to setFirmwareUri. resourceTypeHolder is written by the
 * radios, the incoming extra and the parsed file, so whichever runs last decides the type. Heart
 * monitoring that was paused for the update is turned back on when the screen finishes or is
 * destroyed.
 */
package com.mc.miband1.ui.updateFirmware;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import unnamed.AppStrings;
import unnamed.AppUtils2;
import unnamed.BackPressedCallback;
import unnamed.BaseInsetsActivity;
import unnamed.ClickDispatcher2;
import unnamed.FileInfo2;
import unnamed.FirmwareClickListener;
import unnamed.FirmwareStorage;
import unnamed.FirmwareUpdateCheckListener;
import unnamed.FirmwareUpdateRunnable;
import unnamed.HeartMonitorFragment;
import unnamed.IntentDispatchReceiver;
import unnamed.ResourceType;
import unnamed.UiFormatter;
import unnamed.UpdateFirmwareRunnable;
import unnamed.UpdateInfo;

/**
 * Installs a firmware or resource file on the band. The file comes in the "installFromURI" extra
 * (a content or file Uri) or the "installFromURL" extra (downloaded to the cache first); the
 * "firmwareType" extra, a ResourceType code, picks the type that a file without its own header is
 * sent as. Update hands it to the band service the same way the Tasker action does.
 */
public class UpdateFirmwareActivity extends BaseInsetsActivity {

    /**
     * Request code of the file picker; onActivityResult accepts results only for it.
     */
    public static final int REQUEST_CODE = 10011;
    public static final int defaultState = 0;
    public static final int INIT_STATE = 0;

    /**
     * The firmware or resource types that the radios of the update type choose, by radio index.
     */
    public static final ResourceType[] RADIO_TYPES = {ResourceType.FIRMWARE, ResourceType.FONT, ResourceType.RES,
            ResourceType.GPS, ResourceType.GPS_CEP, ResourceType.GPS_ALMANAC};

    public Uri firmwareUri;
    /**
     * Reused by every addToZip call, 2048 bytes per read, so those calls must not overlap.
     */
    public byte[] zipBuffer = new byte[2048];
    public TextView textViewFile;
    public Button buttonUpdate;

    /**
     * The file read from firmwareUri, null until one is loaded.
     */
    public FileInfo2 firmwareFile;
    /**
     * The type the file is sent as: the radio chosen, or what the file holds.
     */
    public final AtomicReference<ResourceType> resourceTypeHolder = new AtomicReference<>(ResourceType.FIRMWARE);
    public RadioGroup radioGroupUpdateType;
    public RadioButton radioFirmwareType0;
    public RadioButton radioFirmwareType1;
    public RadioButton radioFirmwareType2;
    public RadioButton radioFirmwareType3;
    public RadioButton radioFirmwareType4;
    public RadioButton radioFirmwareType5;
    public CheckBox fontOnlyCheckBox;
    /**
     * Holds the two alternative transfer methods; the order of its children decides which
     * follow-up hint comes first.
     */
    public RadioGroup alternativeContainer;
    public CheckBox checkboxAlternativeMethod;
    public CheckBox checkboxAlternativeMethod2;
    /**
     * The options that the follow-up hints tick on OK, and whether such a hint is showing.
     */
    public CompoundButton choiceToggle;
    public CompoundButton optionToggle;
    public boolean dialogShowing;
    public boolean dialogOpen;
    public boolean alternativeShown;
    public boolean skipAlternative;
    /**
     * A font file must be named after the band's font code unless the user chose to continue.
     */
    public boolean fontCheckRequired = true;
    public boolean updateInProgress;
    /**
     * When true, resumeHeartMonitor turns heart monitoring back on and clears it, so the work
     * happens once even if it is called twice.
     */
    public boolean heartMonitorPaused;
    public long lastClickTime;
    public int uploadCounter;
    public int uploadOperations;
    public ProgressDialog progressDialog;
    /**
     * Runs once when an update completes.
     */
    public Runnable pendingAction;
    public Uri watchFaceUri;
    public Uri originalWatchFaceUri;
    /**
     * Registered in onCreate for the listed actions and unregistered in onDestroy.
     */
    public final IntentDispatchReceiver updateReceiver = new IntentDispatchReceiver(this, 19);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UiFormatter.applyOrientationAndLocale(this);
        setContentView(R.layout.activity_update_firmware);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.update));

        this.textViewFile = findViewById(R.id.textViewFirmwareStatus);
        this.buttonUpdate = findViewById(R.id.buttonStartUpdate);
        // Stays off until a file is ready; setFirmwareUri turns it on.
        this.buttonUpdate.setEnabled(false);
        this.buttonUpdate.setOnClickListener(new ClickDispatcher2(99, this, this.buttonUpdate));
        radioGroupUpdateType = findViewById(R.id.radioGroupUpdateType);
        radioFirmwareType0 = findViewById(R.id.radioFirmwareType0);
        radioFirmwareType1 = findViewById(R.id.radioFirmwareType1);
        radioFirmwareType2 = findViewById(R.id.radioFirmwareType2);
        radioFirmwareType3 = findViewById(R.id.radioFirmwareType3);
        radioFirmwareType4 = findViewById(R.id.radioFirmwareType4);
        radioFirmwareType5 = findViewById(R.id.radioFirmwareType5);
        RadioButton[] radios = {radioFirmwareType0, radioFirmwareType1, radioFirmwareType2, radioFirmwareType3, radioFirmwareType4, radioFirmwareType5};
        for (int i = 0; i < radios.length; i++) {
            // Each listener gets its radio's index, which is also the index into RADIO_TYPES, so
            // the radios must keep that order.
            radios[i].setOnCheckedChangeListener(new FirmwareUpdateCheckListener(this, i));
        }
        fontOnlyCheckBox = findViewById(R.id.checkboxFontOnly);
        alternativeContainer = findViewById(R.id.containerUpdateAlternativeMethod);
        checkboxAlternativeMethod = findViewById(R.id.checkboxAlternativeMethod);
        checkboxAlternativeMethod2 = findViewById(R.id.checkboxAlternativeMethod2);
        choiceToggle = checkboxAlternativeMethod;
        optionToggle = checkboxAlternativeMethod2;
        UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());
        checkboxAlternativeMethod.setChecked(userPreferences.isFirmwareAlternativeMethod());
        checkboxAlternativeMethod2.setChecked(userPreferences.isFirmwareAlternativeMethod2());
        // Codes 6 and 7 follow the radios' 0 to 5, so one listener class can tell the two
        // checkboxes apart.
        checkboxAlternativeMethod.setOnCheckedChangeListener(new FirmwareUpdateCheckListener(this, 6));
        checkboxAlternativeMethod2.setOnCheckedChangeListener(new FirmwareUpdateCheckListener(this, 7));

        findViewById(R.id.buttonGetFirmwareFile).setOnClickListener(new FirmwareClickListener(this, 0));
        findViewById(R.id.buttonChooseFirmwareFile).setOnClickListener(new FirmwareClickListener(this, 3));
        findViewById(R.id.buttonChooseFirmwareFileHelp).setOnClickListener(new FirmwareClickListener(this, 4));
        findViewById(R.id.buttonAlternativeMethodHelp).setOnClickListener(new FirmwareClickListener(this, 5));
        findViewById(R.id.buttonHideExternalSources).setOnClickListener(new FirmwareClickListener(this, 6));
        findViewById(R.id.buttonDeviceInfo).setOnClickListener(new FirmwareClickListener(this, 7));
        findViewById(R.id.buttonMifitFirmware).setOnClickListener(new FirmwareClickListener(this, 8));
        getOnBackPressedDispatcher().addCallback(this, new BackPressedCallback(this, 14));

        IntentFilter filter = new IntentFilter();
        for (String action : new String[]{"2c1cdc19-8e2f-46c2-9d53-05832e1c0240", "4e6f2413-e4bb-4340-8cb3-644164e5edae",
                "35aaa635-3166-4d9d-a48c-d37f954b432f", "f5f18b5b-0a86-4a07-b7f9-6ed2f233f221", "0bbb983e-5879-44b7-8138-52ed698d4eba",
                "d288b5ef-4b71-4432-9c49-ec641bf0c788", "440d7eaf-9aa2-426f-84cf-be56656c6b03", "73d9e88a-e5aa-4463-8b9d-8976cccd6b11",
                "2bc128ac-7a29-4a68-aad1-f9684058b77f"}) {
            filter.addAction(action);
        }
        // Exported, but only senders holding the permission from AppStrings can reach the
        // receiver.
        ContextCompat.registerReceiver(this, updateReceiver, filter, (String) AppStrings.receiverPermission.get(), null, ContextCompat.RECEIVER_EXPORTED);
        // Pauses heart monitoring during the update and checks that the band's model is known.
        new UpdateFirmwareRunnable(this, 1).run();

        Intent intent = getIntent();
        // With no intent, refreshSelection is also skipped, so the font-only checkbox keeps its
        // visibility from the layout.
        if (intent == null) {
            return;
        }
        // "firmwareType" is the code of the type the caller's file is; its radio is chosen.
        int firmwareType = intent.getIntExtra("firmwareType", -1);
        // The loop does not break, so if two entries shared a code the last would win. The default
        // -1, or any unmatched code, leaves the radios and type as they are. For example, FONT's
        // code checks radio 1 and sets FONT.
        for (int i = 0; i < RADIO_TYPES.length; i++) {
            if (RADIO_TYPES[i].code == firmwareType) {
                radios[i].setChecked(true);
                resourceTypeHolder.set(RADIO_TYPES[i]);
            }
        }
        Uri uri = intent.getParcelableExtra("installFromURI");
        String url = intent.getStringExtra("installFromURL");
        // A Uri takes priority over a URL when both extras are present.
        if (uri != null) {
            loadFirmwareUri(uri, false);
        } else if (!TextUtils.isEmpty(url)) {
            new FirmwareUpdateRunnable(this, url, 0).run();
        } else {
            // With neither extra, the type comes from whichever radio is checked.
            refreshSelection();
        }
    }

    public final void setFirmwareUri(Uri uri) {
        this.firmwareUri = uri;
        // For example, a file Uri ending in /cache/firmware.bin shows "firmware.bin". A Uri with
        // no path segment shows in full.
        String name = uri.getLastPathSegment();
        this.textViewFile.setText(name != null ? name : uri.toString());
        this.buttonUpdate.setEnabled(true);
    }

    /**
     * The chosen radio decides the type the file is sent as.
     */
    public final void refreshSelection() {
        // getCheckedRadioButtonId is -1 when nothing is checked, so findViewById gives null and
        // indexOfChild gives -1. The index counts all children of the group, so a non-radio child
        // placed before the radios would shift it.
        int checked = radioGroupUpdateType.indexOfChild(findViewById(radioGroupUpdateType.getCheckedRadioButtonId()));
        // Out of range, including nothing checked, keeps the current type.
        if (checked >= 0 && checked < RADIO_TYPES.length) {
            resourceTypeHolder.set(RADIO_TYPES[checked]);
        }
        fontOnlyCheckBox.setVisibility(resourceTypeHolder.get() == ResourceType.FONT ? View.VISIBLE : View.GONE);
    }

    /**
     * Reads the file behind uri and shows whether it can be sent; fromDownload marks a file
     * this screen downloaded itself, which reads as missing when it cannot be used.
     */
    public final void loadFirmwareUri(final Uri uri, final boolean fromDownload) {
        // Set before reading and kept even when the file proves invalid; only firmwareFile is
        // cleared then.
        this.firmwareUri = uri;
        new UpdateFirmwareRunnable(this, 3).run();
        final Handler handler = new Handler(Looper.getMainLooper());
        // Content reads and parsing block, so they run off the main thread. The whole file is held
        // in memory before parsing.
        new Thread(() -> {
            FileInfo2 info = null;
            try {
                InputStream in = getContentResolver().openInputStream(uri);
                java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
                in.close();
                // Read when the worker runs, not when this method was called, so a radio change
                // made meanwhile is used.
                ResourceType chosen = resourceTypeHolder.get();
                // The file's own header decides its type; the chosen radio is the fallback.
                info = FirmwareStorage.createProcessor(getApplicationContext(), out.toByteArray(), false, chosen);
            } catch (Exception e) {
                // Any failure, including a Uri that cannot be opened, leaves info null, which the
                // main thread treats as an invalid file.
                e.printStackTrace();
            }
            final FileInfo2 loaded = info;
            handler.post(() -> {
                // The activity may have closed while the file was read. Its views are then left
                // alone.
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                new UpdateFirmwareRunnable(this, 6).run();
                if (loaded == null || !loaded.isValid(false)) {
                    firmwareFile = null;
                    resetUpdateUi();
                    findViewById(R.id.containerCustomFirmwareFile).setVisibility(View.VISIBLE);
                    findViewById(R.id.buttonGetFirmwareFile).setEnabled(true);
                    findViewById(R.id.buttonChooseFirmwareFile).setEnabled(true);
                    // A file this screen downloaded reads as missing; a file the user chose reads
                    // as invalid.
                    showErrorMessage(getString(fromDownload ? R.string.firmware_missing_invalid_file : R.string.firmware_invalid_file));
                    return;
                }
                firmwareFile = loaded;
                // The detected type replaces the radio choice, so getFirmwareExtra and the update
                // use what the file holds.
                resourceTypeHolder.set(loaded.getType());
                new FirmwareUpdateRunnable(this, loaded.getName(), 2).run();
            });
        }).start();
    }

    /**
     * Downloads url into the cache as fileName, then loads it; onDone runs on the main thread
     * once the file is loaded, afterDownload first.
     */
    public final void downloadFirmware(final String url, String name, boolean showProgress, final String fileName, final Runnable onDone, final Runnable afterDownload) {
        // An empty URL shows the error at once and starts no thread.
        if (TextUtils.isEmpty(url)) {
            showError();
            return;
        }
        if (showProgress) {
            // Indeterminate spinner titled loading, with name as its message.
            progressDialog = ProgressDialog.show(this, getString(R.string.loading), name, true);
        }
        final File file = new File(getCacheDir(), fileName);
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                if (file.exists()) {
                    file.delete();
                }
                downloadToFile(file, url);
                // Runs on the worker thread, after the file is written and before the main-thread
                // post, so it must not touch views.
                if (afterDownload != null) {
                    afterDownload.run();
                }
                handler.post(() -> {
                    // The dialog is dismissed even when the activity is finishing, so it is not
                    // left open.
                    dismissProgress();
                    if (!isFinishing() && !isDestroyed()) {
                        // loadFirmwareUri only starts its own worker, so onDone runs before the
                        // file has been parsed.
                        loadFirmwareUri(Uri.fromFile(file), true);
                        if (onDone != null) {
                            onDone.run();
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                handler.post(() -> {
                    // On any download failure, the progress dialog goes and the error is shown if
                    // the screen is still alive.
                    dismissProgress();
                    if (!isFinishing() && !isDestroyed()) {
                        showError();
                    }
                });
            }
        }).start();
    }

    public final void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // Cleared in every case, so a second call does nothing.
        progressDialog = null;
    }

    /**
     * Mi Fit firmware comes inside its app package: its page opens in the browser, and the file
     * is then chosen here.
     */
    public final void openMifitFirmware(String mifitUrl, String url, boolean showProgress) {
        // The Mi Fit page is preferred; url is the fallback. An empty result from both shows the
        // error.
        String page = !TextUtils.isEmpty(mifitUrl) ? mifitUrl : url;
        if (TextUtils.isEmpty(page)) {
            showError();
            return;
        }
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(page)));
        } catch (Exception e) {
            // Covers, for example, no app that can open the page.
            showError();
        }
    }

    /**
     * A firmware with several versions: the user picks one and it is downloaded.
     */
    public final void selectFirmware(final UpdateInfo updateInfo) {
        final UpdateInfo.VersionEntry[] versions = updateInfo.getVersions();
        String[] names = new String[versions.length];
        for (int i = 0; i < versions.length; i++) {
            names[i] = versions[i].toString();
        }
        // The picked version's text is passed as the name, together with updateInfo's link, and
        // progress is shown.
        new MaterialAlertDialogBuilder(this).setTitle(getString(R.string.firmware_choose_file)).setItems(names, (dialog, which) ->
                applyFirmware(updateInfo.getLink(), versions[which].getVersion(), true)).show();
    }

    /**
     * Opens the system file picker; the chosen file comes back in onActivityResult.
     */
    public final void selectFirmwareFile(String title) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        // Any MIME type, and OPENABLE, so the returned Uri can be read with openInputStream.
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(Intent.createChooser(intent, title), REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, a cancel, or a result with no Uri are ignored.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            loadFirmwareUri(data.getData(), false);
        }
    }

    /**
     * Starts the update after the checks of the update button.
     */
    public final void proceedUpdate() {
        // Runs the update button's click listener as if the user had tapped it.
        buttonUpdate.performClick();
    }

    public final void onRequestFailed() {
        // Posted to the main thread, so it can be called from a worker.
        runOnUiThread(() -> Toast.makeText(this, getString(R.string.failed), Toast.LENGTH_LONG).show());
    }

    /**
     * The downloaded file was saved to the band's firmware file: it is loaded from there.
     */
    public final void v0() {
        if (firmwareUri != null) {
            // Posted to the main thread, with fromDownload true so a bad file reads as missing.
            runOnUiThread(() -> loadFirmwareUri(firmwareUri, true));
        }
    }

    /**
     * The type code sent with a downloaded file.
     */
    public final int getFirmwareExtra() {
        // For example, after a file parsed as FONT, this returns FONT's code.
        return resourceTypeHolder.get().code;
    }

    /**
     * The A-GPS format the band takes: 3 for the bands that read the newer one, else 2.
     */
    public final int getAgpsVersion() {
        UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());
        return userPreferences.isBandWithExtendedFeatures() || userPreferences.isKnownBandSource() ? 3 : 2;
    }

    public final void setStatus(String text, int color) {
        textViewFile.setText(text);
        textViewFile.setTextColor(color);
        // Made visible in case the status was hidden.
        textViewFile.setVisibility(View.VISIBLE);
    }

    public final void setStatusText(String text) {
        setStatus(text, ContextCompat.getColor(this, R.color.primaryTextColor));
    }

    public final void showStatus(String text) {
        setStatusText(text);
    }

    public final void showProgress(String text) {
        setStatusText(text);
    }

    public final void showMessageText(String text) {
        setStatusText(text);
    }

    public final void showFileStatus(String text) {
        setStatus(text, Color.rgb(56, 142, 60));
    }

    public final void showErrorMessage(String text) {
        setStatus(text, Color.rgb(211, 47, 47));
    }

    /**
     * The update ended (done, failed or stopped): the controls can be used again.
     */
    public final void resetUpdateUi() {
        // Leaves buttonUpdate and firmwareFile as they are; restoreUpdateState clears those as
        // well.
        updateInProgress = false;
        findViewById(R.id.containerUpdating).setVisibility(View.GONE);
        UiFormatter.setRadioGroupEnabled(radioGroupUpdateType, true);
        findViewById(R.id.buttonChooseFirmwareFileHelp).setEnabled(true);
        findViewById(R.id.buttonDeviceInfo).setVisibility(View.VISIBLE);
        checkboxAlternativeMethod.setEnabled(true);
        checkboxAlternativeMethod2.setEnabled(true);
    }

    /**
     * Back to choosing a file, as when the screen opened.
     */
    public final void restoreUpdateState() {
        resetUpdateUi();
        firmwareFile = null;
        findViewById(R.id.containerCustomFirmwareFile).setVisibility(View.VISIBLE);
        findViewById(R.id.containerUpdate).setVisibility(View.GONE);
        // The same view as buttonUpdate. It stays off until another file is set.
        findViewById(R.id.buttonStartUpdate).setEnabled(false);
        findViewById(R.id.buttonGetFirmwareFile).setEnabled(true);
        findViewById(R.id.buttonChooseFirmwareFile).setEnabled(true);
        new UpdateFirmwareRunnable(this, 4).run();
    }

    /**
     * The band reported its versions: the shown versions follow.
     */
    public final void updateUi() {
        refreshViews();
    }

    public final void refreshViews() {
        // Runs on the main thread, so updateUi can be called from any thread.
        runOnUiThread(() -> {
            UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());
            ((TextView) findViewById(R.id.textViewCurrentVersion)).setText(userPreferences.getFirmwareVersion2());
        });
    }

    /**
     * Leaves the screen once nothing is being sent.
     */
    public final void finishUpdate() {
        // Called before finish. The onDestroy call that follows then finds the flag cleared and
        // does nothing.
        resumeHeartMonitor();
        finish();
    }

    /**
     * Turns heart monitoring back on when the update paused it.
     */
    public final void resumeHeartMonitor() {
        if (heartMonitorPaused) {
            UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());
            userPreferences.setHeartMonitorEnabled(true);
            // Saved before the service is updated, so the service reads the enabled setting.
            userPreferences.savePreferences(getApplicationContext());
            HeartMonitorFragment.updateHeartMonitorService(getApplicationContext());
            heartMonitorPaused = false;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // An exception here, such as the receiver no longer being registered, is ignored so
            // the cleanup below still runs.
            unregisterReceiver(updateReceiver);
        } catch (Exception e) {
        }
        dismissProgress();
        resumeHeartMonitor();
    }

    /**
     * Downloads the file at url into the cache on a worker thread, then shows it ready to install.
     */
    public final void applyFirmware(final String url, String name, boolean showProgress) {
        if (TextUtils.isEmpty(url)) {
            showError();
            return;
        }
        if (showProgress) {
            // Progress shows as status text rather than a dialog.
            this.textViewFile.setText(R.string.loading);
        }
        // A fixed cache name, so each download here overwrites the last one.
        final File file = new File(getCacheDir(), "firmware.bin");
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (file.exists()) {
                        file.delete();
                    }
                    downloadToFile(file, url);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (!isFinishing() && !isDestroyed()) {
                                // Only sets the Uri and enables update. Unlike downloadFirmware,
                                // it does not parse the file, so firmwareFile and the type stay as
                                // they were.
                                setFirmwareUri(Uri.fromFile(file));
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (!isFinishing() && !isDestroyed()) {
                                showError();
                            }
                        }
                    });
                }
            }
        }).start();
    }

    public final void showError() {
        this.textViewFile.setText(R.string.firmware_select_file);
        Toast.makeText(this, getString(R.string.failed), Toast.LENGTH_LONG).show();
    }

    /**
     * Sends the file to the band service, with the transfer methods the user last chose.
     */
    public final void startFirmwareUpdate() {
        // Without a chosen file, nothing is sent.
        if (this.firmwareUri == null) {
            return;
        }
        UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());
        // The intent's action comes from AppUtils2.createIntent, and AppUtils2.sendIntent delivers
        // it.
        Intent startIntent = AppUtils2.createIntent("302ff3b3-953f-4a3c-8c3e-b8451f20fe53");
        startIntent.putExtra("firmwareFile", this.firmwareUri);
        startIntent.putExtra("forceValidFirmware", false);
        startIntent.putExtra("forceValidFirmwareType", ResourceType.UNKNOWN);
        // The transfer methods come from the saved preferences, not from the checkbox views.
        startIntent.putExtra("alternativeMethod", userPreferences.isFirmwareAlternativeMethod());
        startIntent.putExtra("alternativeMethod2", userPreferences.isFirmwareAlternativeMethod2());
        AppUtils2.sendIntent(getApplicationContext(), startIntent);
        // Turned off so a second tap cannot send the file twice; setFirmwareUri turns it on again.
        this.buttonUpdate.setEnabled(false);
        this.textViewFile.setText(R.string.loading);
    }

    public static void downloadToFile(File file, String url) throws IOException {
        // An HTTP error status makes getInputStream throw IOException, which the callers turn into
        // showError.
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            InputStream in = new BufferedInputStream(connection.getInputStream());
            OutputStream out = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            } finally {
                // Both streams close even if the copy fails, and the outer finally disconnects
                // even when opening the input failed.
                out.close();
                in.close();
            }
        } finally {
            connection.disconnect();
        }
    }

    public final void addToZip(ZipOutputStream zipOutputStream, File file, String entryName) throws IOException {
        // Writes the whole file as one entry named entryName. The entry is closed only after a
        // full copy.
        zipOutputStream.putNextEntry(new ZipEntry(entryName));
        FileInputStream in = new FileInputStream(file);
        try {
            int read;
            while ((read = in.read(this.zipBuffer)) != -1) {
                zipOutputStream.write(this.zipBuffer, 0, read);
            }
        } finally {
            in.close();
        }
        zipOutputStream.closeEntry();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home finishes the screen directly, without going through the back-pressed callback.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
