/*
 * Lets the user edit the text a button action sends and writes that text as a QR code PNG.
 * onCreate looks up the AutomationAction in UserPreferences by a key taken from the launching
 * intent, or creates a new one, and fills the text field with the action's text. The toolbar home
 * button and the back key both call saveQrCode(true). That stores the text, saves preferences,
 * deletes the old PNG, draws a new one when the text is non-empty and an image size is available,
 * then finishes. Scanner and default-watchface results come back through onActivityResult.
 */
package com.mc.miband1.ui.button;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model.Watchface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import unnamed.ActivityHost;
import unnamed.AppUtils2;
import unnamed.AutomationAction;
import unnamed.BackgroundTask;
import unnamed.BaseInsetsActivity;
import unnamed.BitmapHolder;
import unnamed.ChartStyle;
import unnamed.DefaultWatchfaceListener;
import unnamed.ImageSource;
import unnamed.NullBitmapHolder;
import unnamed.QrCodeClickListener;
import unnamed.QrCodeEncoder;
import unnamed.QrCodeRequest;
import unnamed.RandomTokens;
import unnamed.ResourceUtils;
import unnamed.ResultContract;
import unnamed.SettingsChangeListener;
import unnamed.TaskDispatcher;
import unnamed.TimeoutSelectListener;
import unnamed.UiFormatter;
import unnamed.UiHelper;

public class ButtonQrCodeActivity extends BaseInsetsActivity implements ActivityHost {

   /**
    * Holds the text being edited; saveQrCode reads it, and a scan result overwrites it without
    * saving.
    */
   public EditText qrCodeEditText;

    /**
     * Set in onCreate to the object returned by getTransientObj, or to a new action when that
     * lookup gives null, so it is not null after onCreate; saveQrCode writes the text into it
     * before saving preferences.
     */
    public AutomationAction buttonAction;

    public final TaskDispatcher taskDispatcher = new TaskDispatcher(this, new ResultContract());

    /**
     * Both ActivityHost accessors return this activity, so helpers given the host work on this
     * screen.
     */
    @Override
    public final Context getContext() {
        return this;
    }

    @Override
    public final Activity getActivity() {
        return this;
    }

    /**
     * Runs in a fixed order: store the text, save preferences, delete the old image, then draw a
     * new one. Encoding and write errors are only printed, so when finish is true the screen still
     * closes after a failure.
     */
    public final void saveQrCode(boolean finish) {
        buttonAction.setSendMessageText(qrCodeEditText.getText().toString());
        UserPreferences.getInstance(getApplicationContext()).savePreferences(getApplicationContext());

        File outFile = buttonAction.getQrCodeFile(getApplicationContext());
        // The file is deleted before the text is checked, so an empty text or a failed encode
        // leaves no outdated image behind.
        outFile.delete();

        if (!TextUtils.isEmpty(buttonAction.getSendMessageText())) {
            // A null result skips drawing altogether, and the file stays deleted.
            ImageSource modernProtocol = ResourceUtils.createProtocol(UserPreferences.getInstance(getApplicationContext()));
            if (modernProtocol != null) {
                // The code is square with a side equal to the smaller dimension, e.g. 454 for a
                // 454×454 image.
                int size = Math.min(modernProtocol.width, modernProtocol.height);

                ChartStyle chartStyle = new ChartStyle();
                chartStyle.endValue = Color.WHITE;
                chartStyle.stepValue = Color.BLACK;
                chartStyle.startValue = Color.WHITE;
                chartStyle.enabled = false;

                NullBitmapHolder holder = new NullBitmapHolder();
                try {
                    QrCodeRequest encode = new QrCodeRequest();
                    encode.content = buttonAction.getSendMessageText();
                    encode.size = size;

                    int margin = 0;
                    // Worked example for a 454×454 image: 454·√2/2 = 321.03 rounds to 321, and
                    // (454 − 321) / 2 = 66.5 rounds to 67.
                    if (modernProtocol.cropToFit) {
                        // keep the code inside the square inscribed in a round display
                        margin = Math.round(((float) (((long) Math.min(modernProtocol.width, modernProtocol.height)) - Math.round((Math.min(modernProtocol.width, modernProtocol.height) * Math.sqrt(2.0d)) / 2.0d))) / 2.0f);
                    }
                    // Four pixels are always added, so the 454 round case gets a margin of 71 and
                    // a non-cropped image gets 4.
                    encode.margin = margin + 4;
                    encode.scale = 1.0f;
                    encode.chartStyle = chartStyle;

                    // release the bitmap of the holder being replaced
                    NullBitmapHolder previous = encode.holder;
                    if (previous != null && previous.bitmap != null && !previous.bitmap.isRecycled()) {
                        previous.bitmap.recycle();
                        previous.bitmap = null;
                    }
                    encode.holder = holder;

                    // A null bitmap from the encoder is reported with a toast instead of writing a
                    // file.
                    Bitmap built = QrCodeEncoder.encode(encode).bitmap;
                    if (built != null) {
                        // Written as a lossless PNG; try-with-resources closes the stream even
                        // when compress fails, and an IOException is only printed.
                        try (FileOutputStream out = new FileOutputStream(outFile)) {
                            built.compress(Bitmap.CompressFormat.PNG, 100, out);
                        } catch (IOException ex) {
                            ex.printStackTrace();
                        }
                    } else {
                        Toast.makeText(this, "Error: Unable to generate QrCode", Toast.LENGTH_LONG).show();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }


        // refreshCode passes false here, so the image is redrawn while the screen stays open.
        if (finish) finish();
    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The default watchface picked from the list that DefaultWatchfaceListener opened.
        if (requestCode == 10078) {
            // A cancelled pick or missing data leaves the stored default as it was.
            if (resultCode == RESULT_OK && data != null) {
                Watchface watchface = (Watchface) data.getParcelableExtra("watchface");
                UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());
                userPreferences.setWatchfaceDefault(watchface.getId());
                userPreferences.savePreferences(getApplicationContext());
            }
            return;
        }

        java.util.Collection codeTypes = IntentIntegrator.ALL_CODE_TYPES;
        IntentResult scanResult = null;
        // request code of the barcode scanner integration
        if (requestCode == 49374) {
            if (resultCode == RESULT_OK) {
                String scanContents = data.getStringExtra("SCAN_RESULT");
                String formatName = data.getStringExtra("SCAN_RESULT_FORMAT");
                byte[] rawBytes = data.getByteArrayExtra("SCAN_RESULT_BYTES");
                int orientationExtra = data.getIntExtra("SCAN_RESULT_ORIENTATION", Integer.MIN_VALUE);
                Integer orientation = orientationExtra != Integer.MIN_VALUE ? Integer.valueOf(orientationExtra) : null;
                String errorCorrectionLevel = data.getStringExtra("SCAN_RESULT_ERROR_CORRECTION_LEVEL");
                String imagePath = data.getStringExtra("SCAN_RESULT_IMAGE_PATH");
                // The scanner integration builds the result from the same extras.
                scanResult = IntentIntegrator.parseActivityResult(resultCode, data);
            } else {
                scanResult = IntentIntegrator.parseActivityResult(resultCode, data);
            }
        }
        if (scanResult != null) {
            // handle scan result
            String contents = scanResult.getContents();
            // A cancelled scan yields null contents and leaves the field unchanged.
            if (contents == null) return;

            // Only the field changes here; the text is stored when the screen is left through
            // saveQrCode.
            qrCodeEditText.setText(contents);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    public static final int defaultValue = 0;

    public final void showDefaultWatchfaceDialog() {
        // Returns early while the activity is finishing or destroyed, so no dialog is attached to
        // a closing screen.
        if (isFinishing() || isDestroyed()) return;
        UserPreferences myPrefs = UserPreferences.getInstance(getApplicationContext());
        MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(this)
                .setTitle(getString(R.string.notice_alert_title))
                .setMessage(getString(R.string.choose_default_watchface))
                .setPositiveButton(getString(android.R.string.ok), new DefaultWatchfaceListener(this, 0));

        String token = RandomTokens.TOKEN;
        // The neutral button, using DefaultWatchfaceListener mode 1, is added only when
        // isWatchfaceStock() is true; the OK button always uses mode 0.
        if (myPrefs.isWatchfaceStock()) alertDialogBuilder
                .setNeutralButton(getString(R.string.stock),
                        new DefaultWatchfaceListener(this,
                                1));

        alertDialogBuilder.show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UiFormatter.applyOrientationAndLocale(this);
        // The layout must be set before any findViewById call below.
        setContentView(R.layout.activity_qrcode);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.settings));
        int statusBarColor = ContextCompat.getColor(this, R.color.toolbarTab);
        AppUtils2.setStatusBarColor(getWindow(), statusBarColor, false);
        toolbar.setBackgroundColor(statusBarColor);
        UserPreferences myPrefs = UserPreferences.getInstance(getApplicationContext());
        buttonAction = (AutomationAction) myPrefs.getTransientObj(getIntent().getStringExtra("52dba2e7-52ff-4cfa-a5ac-e25c554ba544"));

        if (buttonAction == null) {
            buttonAction = new AutomationAction();
        }

        qrCodeEditText = findViewById(R.id.editTextQrCode);

        // The action is resolved first, so the field shows its stored text, or the new action's
        // text when none was found.
        qrCodeEditText.setText(buttonAction.getSendMessageText());


        findViewById(R.id.buttonQrCodeScan).setOnClickListener(new QrCodeClickListener(this, 0));
        // The scan button is hidden below Android 7.0 (API 24).
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            findViewById(R.id.buttonQrCodeScan).setVisibility(View.GONE);
        }


        // The restore-timeout row uses TimeoutSelectListener mode 2 to pick a value and
        // SettingsChangeListener mode 4 for changes, and shows the value in seconds.
        UiHelper.KIND_24.bindCountClickDefault(
                findViewById(R.id.relativeRestoreTimeout), ButtonQrCodeActivity.this,
                getString(R.string.seconds),
                new TimeoutSelectListener(this, 2),
                new SettingsChangeListener(this, 4),
                findViewById(R.id.textViewRestoreTimeoutValue), getString(R.string.seconds));


        findViewById(R.id.relativeTest).setOnClickListener(new QrCodeClickListener(this, 1));

        Handler handler = new Handler(Looper.getMainLooper());
        // Posting to the main looper runs BackgroundTask 21 after onCreate returns, when every
        // view set up here exists.
        handler.post(new BackgroundTask(this, 21));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            saveQrCode(true);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the key, so the framework's own back handling does not run;
        // saveQrCode(true) closes the screen instead.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            saveQrCode(true);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Draws the QR code of the text again (BackgroundTask 21, when the band has a code page), as
     * saving does, without leaving the screen.
     */
    public final void refreshCode() {
        saveQrCode(false);
    }
}
