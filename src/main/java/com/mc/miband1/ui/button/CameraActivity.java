/*
 * Shows a full-screen camera preview with close and delete buttons and a menu for sharing and an
 * alternative picture option. onCreate reads cameraMode, then either starts the camera at once or
 * asks for the CAMERA permission first, with CameraCallback2 receiving the answer. startCamera
 * builds an ImageRequestManager from a CameraConfigurator and schedules CameraTask runs. onStart
 * queues a CameraToggleTask once, and onDestroy cancels pending requests. The share item sends
 * whatever picturePath holds.
 */
package com.mc.miband1.ui.button;

import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.mc.amazfit1.R;

import io.fotoapparat.view.CameraView;

import java.util.Collections;

import unnamed.AppUtils2;
import unnamed.BackLensPosition;
import unnamed.BaseInsetsActivity;
import unnamed.CallbackFunction;
import unnamed.CameraCallback2;
import unnamed.CameraClickListener;
import unnamed.CameraConfigurator;
import unnamed.DefaultEventSink;
import unnamed.CameraTask;
import unnamed.CameraToggleTask;
import unnamed.Preconditions2;
import unnamed.FileRequest;
import unnamed.FrontLensPosition;
import unnamed.ImageRequestManager;
import unnamed.ComposedOrFindFunction;
import unnamed.LoaderHost;
import unnamed.PreferenceStore;

public class CameraActivity extends BaseInsetsActivity {

    public static final int defaultValue = 0;

   /**
    * Set to true on the first onStart even when no request manager exists yet, so the toggle task
    * is queued at most once, and only if startCamera has already run.
    */
   public boolean started = false;
    public long startTime;

    /**
     * Holds the URI string of the picture to share; while null or empty, the share item does
     * nothing.
     */
    public String picturePath;

    /**
     * The value 1 selects the front lens, and any other value the back lens; the default is 0.
     */
    public int cameraMode = 0;

    public ImageRequestManager requestManager;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the screen on during the preview; requestWindowFeature has to come before
        // setContentView.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.setContentView(R.layout.activity_picture);

        picturePath = null;
        startTime = 0;

        if (getIntent() != null) {
            cameraMode = getIntent().getIntExtra("cameraMode", 0);
        }


       Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.settings_miband_camera));
        int statusBarColor = ContextCompat.getColor(this, R.color.toolbarTab);
        AppUtils2.setStatusBarColor(getWindow(), statusBarColor, false);
       toolbar.setBackgroundColor(statusBarColor);


        findViewById(R.id.fabClose).setOnClickListener(new CameraClickListener(CameraActivity.this, 0));
        findViewById(R.id.fabDelete).setOnClickListener(new CameraClickListener(CameraActivity.this, 1));

        // Without the permission, a FileRequest asks for CAMERA alone, and CameraCallback2 handles
        // the answer.
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {

            FileRequest fileRequest = FileRequest.getInstance(CameraActivity.this);

            fileRequest.items = Collections.singletonList(android.Manifest.permission.CAMERA);

            fileRequest.setListener(new CameraCallback2(CameraActivity.this));

            fileRequest.execute();

        } else {
            startCamera(false);
        }
    }

    public final void startCamera(boolean background) {

        // Returns without effect while CAMERA is not granted, so requestManager stays null.
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        CameraView cameraView = findViewById(R.id.cameraView);
        CameraConfigurator configurator = new CameraConfigurator(this);
        configurator.cameraView = cameraView;
        ComposedOrFindFunction lensSelector;
        if (cameraMode == 1) {
            lensSelector = new ComposedOrFindFunction(FrontLensPosition.FRONT, 1);
        } else {
            lensSelector = new ComposedOrFindFunction(BackLensPosition.instance, 1);
        }
        configurator.positionSelector = lensSelector;
        configurator.unitConsumer = new CallbackFunction(new CameraCallback2(this), 13);

        CameraView renderer = configurator.cameraView;
        // A missing renderer reports through Preconditions2.fail and returns, leaving
        // requestManager null, which onStart and onDestroy check for.
        if (renderer == null) {
            Preconditions2.fail("CameraRenderer is mandatory.");
            return;
        }
        requestManager = new ImageRequestManager(configurator.context, renderer, null, configurator.positionSelector,
                configurator.scaleType, configurator.configuration, configurator.unitConsumer, null,
                configurator.cameraRenderer, 128, null);

        // With background true, CameraTask 0 runs after 100 ms, ahead of CameraTask 1, which is
        // always scheduled at 400 ms.
        if (background) {
            findViewById(R.id.cameraView).postDelayed(new CameraTask(this, 0), 100);
        }

       findViewById(R.id.cameraView).postDelayed(new CameraTask(this, 1), 400);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // requestManager is null when the camera never started, for example without permission.
        if (requestManager != null) requestManager.cancelPendingRequests();
    }


    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_camera, menu);
        return true;
    }

    @Override
    public final boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        // The check mark is reloaded from the stored boolean each time the menu is prepared, using
        // the same key that the toggle below writes.
        boolean cameraPictureAlternative = PreferenceStore.getBoolean(getApplicationContext(), "e709610a-d5c4-4936-9e8d-bb7fbe4fb7a8");
        menu.findItem(R.id.action_picture_alternative).setChecked(cameraPictureAlternative);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        if (id == R.id.action_share) {

            if (picturePath == null || picturePath.isEmpty()) {
                return true;
            }
            try {
                // Shared as a JPEG through a chooser. The URI goes in both the stream extra and
                // ClipData with the read-grant flag, so the chosen app can open it.
                Uri uri = Uri.parse(picturePath);

                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("image/jpeg");
                sendIntent.putExtra(Intent.EXTRA_STREAM, uri);
                sendIntent.setClipData(ClipData.newRawUri(null, uri));
                sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                Intent shareIntent = Intent.createChooser(sendIntent, getString(R.string.share));
                this.startActivity(shareIntent);
            } catch (Exception ex) {
                ex.printStackTrace();
                // Any failure is printed and shown in a toast with the exception message.
                Toast.makeText(this, "Unable share image\n" + ex.getMessage(), Toast.LENGTH_LONG).show();
            }
            return true;
        }

        if (id == R.id.action_picture_alternative) {
            // The item is flipped first and then persisted, so the stored value matches the new
            // check state.
            item.setChecked(!item.isChecked());
            PreferenceStore.putBoolean(getApplicationContext(), "e709610a-d5c4-4936-9e8d-bb7fbe4fb7a8", item.isChecked());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public final void onStart() {
        super.onStart();

        // Queues a CameraToggleTask mode 0 on the request queue after recording on the dispatcher,
        // and only on the first start.
        if (requestManager != null && !started) {
            ((DefaultEventSink) requestManager.dispatcher).record();
            requestManager.requestQueue.enqueue(new LoaderHost.LoaderHolder(false, new CameraToggleTask(requestManager, 0), 1, null));
        }
        started = true;
    }

}
