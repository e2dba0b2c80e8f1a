/*
 * Walks the user through a five-step guide for getting the key from the official app offline, then
 * accepts a file shared back to it. currentStep drives updateStepUi, which shows one of five step
 * containers, sets the subtitle and progress bar, and relabels the next button on the last step.
 * The root-view touch listener and the next-button listener both receive this activity.
 * handleIntent handles an ACTION_SEND with a stream URI, both at launch and through onNewIntent;
 * it shows a progress dialog and starts a worker thread with that URI.
 */
package com.mc.miband1.ui.settings;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.mc.amazfit1.R;

import unnamed.ActivityHost;
import unnamed.AppStrings;
import unnamed.AppUtils2;
import unnamed.AuthKeyHelper;
import unnamed.AuthKeyOfflineClickListener;
import unnamed.AuthKeyZeppStepper;
import unnamed.BaseInsetsActivity;
import unnamed.UiActionRunnable;
import unnamed.UiFormatter;

public class AuthKeyZeppOfflineActivity extends BaseInsetsActivity implements ActivityHost {

    /**
     * Current step, counted from 1 and starting at 1. updateStepUi knows only the values 1 to 5
     * for the containers; any other value leaves their visibility as it was but still goes to the
     * progress bar.
     */
    public int currentStep = 1;
    /**
     * Dismissed in handleIntent when a shared file arrives, so an open info dialog does not stay
     * over the progress dialog.
     */
    public AlertDialog infoDialog;
    /**
     * Created again for each shared file in handleIntent and kept in a field, so it can still be
     * reached after handleIntent returns.
     */
    public ProgressDialog progressDialog;

    public AuthKeyHelper stepHelper;
    public LinearProgressIndicator stepsProgress;
    public Button nextButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        UiFormatter.applyOrientationAndLocale(this);
        setContentView(R.layout.activity_authkey_zepp_offline);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.welcome_import_from_official_app));
        getSupportActionBar().setSubtitle(getString(R.string.welcome_authkey_offline));

        int accentColor = ContextCompat.getColor(this, R.color.toolbarTab);
        AppUtils2.setStatusBarColor(getWindow(), accentColor, false);
        toolbar.setBackgroundColor(accentColor);

        // Each image URL is the string from AppStrings.buildSystemKeyV with a step file name
        // added. An exception while starting any load is swallowed, so a failure on step 2 leaves
        // steps 3 to 5 unloaded but does not stop onCreate.
        try {
            com.bumptech.glide.Glide.with(this).load(AppStrings.buildSystemKeyV().concat("zepp_authkey_step1.jpg")).into((ImageView) findViewById(R.id.imageViewStep1));
            com.bumptech.glide.Glide.with(this).load(AppStrings.buildSystemKeyV().concat("zepp_authkey_step2.jpg")).into((ImageView) findViewById(R.id.imageViewStep2));
            com.bumptech.glide.Glide.with(this).load(AppStrings.buildSystemKeyV().concat("zepp_authkey_step3.jpg")).into((ImageView) findViewById(R.id.imageViewStep3));
            com.bumptech.glide.Glide.with(this).load(AppStrings.buildSystemKeyV().concat("zepp_authkey_step4.jpg")).into((ImageView) findViewById(R.id.imageViewStep4));
            com.bumptech.glide.Glide.with(this).load(AppStrings.buildSystemKeyV().concat("zepp_authkey_step5.jpg")).into((ImageView) findViewById(R.id.imageViewStep5));
        } catch (Exception ignored) {
        }

        stepHelper = new AuthKeyHelper(this);

        View tabsDivisor = findViewById(R.id.tabsDivisorMain);

        // This layout may not contain the divider view, hence the null check before hiding it.
        if (tabsDivisor != null)
            tabsDivisor.setVisibility(View.GONE);

        // Touches anywhere on the root view go to AuthKeyZeppStepper, which is given this activity
        // twice: once as the activity and once as its host.
        findViewById(R.id.rootView).setOnTouchListener(new AuthKeyZeppStepper(this, this));

        stepsProgress = (LinearProgressIndicator) findViewById(R.id.progressSteps);

        findViewById(R.id.buttonOpenOfficialApp).setOnClickListener(new AuthKeyOfflineClickListener(this, 0));
        nextButton = (Button) findViewById(R.id.buttonNext);
        nextButton.setOnClickListener(new AuthKeyOfflineClickListener(this, 1));

        // Must run after nextButton and stepsProgress are assigned, because updateStepUi writes to
        // both; its null check covers only the progress bar.
        updateStepUi();

        // Handling the launch intent here covers a share that starts the activity; onNewIntent
        // covers a share that reaches an instance that is already running.
        if (getIntent() != null) {
            handleIntent(getIntent());
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent replaces the stored intent, so later getIntent calls see the new share rather
        // than the launch intent.
        setIntent(intent);
        handleIntent(intent);
    }

    /**
     * Applies currentStep to the screen. For example, currentStep 3 shows only containerStep3,
     * sets the subtitle to "3/5", keeps the next label and moves the progress bar to 3.
     */
    public final void updateStepUi() {
        if (currentStep == 1) {
            nextButton.setText(getString(R.string.next));
            findViewById(R.id.containerStep1).setVisibility(View.VISIBLE);
            findViewById(R.id.containerStep2).setVisibility(View.GONE);
            findViewById(R.id.containerStep3).setVisibility(View.GONE);
            findViewById(R.id.containerStep4).setVisibility(View.GONE);
            findViewById(R.id.containerStep5).setVisibility(View.GONE);
            getSupportActionBar().setSubtitle("1/5");
        } else if (currentStep == 2) {
            nextButton.setText(getString(R.string.next));
            findViewById(R.id.containerStep1).setVisibility(View.GONE);
            findViewById(R.id.containerStep2).setVisibility(View.VISIBLE);
            findViewById(R.id.containerStep3).setVisibility(View.GONE);
            findViewById(R.id.containerStep4).setVisibility(View.GONE);
            findViewById(R.id.containerStep5).setVisibility(View.GONE);
            getSupportActionBar().setSubtitle("2/5");
        } else if (currentStep == 3) {
            nextButton.setText(getString(R.string.next));
            findViewById(R.id.containerStep1).setVisibility(View.GONE);
            findViewById(R.id.containerStep2).setVisibility(View.GONE);
            findViewById(R.id.containerStep3).setVisibility(View.VISIBLE);
            findViewById(R.id.containerStep4).setVisibility(View.GONE);
            findViewById(R.id.containerStep5).setVisibility(View.GONE);
            getSupportActionBar().setSubtitle("3/5");
        } else if (currentStep == 4) {
            nextButton.setText(getString(R.string.next));
            findViewById(R.id.containerStep1).setVisibility(View.GONE);
            findViewById(R.id.containerStep2).setVisibility(View.GONE);
            findViewById(R.id.containerStep3).setVisibility(View.GONE);
            findViewById(R.id.containerStep4).setVisibility(View.VISIBLE);
            findViewById(R.id.containerStep5).setVisibility(View.GONE);
            getSupportActionBar().setSubtitle("4/5");
        } else if (currentStep == 5) {
            findViewById(R.id.containerStep1).setVisibility(View.GONE);
            findViewById(R.id.containerStep2).setVisibility(View.GONE);
            findViewById(R.id.containerStep3).setVisibility(View.GONE);
            findViewById(R.id.containerStep4).setVisibility(View.GONE);
            findViewById(R.id.containerStep5).setVisibility(View.VISIBLE);
            getSupportActionBar().setSubtitle("5/5");
            nextButton.setText(R.string.authkey_btn_awaiting_logs);
        }

        if (stepsProgress != null) {
            // The animated setProgress overload needs API 24 (N), so older devices get the plain
            // setter.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                stepsProgress.setProgress(currentStep, true);
            } else {
                stepsProgress.setProgress(currentStep);
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are passed on only once stepHelper exists; while it is null they are dropped.
        if (stepHelper != null) {
            stepHelper.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case android.R.id.home:
                finish();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Acts only on ACTION_SEND, so any other action, including a normal launch, does nothing. A
     * send with no EXTRA_STREAM URI shows a toast instead.
     */
    public final void handleIntent(Intent intent) {
        if (intent == null) return;
        String action = intent.getAction();
        if (Intent.ACTION_SEND.equals(action)) {
            Uri uri = intent.getParcelableExtra(Intent.EXTRA_STREAM);
            if (uri != null) {
                if (infoDialog != null && infoDialog.isShowing()) {
                    infoDialog.dismiss();
                }

                // The dialog is indeterminate, so the max and progress values set here do not move
                // the bar while it spins.
                progressDialog = new ProgressDialog(this);
                progressDialog.setIndeterminate(true);
                progressDialog.setMax(100);
                progressDialog.setProgress(0);
                progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                progressDialog.setTitle(getString(R.string.loading));
                progressDialog.setMessage(getString(R.string.main_deleting_wait));
                progressDialog.show();

                // The shared file is processed off the main thread: UiActionRunnable with code 29
                // receives this activity and the URI.
                new Thread(new UiActionRunnable(29, this, uri)).start();
            } else {
                Toast.makeText(this, "No file found", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public final Activity getActivity() {
        return this;
    }

    @Override
    public final Fragment getFragment() {
        // No fragment hosts this screen.
        return null;
    }

    @Override
    public final Context getContext() {
        return this;
    }
}
