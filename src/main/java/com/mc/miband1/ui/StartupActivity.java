package com.mc.miband1.ui;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.mc.amazfit1.R;
import com.mc.miband1.ApplicationMC;
import com.mc.miband1.model.UserPreferences;

import unnamed.AppStrings;
import unnamed.DeferredActionTask;
import unnamed.IntentDispatchReceiver;
import unnamed.RunnableTask;

/**
 * Startup screen. It moves to MainAppActivity once the view is ready, init is done and the band is
 * ready.
 */
public class StartupActivity extends AppCompatActivity {

    public static final int defaultCode = 0;

    public boolean viewReady;
    public boolean initDone;
    public volatile boolean bandReady;
    public boolean launchStarted;

    public Handler handler;
    public final IntentDispatchReceiver receiver = new IntentDispatchReceiver(this, 15);
    public UserPreferences preferences;
    /** Set by the init thread once it has asked the band service to start. */
    public boolean initRequested;
    /** Set when the band service could not be started. */
    public boolean serviceStartFailed;
    /** Set when the init thread hands a startup step to the screen (StartupFlow). */
    public boolean pendingDialog;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_startup);

        IntentFilter filter = new IntentFilter();
        filter.addAction("82f0fdf2-4c5f-4bb0-bacb-a95dc3f94402");
        filter.addAction(AppStrings.stringTwentyTwo);
        String perm = (String) AppStrings.supplierA.get();
        // Broadcasts are only accepted from senders holding the permission from
        // AppStrings.supplierA.
        ContextCompat.registerReceiver(this, receiver, filter, perm, null, 2);

        handler = new Handler(Looper.getMainLooper());

        // The init thread is created here but not started; it is handed to the starter task.
        Thread initThread = new Thread(new DeferredActionTask(this, 28));
        Thread starter = new Thread(new RunnableTask(2, this, initThread));
        starter.start();


    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        try { unregisterReceiver(receiver); } catch (Exception ignored) {}
    }

    /**
     * Runs on the UI thread once the init thread has ended or 10 seconds have passed: the screen
     * is ready, and MainAppActivity starts as soon as init and band are ready too.
     */
    public final void proceed() {
        viewReady = true;
        launchMainWhenReady();
    }

    /**
     * Synchronized and guarded by launchStarted, so concurrent callers start MainAppActivity at
     * most once. Each caller returns early until all three flags are true.
     */
    public final synchronized void launchMainWhenReady() {
        if (isFinishing() || isDestroyed()) return;
        if (!viewReady || !initDone || !bandReady || launchStarted) return;
        launchStarted = true;

        // Drops everything still queued on the handler so no pending task runs after the launch.
        if (handler != null) handler.removeCallbacksAndMessages(null);

        ApplicationMC application = ApplicationMC.instance;
        Intent intent = new Intent(this, MainAppActivity.class);
        // The original launch extras are forwarded, and skipInit is added on top of them.
        intent.putExtras(getIntent());
        intent.putExtra("skipInit", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }
}
