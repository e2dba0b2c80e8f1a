package com.mc.miband1.ui.updateFirmware;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import unnamed.AppUtils2;
import unnamed.BaseInsetsActivity;
import unnamed.ResourceType;

/**
 * Installs a firmware or resource file on the band. The file comes in the "installFromURI" extra
 * (a content or file Uri) or the "installFromURL" extra (downloaded to the cache first); Update
 * hands it to the band service the same way the Tasker action does.
 */
public class UpdateFirmwareActivity extends BaseInsetsActivity {

    public static final int REQUEST_CODE = 10011;
    public static final int defaultState = 0;
    public static final int INIT_STATE = 0;

    public Uri firmwareUri;
    public byte[] zipBuffer = new byte[2048];
    public TextView textViewFile;
    public Button buttonUpdate;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        this.textViewFile = new TextView(this);
        this.textViewFile.setText(R.string.firmware_select_file);
        root.addView(this.textViewFile);
        this.buttonUpdate = new Button(this);
        this.buttonUpdate.setText(R.string.update);
        this.buttonUpdate.setEnabled(false);
        this.buttonUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startFirmwareUpdate();
            }
        });
        root.addView(this.buttonUpdate);
        setContentView(root);

        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        Uri uri = intent.getParcelableExtra("installFromURI");
        String url = intent.getStringExtra("installFromURL");
        if (uri != null) {
            setFirmwareUri(uri);
        } else if (!TextUtils.isEmpty(url)) {
            applyFirmware(url, "", true);
        }
    }

    public final void setFirmwareUri(Uri uri) {
        this.firmwareUri = uri;
        String name = uri.getLastPathSegment();
        this.textViewFile.setText(name != null ? name : uri.toString());
        this.buttonUpdate.setEnabled(true);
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
            this.textViewFile.setText(R.string.loading);
        }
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
        if (this.firmwareUri == null) {
            return;
        }
        UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());
        Intent startIntent = AppUtils2.createIntent("302ff3b3-953f-4a3c-8c3e-b8451f20fe53");
        startIntent.putExtra("firmwareFile", this.firmwareUri);
        startIntent.putExtra("forceValidFirmware", false);
        startIntent.putExtra("forceValidFirmwareType", ResourceType.UNKNOWN);
        startIntent.putExtra("alternativeMethod", userPreferences.isFirmwareAlternativeMethod());
        startIntent.putExtra("alternativeMethod2", userPreferences.isFirmwareAlternativeMethod2());
        AppUtils2.sendIntent(getApplicationContext(), startIntent);
        this.buttonUpdate.setEnabled(false);
        this.textViewFile.setText(R.string.loading);
    }

    public static void downloadToFile(File file, String url) throws IOException {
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
                out.close();
                in.close();
            }
        } finally {
            connection.disconnect();
        }
    }

    public final void addToZip(ZipOutputStream zipOutputStream, File file, String entryName) throws IOException {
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
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
