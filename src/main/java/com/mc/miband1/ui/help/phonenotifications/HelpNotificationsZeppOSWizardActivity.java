/*
 * Runs a six-page help wizard about phone notifications inside a StepperLayout, with each page
 * supplied by HelpNotificationsFragment through StepsAdapter. onCreate builds the adapter and
 * stepper; both must exist before the WizardController methods (setCurrentStep, goToNextStep,
 * goBack) are called, and only the two getters guard against them being null. The wizard ends in
 * one of two ways: finishing the last step sets a persistent flag and returns RESULT_OK, while
 * finishWizard returns a separate custom result code. The hardware back key is swallowed, so
 * navigation goes only through the stepper.
 */
package com.mc.miband1.ui.help.phonenotifications;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import unnamed.Controller;
import unnamed.FragmentPagerAdapterBase;
import unnamed.HelpNotificationsFragment;
import unnamed.ScreenHelper;

import com.mc.amazfit1.R;
import com.mc.miband1.ApplicationMC;
import com.mc.miband1.model.UserPreferences;
import com.stepstone.stepper.StepperLayout;

import unnamed.UiFormatter;
import com.mc.miband1.model2.MiBandServ;
import unnamed.WizardController;

public class HelpNotificationsZeppOSWizardActivity extends AppCompatActivity implements WizardController {

    /**
     * Both fields stay null until onCreate assigns them.
     */
    public StepperLayout stepper;
    public StepsAdapter adapter;

    @Override
    public void finishWizard() {
        // Uses a result code distinct from the RESULT_OK sent on completion, so the caller can
        // tell this exit apart from finishing every step.
        setResult(10148);
        finish();
    }

    @Override
    public int getStepCount() {
        // Returns 0 if called before onCreate has created the adapter.
        return adapter != null ? adapter.getCount() : 0;
    }

    @Override
    public int getCurrentStep() {
        return stepper != null ? stepper.getCurrentStepPosition() : 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UiFormatter.applyOrientationAndLocale(this);

        setContentView(R.layout.activity_welcome);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        ScreenHelper.apply(this, ScreenHelper.getDefault());
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        UserPreferences.getInstance(getApplicationContext());

        adapter = new StepsAdapter(getSupportFragmentManager(), this);
        stepper = (StepperLayout) findViewById(R.id.stepperLayout);
        stepper.setAdapter(adapter);
        stepper.setListener(new StepperLayout.StepperListener() {
            @Override
            public void onError(com.stepstone.stepper.VerificationError verificationError) {

            }

            @Override
            public void onStepSelected(int newStepPosition) {

            }

            @Override
            public void onCompleted(View view) {
                // Records completion in a persistent flag before returning, so the outcome
                // outlives this activity.
                MiBandServ.setFlagByKey(getApplicationContext(), "3f6e97b2-d691-4326-b17d-5c517aa52ede", true);

                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onReturn() {

            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        ApplicationMC.activityPaused();
    }

    @Override
    public void onResume() {
        super.onResume();
        ApplicationMC.activityResumed();
    }

    @Override
    public void setCurrentStep(final int position) {
        new StringBuilder().append("setCurrentStepPosition = ").append(position);
        // Negative positions are dropped here, but values at or past getStepCount are not checked;
        // any exception the stepper throws for them is caught and printed inside the posted
        // runnable.
        if (position < 0) {
            return;
        }
        // Posting defers the change to a later pass of the UI thread's queue instead of running it
        // inside the caller's current call.
        stepper.post(new Runnable() {
            @Override
            public void run() {
                try {
                    stepper.setCurrentStepPosition(position);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
    }

    @Override
    public void goToNextStep() {
        // Deferred and guarded the same way as setCurrentStep.
        stepper.post(new Runnable() {
            @Override
            public void run() {
                try {
                    stepper.proceed();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
    }

    @Override
    public void goBack() {
        // Unlike the two methods above, this runs at once rather than being posted.
        stepper.onBackClicked();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the key, so the activity cannot be left with back.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Disable back button
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public static class StepsAdapter extends FragmentPagerAdapterBase {

        public final int pageCount;

        public StepsAdapter(FragmentManager fm, Context context) {
            super(fm, context);
            // The page count is fixed at six.
            pageCount = 6;
        }

        @Override
        public Controller createStep(int position) {
            // Fragment pages are numbered from 1, so position 0 creates page 1 and position 5
            // creates page 6.
            return HelpNotificationsFragment.create(position + 1);
        }

        @Override
        public int getCount() {
            return pageCount;
        }
    }

}
