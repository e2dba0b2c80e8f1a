/*
 * Mirrors the screen into an ImageReader through MediaProjection, inside a foreground service.
 * requestCapture builds the system screen-capture consent intent, wraps it in a launch intent for
 * the main activity and fires it through a PendingIntent. onStartCommand, given a projection
 * result intent in an extra, calls startProjection. That turns the result into the static shared
 * projection, registers a stop callback and an orientation listener, and lets setupVirtualDisplay
 * render the display into the reader, whose frames go to ScreenFrameListener. Other start intents
 * either tear down through cleanupThen or re-acquire the projection manager. The callbacks are
 * posted to the handler created in onCreate, which runs on the main looper.
 */
package com.mc.miband1;

import android.app.Activity;
import android.app.ActivityOptions;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.PixelFormat;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.ImageReader;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionConfig;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.mc.amazfit1.R;
import com.mc.miband1.bluetooth.BLEManager;
import com.mc.miband1.model.UserPreferences;

import unnamed.ActionTask3;
import unnamed.AppUtils2;
import unnamed.BackgroundTask2;
import unnamed.DelayedAction;
import unnamed.ProjectionStopCallback;
import unnamed.ScreenFrameListener;
import unnamed.ScreenOrientationListener;
import unnamed.ServiceNotifications;
import unnamed.UiFormatter;

public class NotifyMediaProjectionService extends Service {

    public BLEManager bleManager;

    public ImageReader imageReader;
    public VirtualDisplay virtualDisplay;
    public MediaProjectionManager projectionManager;

    public ScreenOrientationListener orientationListener;

    public Handler handler;


    /**
     * Read from the start intent together with the projection data.
     */
    public boolean autoRestart;

    /**
     * A width or height of 0 means setupVirtualDisplay substitutes the system display size.
     */
    public int screenDensity;
    public int screenWidth, screenHeight;
    public long lastCaptureTime = 0L;
    /**
     * Set when projection starts to now minus one capture period plus 3 seconds; with a frequency
     * of 10 s that is now − 10000 + 3000 = now − 7000 ms.
     */
    public long startTimeMillis = 0L;
    public int spareInt;

    /**
     * Action stored by cleanupThen for later execution.
     */
    public Runnable pendingAction;




    /**
     * Needs the static projection to be non-null; startProjection calls this only after checking
     * that.
     */
    public final void setupVirtualDisplay() {
        String projectionName = AppUtils2.orEmpty("");

        Resources.getSystem().getDisplayMetrics();
        // Zero dimensions from the start intent fall back to the full system display metrics, e.g.
        // a 1080×2400 screen gives a 1080×2400 reader.
        if (screenWidth == 0) {
            screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
        }
        if (screenHeight == 0) {
            screenHeight = Resources.getSystem().getDisplayMetrics().heightPixels;
        }
        int density = screenDensity;
        int imageFormat = PixelFormat.RGBA_8888;
        int maxImages = 2;


        // RGBA_8888 with at most 2 buffered images, so no more than two frames can be held at
        // once.
        imageReader = ImageReader.newInstance(screenWidth, screenHeight, imageFormat, maxImages);
        int flags = DisplayManager.VIRTUAL_DISPLAY_FLAG_OWN_CONTENT_ONLY | DisplayManager.VIRTUAL_DISPLAY_FLAG_PUBLIC;

        // The virtual display renders into the reader's surface; display callbacks are not used,
        // and events run on the handler.
        virtualDisplay = projection.createVirtualDisplay(
                projectionName, screenWidth, screenHeight,
                density, flags, imageReader.getSurface(), null, handler
        );

        // Each new frame is delivered to ScreenFrameListener on the same handler.
        imageReader.setOnImageAvailableListener(new ScreenFrameListener(this), handler);
    }

    public final void startProjection(Intent intent) {
        // bleManager must already be set; onStartCommand returns early when it is null, before
        // reaching this call.
        Context context = bleManager.context;
        if (context == null) {
            return;
        }

        projectionManager = (MediaProjectionManager) getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        // The intent is treated as an approved consent result (RESULT_OK); a null projection skips
        // all setup.
        projection = projectionManager.getMediaProjection(Activity.RESULT_OK, intent);

        if (projection != null) {
            // Density is taken before setupVirtualDisplay, which reads it.
            screenDensity = Resources.getSystem().getDisplayMetrics().densityDpi;
            projection.registerCallback(new ProjectionStopCallback(this), handler);

            orientationListener = new ScreenOrientationListener(this, context);
            // The listener is enabled only when the device can report orientation.
            if (orientationListener.canDetectOrientation())
                orientationListener.enable();

            setupVirtualDisplay();
        }
    }

    /**
     * Asks the user for screen-capture consent by routing the system consent intent through the
     * main activity; mapsCapture travels with it as the "maps" extra.
     */
    public static void requestCapture(
            Context context,
            boolean mapsCapture
    ) {
        if (context == null) return;

        MediaProjectionManager mgr =
                (MediaProjectionManager) context.getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        if (mgr == null) return;

        Intent intent;
        // From Android 14 the consent is requested for the default display as a whole.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            intent = mgr.createScreenCaptureIntent(
                    MediaProjectionConfig.createConfigForDefaultDisplay()
            );
        } else {
            intent = mgr.createScreenCaptureIntent();
        }
        intent.putExtra("maps", mapsCapture);

        // The consent intent is nested as the "data" extra of an explicit main-activity intent,
        // tagged by the "action" extra.
        Intent launchIntent = AppUtils2.createIntent(context, UiFormatter.getMainActivityClass(context));

        launchIntent.setAction(Intent.ACTION_MAIN);
        launchIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        // CLEAR_TOP with SINGLE_TOP reuses an existing activity instance at the top instead of
        // stacking a new one.
        launchIntent.addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP |
                        Intent.FLAG_ACTIVITY_SINGLE_TOP
        );
        launchIntent.putExtra(
                "action",
                "3105bacd-fdcb-40e0-8375-09738d7103f2"
        );
        launchIntent.putExtra("data", intent);

        Bundle options = null;
        // Only on Android 14 (from UPSIDE_DOWN_CAKE up to, not including, VANILLA_ICE_CREAM) does
        // the PendingIntent opt in to starting an activity from the background; other versions
        // pass no options.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM &&
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
             options = ActivityOptions.makeBasic()
                    .setPendingIntentBackgroundActivityStartMode(
                            ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED
                    ).toBundle();
        }

        // Request code 47 keeps this PendingIntent distinct from others the app creates for the
        // same activity.
        PendingIntent sendIntent = PendingIntent.getActivity(
                context,
                47,
                launchIntent,
                AppUtils2.getPendingIntentFlags(),
                options
        );

        try {
            // A cancelled PendingIntent is only printed, so a failed launch produces no consent
            // prompt and no error status.
            sendIntent.send();
        } catch (PendingIntent.CanceledException ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Static, so the projection is shared across service instances within the process.
     */
    public static MediaProjection projection;

    /**
     * With no context it returns before storing the action. Otherwise it cancels notification
     * 10143, the id used by startForeground, and posts the teardown task on the handler.
     */
    public final void cleanupThen(Runnable action) {
        Context context = bleManager.context;

        if (context == null) {
            return;
        }

        pendingAction = action;

        // Cancel the pending notification
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            notificationManager.cancel(10143);
        }

        handler.post(new BackgroundTask2(21, this, context));
    }


    @Override
    public final void onCreate() {
        super.onCreate();

        // BLEManager.instance may still be null at creation; onStartCommand retries, and the
        // handler falls back to the main looper.
        bleManager = BLEManager.instance;
        if (bleManager == null) {
            handler = new Handler(Looper.getMainLooper());
        } else {
            handler = new Handler(bleManager.context.getMainLooper());
        }
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        if (bleManager == null) {
            bleManager = BLEManager.instance;
        }

        // Without a BLE manager or an intent nothing is started and the service is not recreated.
        if (bleManager == null || intent == null) {
            return START_NOT_STICKY;
        }

        // From API 29 the media-projection foreground-service type (32) is declared, which the
        // projection needs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(10143, ServiceNotifications.buildScreenProjectionNotification(getApplicationContext()),
                    32);
        } else {
            startForeground(10143, ServiceNotifications.buildScreenProjectionNotification(getApplicationContext()));
        }

        screenWidth = intent.getIntExtra("width", 0);
        screenHeight = intent.getIntExtra("height", 0);

        // A non-null extra here means a projection result to start from; it returns START_STICKY
        // whether the start succeeds or fails.
        Intent data = intent.getParcelableExtra("50b25a70-d15a-491a-a816-6c6e7f6d400b");
        if (data != null) {
            autoRestart = intent.getBooleanExtra("b2dc38c6-8374-4719-b41c-d819450afd44", false);
            try {
                startTimeMillis = System.currentTimeMillis() - (UserPreferences.getInstance(getApplicationContext()).getMediaProjectionFrequency() * 1000) + 3000;
                startProjection(data);
                AppUtils2.showStatus(getApplicationContext(), 0, getString(R.string.starting_few_seconds));
            } catch (Throwable ex) {
                ex.printStackTrace();
                AppUtils2.showError(getApplicationContext(), -1, getString(R.string.failed) + "\n" + ex.getMessage());
                AppUtils2.trackEvent(getApplicationContext(), "afbdc847-58e4-41eb-ae5e-874424c3f166");
                stopSelf();
            }

            return START_STICKY;
        } else {
            // A stop request tears down through cleanupThen and then runs DelayedAction.
            boolean stopService = intent.getBooleanExtra("b0b77d8e-3b36-4390-8cc1-08c920fa9922", false);
            if (stopService) {
                cleanupThen(new DelayedAction(this, 21));
                return START_STICKY;
            } else {
                // baseStart defaults to true and requestPermission to false when the extras are
                // absent.
                boolean baseStart = intent.getBooleanExtra("f8647e8f-279d-4a57-84d5-98818ead9a34", true);
                boolean requestPermission = intent.getBooleanExtra("bfa84c83-1a4e-4ed4-bc27-63e1d6c33e8c", false);

                // If no manager exists yet, it is fetched and START_STICKY is returned. If
                // baseStart is false and a manager exists, cleanupThen runs ActionTask3: without
                // requestPermission that returns START_NOT_STICKY, with it the manager is
                // re-fetched and START_STICKY is returned. If baseStart is true and a manager
                // exists, control falls through to START_NOT_STICKY with no action.
                if (!baseStart || projectionManager == null) {
                    if (projectionManager != null) {
                        cleanupThen(new ActionTask3(this, requestPermission, 26));
                        if (!requestPermission) {
                            return START_NOT_STICKY;
                        }
                    }
                    projectionManager = (MediaProjectionManager) getSystemService(Context.MEDIA_PROJECTION_SERVICE);
                    return START_STICKY;
                }
            }
        }

        return START_NOT_STICKY;
    }
}
