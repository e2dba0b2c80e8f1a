/*
 * Runs first-launch setup as a five-step stepper and also implements PlaybackController2 on top of
 * that stepper. Position is the current step and duration is the page count; seekTo and stop post
 * runnables to the stepper layout, and start or close finish the activity with a result code.
 * onCreate makes sure user preferences exist before the adapter builds its step fragments,
 * restoring saved settings or writing fresh defaults if needed. Static helpers show a tooltip, a
 * dialog about the official app, and the page counter text, and send a companion-device
 * association request for the stored band address.
 */
package com.mc.miband1.ui.welcome;

import android.companion.AssociationRequest;
import android.companion.BluetoothDeviceFilter;
import android.companion.CompanionDeviceManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.ApplicationMC;
import com.mc.miband1.model.UserPreferences;
import com.stepstone.stepper.StepperLayout;

import java.util.ArrayList;

import androidx.activity.result.ActivityResultLauncher;
import unnamed.ActionRunnable7;
import unnamed.AmazfitWelcomeStep1Fragment;
import unnamed.AnalyticsLogger;
import unnamed.AppsStoreHolder;
import unnamed.AssociationRequests;
import unnamed.AuthKeyFragment;
import unnamed.BaseInsetsActivity;
import unnamed.CompanionPairingCallback;
import unnamed.Controller;
import unnamed.FragmentPagerAdapterBase;
import unnamed.FrameworkSuppliers;
import unnamed.LastSyncClickListener;
import unnamed.MiFitConflictHelper;
import unnamed.PairAction;
import unnamed.PlaybackController2;
import unnamed.PreferenceFragment;
import unnamed.PreferenceStore;
import unnamed.RandomTokens;
import unnamed.ViewRefreshRunnable2;
import unnamed.Tooltip;
import unnamed.TooltipParams;
import unnamed.UiFormatter;
import unnamed.WelcomeStep2Fragment;
import unnamed.WelcomeStep3Fragment;

@SuppressWarnings("DefaultLocale")
public class WelcomeActivity extends BaseInsetsActivity implements PlaybackController2 {

    public static final ArrayList pendingItems = new ArrayList();
    /**
     * True from the first onResume until onDestroy; onPause does not clear it.
     */
    public static boolean resumed = false;
    public static boolean sessionActive;
    /** Set when the auth key step has nothing to ask (the band needs no key). */
    public static boolean skipAuthKeyStep;
    /**
     * Both are assigned in onCreate; before that, getDuration and getCurrentPosition fall back to
     * 0.
     */
    public StepperAdapter adapter;
    public StepperLayout stepperLayout;
    public boolean looping, muted;
    public int volume;

    /**
     * Shows a tooltip that closes on touch and on its own, with a maximum width of 260. Nothing
     * happens if either argument is null, the view is not visible, or the activity is finishing or
     * destroyed.
     */
    public static void showTooltip(final FragmentActivity activity, View view, String text) {
        if (view != null && activity != null && !activity.isFinishing() && !activity.isDestroyed() && view.getVisibility() == View.VISIBLE) {
            final int[] location = new int[2];
            view.getLocationOnScreen(location);
            // Only the vertical position comes from the view's top edge; x is replaced by a third
            // of the screen width, so on a 1080-wide screen the tooltip starts at x 360 wherever
            // the view sits.
            location[0] = UiFormatter.getScreenWidth(activity) / 3;
            final Tooltip.TooltipBuilder tooltipBuilder = new Tooltip.TooltipBuilder(activity);
            int x = location[0];
            int y = location[1];
            TooltipParams params = tooltipBuilder.params;
            params.x = x;
            params.y = y;
            params.maxWidth = 260;
            tooltipBuilder.setText(text);
            params.dismissOnTouch = true;
            params.autoDismiss = true;
            Tooltip tooltip = tooltipBuilder.build();
            tooltip.show();
            // A runnable is posted on the tooltip to run two seconds after it is shown.
            tooltip.postDelayed(new ViewRefreshRunnable2(tooltip, 6), 2000L);
        }
    }

    /**
     * Asks the user to deactivate the official app, which would hold the band's only connection;
     * the positive button opens that app's info page. Nothing is shown when the view that offers
     * it is hidden or the activity is finishing or destroyed.
     */
    public static void showOfficialAppDialog(final FragmentActivity activity, View view, String text) {
        if (view != null && activity != null && !activity.isFinishing() && !activity.isDestroyed() && view.getVisibility() == View.VISIBLE) {
            new MaterialAlertDialogBuilder(activity)
                    .setTitle(activity.getString(R.string.notice_alert_title))
                    .setMessage(text)
                    .setPositiveButton(activity.getString(R.string.settings), new android.content.DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(android.content.DialogInterface dialog, int which) {
                            MiFitConflictHelper.openAppSettings(activity);
                        }
                    })
                    .setNegativeButton(activity.getString(android.R.string.cancel), null)
                    .show();
        }
    }

    /**
     * Stores true under a key made of a fixed prefix plus the band MAC with its colons removed, so
     * each band address gets its own flag; for example, AA:BB:CC:DD:EE:FF contributes
     * AABBCCDDEEFF.
     */
    public static void setPairingFlag(Context context) {
        PreferenceStore.putBoolean(context, "42eee855-f5c3-4dd7-acf3-02149a63b0c8" + UserPreferences.getInstance(context).getMiBandMAC().replace(":", ""), true);
    }

    /**
     * Starts a companion-device association limited to the single band whose address is stored in
     * preferences; the outcome arrives through CompanionPairingCallback. If the launcher is null,
     * nothing happens and pairAction is never called.
     */
    public static void requestCompanionPairing(ActivityResultLauncher activity, PairAction pairAction, Context context) {
        if (activity != null) {
            AnalyticsLogger.logResource(R.id.buttonCompanionPermission, context);
            // Below API 26 the call also does nothing, so callers get no answer at all on those
            // versions.
            if (Build.VERSION.SDK_INT >= 26) {
                final CompanionDeviceManager deviceManager = FrameworkSuppliers.asCompanionDeviceManager(context.getSystemService(FrameworkSuppliers.companionDeviceManagerClass()));
                // A missing system service is reported to pairAction as a failure with a fixed
                // message.
                if (deviceManager != null) {
                    final BluetoothDeviceFilter deviceFilter = new BluetoothDeviceFilter.Builder()
                            .setAddress(UserPreferences.getInstance(context).getMiBandMAC())
                            .build();
                    final AssociationRequest.Builder requestBuilder = AssociationRequests.newBuilder()
                            .addDeviceFilter(deviceFilter)
                            .setSingleDevice(true);
                    // The watch device profile can only be set from API 31 on; older versions send
                    // the request without a profile.
                    if (Build.VERSION.SDK_INT >= 31) {
                        requestBuilder.setDeviceProfile("android.app.role.COMPANION_DEVICE_WATCH");
                    }
                    final AssociationRequest pairingRequest = requestBuilder.build();
                    // Anything thrown by associate is printed and passed to pairAction as a
                    // failure with its message, instead of propagating to the caller.
                    try {
                        deviceManager.associate(pairingRequest, new CompanionPairingCallback(activity, pairAction, context), null);
                    } catch (Throwable e) {
                        e.printStackTrace();
                        pairAction.accept(false, e.getMessage());
                    }
                } else {
                    pairAction.accept(false, "Error: No Companion Device Manager found");
                }
            }
        }
    }

    /**
     * Writes "page X of Y" text into the view, filling the format with positions converted to
     * strings, for example 2 and 5. The call is ignored when the context is null or the view is
     * not a TextView.
     */
    public static void setPageText(Context context, View view, int currentPosition, int pageCount) {
        if (context != null && view instanceof TextView) {
            String textPage;
            try {
                textPage = String.format(context.getString(R.string.welcome_step_page), String.valueOf(currentPosition), String.valueOf(pageCount));
            } catch (Exception e) {
                textPage = String.format(context.getString(R.string.local_welcome_step_page), String.valueOf(currentPosition), String.valueOf(pageCount));
            }
            // Errors from setText are swallowed so that the page label can never break the step
            // that calls it.
            try {
                ((TextView) view).setText(textPage);
            } catch (Throwable e) {
                // ignore
            }
        }
    }

    @Override
    public final void stop() {
        // Posting runs the listener on the UI thread after the current message, rather than
        // directly inside this call.
        stepperLayout.post(new LastSyncClickListener(this, 19));
    }

    @Override
    public final void start() {
        // Finishing with result 10148 lets the caller tell a completed setup apart from close,
        // which returns RESULT_CANCELED.
        setResult(10148);
        finish();
    }

    @Override
    public final void close() {
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public final int getDuration() {
        if (adapter != null) {
            return adapter.pageCount;
        } else {
            return 0;
        }
    }

    @Override
    public final void setMuted(boolean muted) {
        this.muted = muted;
    }

    @Override
    public final void setLooping(boolean looping) {
        this.looping = looping;
    }

    @Override
    public final int getCurrentPosition() {
        if (stepperLayout != null) {
            return stepperLayout.getCurrentStepPosition();
        } else {
            return 0;
        }
    }

    @Override
    public final void goBack() {
        // Moves the stepper back by the same path as its own back button.
        stepperLayout.onBackClicked();
    }

    @Override
    public final boolean isPlaying() {
        return muted;
    }

    @Override
    public final boolean isReady() {
        return looping;
    }

    /**
     * Orientation and locale are applied before the layout is inflated so that the views pick them
     * up. Preferences must exist before the adapter is created.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UiFormatter.applyOrientationAndLocale(this);
        setContentView(R.layout.activity_welcome);
        // Adds window flag 128 for as long as this window is shown.
        getWindow().addFlags(128);
        String eventKey = AnalyticsLogger.eventKey;
        AnalyticsLogger.logItemId(this, new String(new byte[]{87, 101, 108, 99, 111, 109, 101, 65, 99, 116, 105, 118, 105, 116, 121}));
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        // Recovery chain: if no preferences instance is available, saved settings are loaded. If
        // the instance is still null, an exception is thrown so that the catch writes new default
        // preferences; if even that fails, only a toast is shown.
        if (UserPreferences.getOrCreateInstance(getApplicationContext(), true) == null) {
            try {
                // Try restore last settings saved
                UserPreferences.load(WelcomeActivity.this);
                if (UserPreferences.getOrCreateInstance(getApplicationContext(), true) == null) {
                    throw new Exception("Unable to restore load last settings saved");
                }
            } catch (Exception e) {
                try {
                    // The fallback saves a freshly constructed default instance to the application
                    // context.
                    new UserPreferences(WelcomeActivity.this, false).savePreferences(getApplicationContext());
                } catch (Exception e1) {
                    Toast.makeText((Context) WelcomeActivity.this, (CharSequence) "Error: Unable to save preferences", Toast.LENGTH_LONG).show();
                }
            }
        }
        UserPreferences.getInstance(getApplicationContext());
        adapter = new StepperAdapter(getSupportFragmentManager(), (Context) WelcomeActivity.this);
        stepperLayout = (StepperLayout) findViewById(R.id.stepperLayout);
        stepperLayout.setAdapter(adapter);
        // The listener receives the stepper's completion and step-change events.
        stepperLayout.setListener(new AppsStoreHolder(WelcomeActivity.this, 2));
    }

    @Override
    public final void onDestroy() {
        // Cleared here, not in onPause, so the flag means the activity is alive and has been
        // resumed at least once.
        WelcomeActivity.resumed = false;
        super.onDestroy();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key code 4 is consumed and returns true, so the system never handles it here; step
        // navigation goes through the stepper instead.
        if (keyCode == 4) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Shared with ApplicationMC so other code can tell whether this screen is in the
        // foreground.
        ApplicationMC.activityVisible = false;
    }

    @Override
    public final void onResume() {
        super.onResume();
        ApplicationMC.activityVisible = true;
        WelcomeActivity.resumed = true;
    }

    @Override
    public final void seekTo(int position) {
        // Negative positions are ignored; any other position is handed to a runnable posted on the
        // stepper's UI queue.
        if (position < 0) {
            return;
        }
        stepperLayout.post(new ActionRunnable7(position, 22, this));
    }

    @Override
    public final void setVolume(int volume) {
        this.volume = volume;
    }

    @Override
    public final int getState() {
        return this.volume;
    }

    /**
     * Supplies the five setup steps to the StepperLayout; the count is fixed when the adapter is
     * constructed.
     */
    public static class StepperAdapter extends FragmentPagerAdapterBase {

        public final int pageCount;

        public StepperAdapter(FragmentManager fm, Context context) {
            super(fm, context);
            pageCount = 5;
        }

        @Override
        public final Controller createStep(int position) {
            if (position == 1) {
                return new WelcomeStep2Fragment();
            } else if (position == 2) {
                String token = RandomTokens.TOKEN;
                return new WelcomeStep3Fragment();
            } else if (position == 3) {
                return new AuthKeyFragment();
            } else if (position == 4) {
                return new PreferenceFragment();
            } else {
                String token = RandomTokens.TOKEN;
                return new AmazfitWelcomeStep1Fragment();
            }
        }

        @Override
        public final int getCount() {
            return this.pageCount;
        }
    }
}
