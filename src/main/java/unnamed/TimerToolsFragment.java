/*
 * Builds the tools screen: it inflates main_fragment_tools, binds switches and click actions to
 * stored preferences, then hides or re-shows rows by device and display flags. The hosting context
 * must implement TimerToolsHost from onAttach to onDetach. The mode read from the arguments in
 * onCreate decides whether onViewReady ends by showing only a short set of rows. Static helpers
 * build the timer settings intent, toggle the phone-lost timer, and keep settings buttons in line
 * with their switches. onResume registers broadcastReceiver for four actions and sends two of
 * them, and onDestroy unregisters it. onActivityResult either re-runs the timer switch handler or
 * unchecks the phone-lost switch, depending on the result and request codes.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;

import androidx.core.content.ContextCompat;

import com.mc.amazfit1.R;
import com.mc.miband1.model.Timer2;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.timer.TimerSettingsActivity;
import com.mc.miband1.ui.timer.TimerSettingsV1_5_8Activity;
import com.mc.miband1.ui.timer.TimerSettingsV2Activity;

import java.util.concurrent.CountDownLatch;

public class TimerToolsFragment extends BaseFragment {
    /**
     * Set in onAttach from the context and cleared in onDetach, so it is null outside that window.
     */
    public TimerToolsHost host;
    /** The tools screen that hosts the fragment on its own; null inside the main screen. */
    public ToolsListener toolsListener;

    /**
     * Registered in onResume, both with the local broadcast helper and with the context, under the
     * same filter; onDestroy unregisters it from both.
     */
    public final PairingReceiver broadcastReceiver = new PairingReceiver(this, 0);
    public CountDownLatch latch;
    public boolean flag;
    /**
     * The page's mode from its arguments; mode 1 shows only a few rows.
     */
    public int mode;
    /**
     * Kept as a field so onActivityResult can call it directly, with checked true, on the timer
     * switch.
     */
    public final ToggleListener timerSwitchListener = new ToggleListener(this, 1);
    /**
     * Kept as a field because onViewReady binds it to the phone-lost switch and onActivityResult
     * must reattach the same instance after unchecking.
     */
    public final ToggleListener phoneLostSwitchListener = new ToggleListener(this, 2);
    /**
     * Unregistered from the context in onDestroy in its own try block, so a failure there is
     * ignored.
     */
    public final PairingReceiver extraReceiver = new PairingReceiver(this, 1);

    /**
     * isMiBandVersion6 wins over the legacy flag. Otherwise isTimerLegacyEnabled picks
     * TimerSettingsActivity, and if it is off, TimerSettingsV1_5_8Activity is used. For example, a
     * non-version-6 device with the legacy flag off opens TimerSettingsV1_5_8Activity.
     */
    public static Intent createTimerIntent(Context context, boolean forceEnable, boolean shortcut) {
        Intent intent;
        UserPreferences userPreferences = UserPreferences.getInstance(context);
        if (userPreferences.isMiBandVersion6()) {
            intent = new Intent(context, TimerSettingsV2Activity.class);
        } else {
            if (userPreferences.isTimerLegacyEnabled()) {
                intent = new Intent(context, TimerSettingsActivity.class);
            }
            else {
                intent = new Intent(context, TimerSettingsV1_5_8Activity.class);
            }
        }
        // The Timer2 object is not put in the intent; the value that putTransientObject returns
        // for it is sent as the "timer" extra.
        intent.putExtra("timer", userPreferences.putTransientObject(userPreferences.getTimer()));
        intent.putExtra("forceEnable", forceEnable);
        intent.putExtra("shortcut", shortcut);
        return intent;
    }

    /**
     * The type is stored under the same argument key that onCreate reads into mode, so it is kept
     * when the fragment is re-created from its arguments.
     */
    public static TimerToolsFragment newInstance(int type) {
        TimerToolsFragment fragment = new TimerToolsFragment();
        Bundle args = new Bundle();
        args.putInt("e5a7d994-d61f-44e3-80a8-cc792fef14ca", type);
        fragment.setArguments(args);
        return fragment;
    }

    public static void togglePhoneLostTimer(Context context, boolean value) {
        UserPreferences userPreferences = UserPreferences.getInstance(context);

        // Only enabling consults StatusChecker: a result equal to statusCode(36) returns before
        // anything is changed. When value is false the && short-circuits and checkStatus is not
        // called.
        if (value && new StatusChecker().checkStatus(context, false) == StatusChecker.statusCode(36)) {
            return;
        }

        Timer2 timer = userPreferences.getTimer();
        // timerID is 0 here, and both branches send it with their intent.
        int timerId = 0;
        if (value) {
            // Enabling restarts the timer and saves preferences before starting the first action's
            // intent, so the stored state already holds the restarted timer when that intent goes
            // out.
            timer.restart();
            userPreferences.savePreferences(context);
            Intent timerIntent = AppUtils2.createIntent("2666bb07-d535-4500-b528-700ffb0eab36");
            timerIntent.putExtra("timerID", timerId);
            AppUtils2.startActivitySafely(context, timerIntent);
        } else {
            timer.setDisabled(false);
            // Disabling clears the next time to 0, saves, and then starts the second action's
            // intent with the same timerID.
            timer.setNextTime(0);
            userPreferences.savePreferences(context);
            Intent timerIntent = AppUtils2.createIntent("0941dae2-4232-43e2-892f-98c94124cf8e");
            timerIntent.putExtra("timerID", timerId);
            AppUtils2.startActivitySafely(context, timerIntent);
        }
    }

    /**
     * A null view does nothing. A missing switch counts as unchecked, so the settings button is
     * hidden. The layout must contain buttonPhoneBatteryHighSettings, since it is used without a
     * null check.
     */
    public static void updatePhoneBatteryHighVisibility(View view) {
        if (view == null) {
            return;
        }
        CompoundButton switchPhoneBatteryHigh = (CompoundButton) view.findViewById(R.id.switchPhoneBatteryHigh);
        if (switchPhoneBatteryHigh != null && switchPhoneBatteryHigh.isChecked()) {
            view.findViewById(R.id.buttonPhoneBatteryHighSettings).setVisibility(View.VISIBLE);
        } else {
            view.findViewById(R.id.buttonPhoneBatteryHighSettings).setVisibility(View.GONE);
        }
    }

    /**
     * Same rule as the high-battery helper, applied to the low-battery switch and its settings
     * button.
     */
    public static void updatePhoneBatteryLowVisibility(View view) {
        if (view == null) {
            return;
        }

        CompoundButton switchPhoneBatteryLow = (CompoundButton) view.findViewById(R.id.switchPhoneBatteryLow);
        if (switchPhoneBatteryLow != null && switchPhoneBatteryLow.isChecked()) {
            view.findViewById(R.id.buttonPhoneBatteryLowSettings).setVisibility(View.VISIBLE);
        } else {
            view.findViewById(R.id.buttonPhoneBatteryLowSettings).setVisibility(View.GONE);
        }
    }

    /**
     * Same rule again, for the timer switch and buttonTimer.
     */
    public static void updateTimerVisibility(View view) {
        if (view == null) {
            return;
        }

        CompoundButton switchTimer = (CompoundButton) view.findViewById(R.id.switchTimer);
        if (switchTimer != null && switchTimer.isChecked()) {
            view.findViewById(R.id.buttonTimer).setVisibility(View.VISIBLE);
        } else {
            view.findViewById(R.id.buttonTimer).setVisibility(View.GONE);
        }
    }

    /**
     * The order of the blocks matters. Rows are bound first, then hidden by device family, simple
     * UI mode, arc device, special band, known band source and theme. A later block can undo an
     * earlier one: menu settings is re-shown for isBipFamilyBand2 or isAnyBandFeatureSupportedAlt. Mode 1 runs
     * last, so its choices win.
     */
    @Override
    public final void onViewReady(View v) {
        UserPreferences userPreferences = UserPreferences.getInstance(getContext());
        UiHelper uiHelper = UiHelper.INSTANCE;

        // The phone-lost switch starts checked when the stored phone-lost minutes are nonzero; 0
        // means off.
        UiHelper.bindCheckBoxWithRunnable(rootView.findViewById(R.id.relativePhoneLost), rootView.findViewById(R.id.switchPhoneLost), userPreferences.getPhoneLostMinutes() != 0, phoneLostSwitchListener, null);

        if (userPreferences.getPhoneLostMinutes() != 0) {
            // An active phone-lost row also gets the heartBg background color.
            rootView.findViewById(R.id.relativePhoneLost).setBackgroundColor(ContextCompat.getColor(getContext(), R.color.heartBg));
        }

        rootView.findViewById(R.id.buttonPhoneLostHelp).setOnClickListener(new ToolsItemClickListener(this, 5));

        // The timer switch starts checked only if BroadcastGate's refresh result is not
        // gateCode(114) and the stored timer is not disabled; both must hold.
        UiHelper.bindCheckBoxWithRunnable(rootView.findViewById(R.id.relativeTimer), rootView.findViewById(R.id.switchTimer), BroadcastGate.getInstance().refresh(getContext()) != BroadcastGate.gateCode(114) && !UserPreferences.getInstance(getContext()).getTimer().isDisabled(), timerSwitchListener, null);
        // Called right after binding so that buttonTimer matches the switch's initial state.
        updateTimerVisibility(rootView);
        ((Button)rootView.findViewById(R.id.buttonTimer)).setOnClickListener(new ToolsItemClickListener(this, 6));

        rootView.findViewById(R.id.buttonPhoneBatteryLowSettings).setOnClickListener(new ToolsItemClickListener(this, 7));
        rootView.findViewById(R.id.buttonPhoneBatteryHighSettings).setOnClickListener(new ToolsItemClickListener(this, 8));

        UiHelper.setClickAction(rootView.findViewById(R.id.relativeStopWatch), new ToolsClickRunnable(this, 3));

        // Each battery switch starts on when its stored entry is not disabled. The helper call
        // after each binding then shows or hides that switch's settings button.
        UiHelper.bindCheckBoxWithRunnable(rootView.findViewById(R.id.relativePhoneBatteryLow), rootView.findViewById(R.id.switchPhoneBatteryLow), !userPreferences.getPhoneBatteryLow(getContext()).isDisabled(), new ToggleListener(this, 3), null);
        updatePhoneBatteryLowVisibility(rootView);
        UiHelper.bindCheckBoxWithRunnable(rootView.findViewById(R.id.relativePhoneBatteryHigh), rootView.findViewById(R.id.switchPhoneBatteryHigh), !userPreferences.getPhoneBatteryHigh(getContext()).isDisabled(), new ToggleListener(this, 4), null);
        updatePhoneBatteryHighVisibility(rootView);

        // On non-version-6 devices this hides the band-only rows and leaves them unwired. The else
        // branch wires their click and switch handlers instead. Later blocks can still change the
        // visibility of any of these rows.
        if (!userPreferences.isMiBandVersion6()) {
            UiHelper.setVisibilityWithLine(View.GONE, rootView.findViewById(R.id.relativeMiBand2MenuSettings));
            UiHelper.setVisibilityWithLine(View.GONE, rootView.findViewById(R.id.relativeMiBand2Discoverable));
            UiHelper.setVisibilityWithLine(View.GONE, rootView.findViewById(R.id.relativeIdleAlert));
            UiHelper.setVisibilityWithLine(View.GONE, rootView.findViewById(R.id.relativeShowerModeSettings));
            UiHelper.setVisibilityWithLine(View.GONE, rootView.findViewById(R.id.relativeFirmwareUpdate));
            rootView.findViewById(R.id.buttonPhoneLostHelp).setVisibility(View.GONE);
            UiHelper.setVisibilityWithLine(View.GONE, rootView.findViewById(R.id.relativeStopWatch));
        }
        else {
            // Within version 6, isEverestOrStratos hides only the phone-lost help button.
            if (userPreferences.isEverestOrStratos()){
                rootView.findViewById(R.id.buttonPhoneLostHelp).setVisibility(View.GONE);
            }

            UiHelper.setClickAction(rootView.findViewById(R.id.relativeMiBand2MenuSettings), new ToolsClickRunnable(this, 0));

            UiHelper.setClickAction(rootView.findViewById(R.id.relativePairBtDevice), new ToolsClickRunnable(this, 1));
            rootView.findViewById(R.id.buttonPairBTHelp).setOnClickListener(new ToolsItemClickListener(this, 0));

            rootView.findViewById(R.id.relativeSensors).setOnClickListener(new ToolsItemClickListener(this, 1));

            UiHelper.bindCheckBoxWithRunnable(rootView.findViewById(R.id.relativeMiBand2Discoverable), rootView.findViewById(R.id.switchMiBandDiscoverable), userPreferences.isBandDiscoverable(), new ToggleListener(this, 0), null);

            final Button buttonIdleAlertSettings = rootView.findViewById(R.id.buttonIdleAlertSettings);
            UiHelper.bindCheckBoxWithRunnable(rootView.findViewById(R.id.relativeIdleAlert), rootView.findViewById(R.id.switchIdleAlert), userPreferences.isIdleAlert(), new MultiModeCheckedListener(0x6, this, buttonIdleAlertSettings), null);

            // The idle-alert settings button starts visible only if the switch was just bound as
            // checked, mirroring the static helpers inline.
            if (((CompoundButton)rootView.findViewById(R.id.switchIdleAlert)).isChecked()) {
                buttonIdleAlertSettings.setVisibility(View.VISIBLE);
            } else {
                buttonIdleAlertSettings.setVisibility(View.GONE);
            }

            buttonIdleAlertSettings.setOnClickListener(new ToolsItemClickListener(this, 2));

            // With the firmware limitation active, the shower-mode row opens through click
            // listener 3. Otherwise bindCountClickDefault sets it up with minutes labels and
            // textViewShowerModeDurationValue as its value view.
            if (BandUtils.isFwLimitationActive(getContext())) {
                rootView.findViewById(R.id.relativeShowerModeSettings).setOnClickListener(new ToolsItemClickListener(this, 3));
            }
            else {
                uiHelper.bindCountClickDefault(rootView.findViewById(R.id.relativeShowerModeSettings), getContext(), getString(R.string.minutes), new FormulaSelectListener(this, 13), new SettingsChangeListener(this, 19), rootView.findViewById(R.id.textViewShowerModeDurationValue), getString(R.string.minutes));
            }

            UiHelper.setClickAction(rootView.findViewById(R.id.relativeFirmwareUpdate), new ToolsClickRunnable(this, 2));
        }

        // Simple UI mode hides these six rows with plain setVisibility. The mode 1 block can still
        // re-show the battery-high row.
        if (userPreferences.isSimpleUIMode()) {
            rootView.findViewById(R.id.relativePhoneBatteryLow).setVisibility(View.GONE);
            rootView.findViewById(R.id.relativePhoneBatteryHigh).setVisibility(View.GONE);
            rootView.findViewById(R.id.relativeMiBand2Discoverable).setVisibility(View.GONE);
            rootView.findViewById(R.id.relativeFirmwareUpdate).setVisibility(View.GONE);
            rootView.findViewById(R.id.relativePairBtDevice).setVisibility(View.GONE);
            rootView.findViewById(R.id.relativePhoneLost).setVisibility(View.GONE);
        }

        if (userPreferences.isArcDevice()) {
            rootView.findViewById(R.id.relativeFirmwareUpdate).setVisibility(View.GONE);
        }

        // The media projection buttons are wired on every device, even when the row is hidden
        // below.
        View buttonMediaProjectionStartStop = rootView.findViewById(R.id.buttonMediaProjectionStartStop);
        buttonMediaProjectionStartStop.setOnClickListener(new ClickDispatcher2(6, this, userPreferences));

        View buttonMediaProjectionSettings = rootView.findViewById(R.id.buttonMediaProjectionSettings);
        buttonMediaProjectionSettings.setOnClickListener(new ToolsItemClickListener(this, 4));

        // Either flag alone re-shows menu settings. The special band, known band source and theme
        // blocks that follow can still hide it again.
        if (userPreferences.isBipFamilyBand2()) {
            UiHelper.setVisibilityWithLine(View.VISIBLE, rootView.findViewById(R.id.relativeMiBand2MenuSettings));
        }

        if (userPreferences.isAnyBandFeatureSupportedAlt()) {
            UiHelper.setVisibilityWithLine(View.VISIBLE, rootView.findViewById(R.id.relativeMiBand2MenuSettings));
        }

        // The media projection row stays only when isLimitedByFeatures is true. The mode 1 block
        // uses the same test to show it again.
        if (!BandUtils.isLimitedByFeatures(userPreferences)) {
            UiHelper.setVisibilityWithLine(View.GONE, rootView.findViewById(R.id.relativeMediaProjection));
        }

        // Special band specific
        if (userPreferences.isSpecialBand()) {
            // Rows not listed here, such as the two phone battery rows and media projection, keep
            // what earlier blocks set.
            UiHelper.setVisibilityWithLine(View.GONE, rootView.findViewById(R.id.relativeSensors));
            UiHelper.setVisibilityWithLine(View.GONE, rootView.findViewById(R.id.relativeMiBand2MenuSettings));
            UiHelper.setVisibilityWithLine(View.GONE, rootView.findViewById(R.id.relativeMiBand2Discoverable));
            UiHelper.setVisibilityWithLine(View.GONE, rootView.findViewById(R.id.relativeIdleAlert));
            UiHelper.setVisibilityWithLine(View.GONE, rootView.findViewById(R.id.relativeFirmwareUpdate));
            UiHelper.setVisibilityWithLine(View.GONE, rootView.findViewById(R.id.relativePairBtDevice));
            rootView.findViewById(R.id.buttonPhoneLostHelp).setVisibility(View.GONE);
            UiHelper.setVisibilityWithLine(View.GONE, rootView.findViewById(R.id.relativeStopWatch));
            UiHelper.setVisibilityWithLine(View.GONE, rootView.findViewById(R.id.relativeTimer));
            rootView.findViewById(R.id.relativePhoneLost).setVisibility(View.GONE);
            UiHelper.setVisibilityWithLine(View.GONE, rootView.findViewById(R.id.relativeShowerModeSettings));
        }

        if (userPreferences.isKnownBandSource()) {
            // In this branch the four band setting rows are hidden only when BandUtils.isNotLinked
            // is false. Firmware update, pairing and stopwatch are hidden either way.
            if (!userPreferences.isKnownBandSource() || BandUtils.isNotLinked(getContext())) {
            }
            else {
                UiHelper.setVisibilityWithLine(View.GONE, rootView.findViewById(R.id.relativeMiBand2MenuSettings));
                UiHelper.setVisibilityWithLine(View.GONE, rootView.findViewById(R.id.relativeMiBand2Discoverable));
                UiHelper.setVisibilityWithLine(View.GONE, rootView.findViewById(R.id.relativeIdleAlert));
                UiHelper.setVisibilityWithLine(View.GONE, rootView.findViewById(R.id.relativeShowerModeSettings));
            }
            UiHelper.setVisibilityWithLine(View.GONE, rootView.findViewById(R.id.relativeFirmwareUpdate));
            UiHelper.setVisibilityWithLine(View.GONE, rootView.findViewById(R.id.relativePairBtDevice));
            UiHelper.setVisibilityWithLine(View.GONE, rootView.findViewById(R.id.relativeStopWatch));
        }

        // Themes 1 to 3 hide menu settings and idle alert; theme 0 or any value above 3, such as
        // 4, leaves both rows as they were.
        if (userPreferences.getAppTheme() > 0 && userPreferences.getAppTheme() <= 3) {
            UiHelper.setVisibilityWithLine(View.GONE, rootView.findViewById(R.id.relativeMiBand2MenuSettings));
            UiHelper.setVisibilityWithLine(View.GONE, rootView.findViewById(R.id.relativeIdleAlert));
        }

        // Runs after all the hiding so the follower buttons match their switches once more.
        updateState();

        if (mode == 1) {
            // Everything under containerMain is passed to UiFormatter.hideChildren first. The
            // calls after it set a fixed set of rows visible regardless of what the blocks above
            // chose: menu settings and firmware update on version 6 only, phone battery high
            // always, and media projection when isLimitedByFeatures holds.
            UiFormatter.hideChildren(rootView.findViewById(R.id.containerMain));

            UserPreferences miBandPref = UserPreferences.getInstance(getContext());

            if (miBandPref.isMiBandVersion6()) {
                UiHelper.setVisibilityWithLine(View.VISIBLE, rootView.findViewById(R.id.relativeMiBand2MenuSettings));
                UiHelper.setVisibilityWithLine(View.VISIBLE, rootView.findViewById(R.id.relativeFirmwareUpdate));
            }
            UiHelper.setVisibilityWithLine(View.VISIBLE, rootView.findViewById(R.id.relativePhoneBatteryHigh));
            if (BandUtils.isLimitedByFeatures(miBandPref)) {
                UiHelper.setVisibilityWithLine(View.VISIBLE, rootView.findViewById(R.id.relativeMediaProjection));
            }
        }

    }

    /**
     * Brings the buttons that follow a switch (timer, phone battery low and high) in line with
     * their switches again; plain, as the screen's own helpers do it.
     */
    public final void updateState() {
        // Falls back to rootView while getView() returns null.
        View view = getView() != null ? getView() : rootView;
        updateTimerVisibility(view);
        updatePhoneBatteryLowVisibility(view);
        updatePhoneBatteryHighVisibility(view);
    }

    public final void sendActionOnUiThread(final String action) {
        // The action is dropped when either the view or the activity is gone.
        if (getView() == null || getActivity() == null) {
            return ;
        }

        // runOnUiThread runs the BackgroundTask2 at once if the caller is already on the UI
        // thread, and queues it otherwise.
        getActivity().runOnUiThread(new BackgroundTask2(4, this, action));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result codes 10031 and 10032 re-run the timer switch handler with checked true, whatever
        // the request code. Any other result falls through to the request code check.
        switch (resultCode){
            case 10032:
            case 10031:
                if (getView() != null) {
                    CompoundButton switchTimerCb = (CompoundButton) getView().findViewById(R.id.switchTimer);
                    if (switchTimerCb != null) {
                        timerSwitchListener.onCheckedChanged(switchTimerCb, true);
                    }
                }
                break;
            default:
                switch (requestCode) {
                    case 10011:
                        if (getView() != null) {
                            CompoundButton compoundButton = (CompoundButton) getView().findViewById(R.id.switchPhoneLost);
                            // When the request is 10011 and its result is cancelled, the
                            // phone-lost switch is unchecked. Its listener is removed first so the
                            // uncheck does not fire phoneLostSwitchListener, then put back.
                            if (compoundButton != null && resultCode == Activity.RESULT_CANCELED) {
                                compoundButton.setOnCheckedChangeListener(null);
                                compoundButton.setChecked(false);
                                compoundButton.setOnCheckedChangeListener(phoneLostSwitchListener);
                            }
                        }
                        break;
                }
                break;
        }

    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // A context that does not implement TimerToolsHost goes to Preconditions2.throwRuntime.
        // toolsListener is optional and is set only when the context also implements
        // ToolsListener.
        if (context instanceof TimerToolsHost) {
            this.host = (TimerToolsHost) context;
            this.toolsListener = context instanceof ToolsListener ? (ToolsListener) context : null;
        } else {
            Preconditions2.throwRuntime(context);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments mode keeps its default of 0, which skips the mode 1 block in
        // onViewReady.
        if (getArguments() != null) {
            mode = getArguments().getInt("e5a7d994-d61f-44e3-80a8-cc792fef14ca");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.main_fragment_tools, container, false);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // If the local unregister throws, the context unregister in the same try is skipped. The
        // separate second try still attempts extraReceiver, and all errors are ignored.
        try {
            LocalBroadcastHelper.getInstance(getContext()).unregisterReceiver(this.broadcastReceiver);
            getContext().unregisterReceiver(this.broadcastReceiver);
        } catch (Exception e) {

        }
        try {
            getContext().unregisterReceiver(this.extraReceiver);
        } catch (Exception e2) {

        }
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // Drops the references taken in onAttach so the fragment stops pointing at the detached
        // context.
        this.host = null;
        this.toolsListener = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Receivers are registered only when a context is present; the same four-action filter
        // goes to the local helper and to the context.
        if (getContext() != null) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("7f0d3495-4a8f-4fc7-b6ca-08f7bafe6a59");
            intentFilter.addAction("17d98c7f-afaf-422d-95f0-4e25a839980b");
            intentFilter.addAction("e3313cc4-6d6c-48c5-b6e1-a9feb20ee101");
            intentFilter.addAction("ac306bc3-5e73-4300-b90e-2098a7f3ff60");
            LocalBroadcastHelper.getInstance(getContext()).registerReceiver(this.broadcastReceiver, intentFilter);
            // The permission from AppStrings.permissionSupplier is passed as the broadcast
            // permission, so only senders holding it reach the receiver; the last argument is the
            // flag value 2.
            ContextCompat.registerReceiver(getContext(), this.broadcastReceiver, intentFilter, (String) AppStrings.permissionSupplier.get(), null, 2);
        }
        // The first two of the four registered actions are then sent through sendActionOnUiThread,
        // which does nothing while the view or the activity is missing.
        sendActionOnUiThread("7f0d3495-4a8f-4fc7-b6ca-08f7bafe6a59");
        sendActionOnUiThread("17d98c7f-afaf-422d-95f0-4e25a839980b");
    }
}
