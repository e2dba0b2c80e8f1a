/*
 * Drives the alarm settings screen: it binds pickers, switches and click handlers to rows in the
 * inflated layout, starting from values in the UserPreferences singleton, and repaints those rows
 * from the same preferences on refresh. Calls come in a set order: onAttach requires an
 * AlarmsHost, onCreate reads the mode argument and registers alarmReceiver for three actions,
 * setupViews wires the views, onResume queues those same three actions, and onDestroy unregisters
 * the receivers. Alarm tests run through triggerAlarm, which resets syncPending and syncLatch,
 * registers smartAlarmReceiver and hands the rest of the work to a background AlarmRunnable. The
 * static power nap helpers change preferences and send actions without needing a view.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.mc.amazfit1.R;
import com.mc.miband1.ApplicationMC;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.alarms.AlarmRepeatActivity;
import com.mc.miband1.ui.alarms.SmartAlarmActivity;
import com.mc.miband1.ui.customVibration.CustomVibrationBar;

import java.text.Format;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;

/**
 * Settings fragment whose refresh methods may be called whenever a receiver or callback fires;
 * updateSmartAlarmViews, updateModeValue and updateVisibility return early when the view is
 * missing, so refreshes that arrive before or after the view exists are ignored by them.
 */
public class AlarmsFragment extends BaseFragment {

    /**
     * Registered in onCreate with both the local broadcast helper and the context, and
     * unregistered from both in onDestroy. The integer passed with this fragment is all that
     * separates it from smartAlarmReceiver, which wraps the same class with 1.
     */
    public final ServiceActionReceiver2 alarmReceiver = new ServiceActionReceiver2(this, 0);

    public final SettingsToggleListener3
            toggleListener = new SettingsToggleListener3(this, 2);
    /**
     * Replaced by a new latch of count one on every triggerAlarm call, before the worker thread
     * starts, so the AlarmRunnable for that call can reach the current latch through this
     * fragment.
     */
    public CountDownLatch syncLatch;

    /**
     * Attached to the power nap switch in setupViews only after the switch's starting state is
     * set, so restoring the saved state does not reach this listener.
     */
    public final SettingsToggleListener3
            powerNapListener = new SettingsToggleListener3(this, 3);

    /**
     * Registered only inside triggerAlarm, so onDestroy can try to unregister it when no alarm run
     * ever happened; the exception that follows is swallowed there.
     */
    public final ServiceActionReceiver2
            smartAlarmReceiver = new ServiceActionReceiver2(this, 1);

    /**
     * Set to false at the start of each triggerAlarm call, at the same time syncLatch is replaced.
     */
    public boolean syncPending;

    /**
     * Host activity captured in onAttach and cleared in onDetach, so it is null whenever the
     * fragment is detached.
     */
    public AlarmsHost listener;

    /**
     * The position read from the arguments in onCreate; 1 shows only the first two alarm rows.
     */
    public int mode;

    /**
     * Builds a fragment with the given position stored in its arguments under the same key that
     * onCreate reads back into mode; passing 1 gives the reduced layout that shows only the first
     * two alarm rows.
     */
    public static AlarmsFragment newInstance(int position) {
        AlarmsFragment f = new AlarmsFragment();
        Bundle b = new Bundle();
        b.putInt("e5a7d994-d61f-44e3-80a8-cc792fef14ca", position);
        f.setArguments(b);
        return f;
    }

    /**
     * Turns power nap on, unless AlarmStateChecker reports the state equal to stateFor(65), in
     * which case nothing changes. Otherwise it clears a positive phone-lost delay, switches the
     * mode to 3 unless power nap silence is disabled, records the start time in epoch
     * milliseconds, saves, then sends two actions, the first of which disableSmartAlarm also
     * sends.
     */
    public static void enableSmartAlarm(Context context) {
        if (new AlarmStateChecker().getState(context) == AlarmStateChecker.stateFor(65))
            return;

        UserPreferences userPreferences = UserPreferences.getInstance(context);
        userPreferences.setPowerNap(true);
        // Only a positive value is reset to 0; zero or negative values are left as stored.
        if (userPreferences.getPhoneLostMinutes() > 0) {
            userPreferences.setPhoneLostMinutes(0);
        }
        if (!userPreferences.isPowerNapSilenceModeDisable())
            userPreferences.setMode(3);
        userPreferences.setLastPowerNapStart(new Date().getTime());
        // Preferences are written before either action goes out, so the stored power nap state is
        // already current when the actions are sent.
        userPreferences.savePreferences(context);

        AppUtils2.sendAction(context, "6ac89796-deec-4c45-8cce-0bdbc55e86fe");
        AppUtils2.sendAction(context, "3e03d29c-f701-4738-8665-2883d16b58d4");
    }

    /**
     * Counterpart of enableSmartAlarm with a different guard: it does nothing when
     * AppStateChecker5 reports the sampleIndexed(22) value, and otherwise turns power nap off,
     * returns the mode to 0 under the same silence rule, saves, and sends the shared action plus
     * one of its own.
     */
    public static void disableSmartAlarm(Context context) {
        if (new AppStateChecker5().computeStatus(context) == AppStateChecker5.sampleIndexed(22))
            return;

        UserPreferences userPreferences = UserPreferences.getInstance(context);
        userPreferences.setPowerNap(false);
        if (!userPreferences.isPowerNapSilenceModeDisable())
            userPreferences.setMode(0);
        userPreferences.savePreferences(context);
        AppUtils2.sendAction(context, "6ac89796-deec-4c45-8cce-0bdbc55e86fe");
        AppUtils2.sendAction(context, "e60efbbd-90c9-4595-b941-7f022f66a8d3");
    }

    /**
     * Wires every row of the inflated layout, then applies visibility rules. Later steps override
     * earlier ones, so a row's final visibility comes from the last call that touches it, and the
     * mode check at the end runs after all the others.
     */
    @Override
    public final void setupViews(View v) {
        final UserPreferences userPreferences = UserPreferences.getInstance(getContext());

        // The extra options container starts hidden, and nothing else in this method shows it
        // again.
        UiHelper.setVisibilityInt(View.GONE,
                rootView.findViewById(R.id.alarmsMoreOptionsContainer));

        View relativeMoreOptions = rootView.findViewById(R.id.relativeMoreOptions);

        UiHelper.setClickOrTouch(new AlarmSettingsClickListener(this, 12), relativeMoreOptions);

        // Smart alarm
        UiHelper.bindOptionPicker(getContext(),
                rootView.findViewById(R.id.relativeSmartAlarmMode),
                new SelectedIndexSource(this, 0),
                this.getResources().getStringArray(R.array.early_bird_manual_level_array),
                0,
                rootView.findViewById(R.id.textViewSmartAlarmModeValue),
                new PreferenceValueListener(this, 0)
        );
        // The picker gets only the label array, so the current level text is filled in separately
        // here from the early bird level stored in preferences.
        updateModeValue();

        // Wakeup time
        rootView.findViewById(R.id.relativeWakeUp).setOnClickListener(
                new AlarmSettingsClickListener(this, 13)
        );
        // Goes through sendBroadcastAction, which does nothing while the fragment has no activity;
        // onResume queues the same action again later.
        sendBroadcastAction("10007");
        updateWakeUpViews();

        // The warning text is removed unless the helper reports the other app as installed; the
        // false argument is passed through unchanged.
        if (!MiFitConflictHelper.isOfficialAppInstalled(getContext(), false)) {
            rootView.findViewById(R.id.textViewToolsSmartAlarmMiFitWarning).setVisibility(View.GONE);
        }
        if (!userPreferences.showSmartAlarmEditWarning()) {
            rootView.findViewById(R.id.textViewToolsSmartAlarmEditWarning).setVisibility(View.GONE);
        }

        // Power nap
        CompoundButton switchPowerNap = rootView.findViewById(R.id.switchPowerNap);
        if (switchPowerNap != null) {
            // The listener is removed before setChecked because CompoundButton calls its listener
            // on every state change, and restoring the saved value must not look like a user
            // toggle; updateSmartAlarmViews uses the same detach, set and reattach order.
            switchPowerNap.setOnCheckedChangeListener(null);
            // The saved power nap flag is shown only when DeviceChecker3.refresh differs from
            // readSlotH(30). When they match, the switch shows off whatever the preference says.
            switchPowerNap.setChecked(
                    new DeviceChecker3().refresh(getContext()) != DeviceChecker3.readSlotH(30) ?
                            userPreferences.isPowerNap() : false
            );
            switchPowerNap.setOnCheckedChangeListener(powerNapListener);
        }

        // Eight labels from 10 to 45 minutes in steps of 5, so index i reads as 10 + 5 * i
        // minutes: index 3 gives "25 minutes" and index 7 gives "45 minutes".
        String[] sourceArray = new String[]{
                "10 " + getString(R.string.minutes),
                "15 " + getString(R.string.minutes),
                "20 " + getString(R.string.minutes),
                "25 " + getString(R.string.minutes),
                "30 " + getString(R.string.minutes),
                "35 " + getString(R.string.minutes),
                "40 " + getString(R.string.minutes),
                "45 " + getString(R.string.minutes)
        };
        UiHelper.bindOptionPicker(getContext(),
                rootView.findViewById(R.id.relativePowerNap),
                new SelectedIndexSource(this, 1),
                sourceArray, 0,
                rootView.findViewById(R.id.textViewPowerNapMinutes),
                new PreferenceValueListener(this, 1)
        );

        // The clock app row takes its start state from isAlarmClockApp and is driven by a
        // SettingsToggleListener3 with index 12 and no extra runnable.
        UiHelper.bindCheckBoxWithRunnable(
                rootView.findViewById(R.id.relativeClockApp),
                rootView.findViewById(R.id.switchClockApp),
                userPreferences.isAlarmClockApp(),
                new SettingsToggleListener3(this, 12),
                null
        );

        if (!userPreferences.shouldShowWorkoutCard()) {
            rootView.findViewById(R.id.textViewClockAppHint).setVisibility(View.GONE);
        }

        // When loadAppIcon returns false, the image view is tinted with drawableTintColor instead,
        // so the fallback image still matches the theme.
        if (!AppUtils2.loadAppIcon(getContext(), rootView.findViewById(R.id.imageViewClockApp), AppStrings.stringTwelve)) {
            UiHelper.tintImage(rootView.findViewById(R.id.imageViewClockApp), getContext(), R.color.drawableTintColor);
        }

        // Rows 1 and 2 always get handlers. AlarmSettingsClickListener indices 0 to 7 go to alarm
        // rows 1 to 8 in order, while 8 to 13 go to the other rows of this screen.
        rootView.findViewById(R.id.relativeSmartAlarm1).setOnClickListener(new AlarmSettingsClickListener(this, 0));
        rootView.findViewById(R.id.relativeSmartAlarm2).setOnClickListener(new AlarmSettingsClickListener(this, 1));

        // Rows 3 to 8 get handlers and labels only when this version check passes. Otherwise they
        // are hidden here, although updateVisibility below sets their visibility again from the
        // disable-all flag.
        if (userPreferences.isMiBandVersion6()) {
            rootView.findViewById(R.id.relativeSmartAlarm3).setOnClickListener(new AlarmSettingsClickListener(this, 2));
            rootView.findViewById(R.id.relativeSmartAlarm4).setOnClickListener(new AlarmSettingsClickListener(this, 3));
            rootView.findViewById(R.id.relativeSmartAlarm5).setOnClickListener(new AlarmSettingsClickListener(this, 4));
            rootView.findViewById(R.id.relativeSmartAlarm6).setOnClickListener(new AlarmSettingsClickListener(this, 5));
            rootView.findViewById(R.id.relativeSmartAlarm7).setOnClickListener(new AlarmSettingsClickListener(this, 6));
            rootView.findViewById(R.id.relativeSmartAlarm8).setOnClickListener(new AlarmSettingsClickListener(this, 7));

            // Fills titles, times, switches and repeat text for all eight rows. It runs only in
            // this branch, where rows 3 to 8 are in use.
            updateSmartAlarmViews();
        } else {
            UiHelper.setVisibilityWithLine(View.GONE, rootView.findViewById(R.id.relativeSmartAlarm3));
            UiHelper.setVisibilityWithLine(View.GONE, rootView.findViewById(R.id.relativeSmartAlarm4));
            UiHelper.setVisibilityWithLine(View.GONE, rootView.findViewById(R.id.relativeSmartAlarm5));
            UiHelper.setVisibilityWithLine(View.GONE, rootView.findViewById(R.id.relativeSmartAlarm6));
            UiHelper.setVisibilityWithLine(View.GONE, rootView.findViewById(R.id.relativeSmartAlarm7));
            UiHelper.setVisibilityWithLine(View.GONE, rootView.findViewById(R.id.relativeSmartAlarm8));
        }
        rootView.findViewById(R.id.relativeHideAlarms).setOnClickListener(new AlarmSettingsClickListener(this, 8));
        rootView.findViewById(R.id.relativeFactoryReset).setOnClickListener(new AlarmSettingsClickListener(this, 9));

        // Smart alarm disable
        UiHelper.bindCheckBoxWithRunnable(
                rootView.findViewById(R.id.relativeDisableAllSmartAlarms),
                rootView.findViewById(R.id.switchDisableAllSmartAlarms),
                userPreferences.isSmartAlarmsDisableAll(),
                new SettingsToggleListener3(this, 0),
                null
        );

        // Runs after the disable-all switch is bound, so the alarm rows match its stored value
        // from the start; its rules override the row visibility set above.
        updateVisibility();

        // The silence switch shows the inverse of the stored flag. Checked means silence mode is
        // not disabled, which is the same condition enableSmartAlarm and disableSmartAlarm test
        // before they change the mode.
        UiHelper.bindCheckBoxWithRunnable(
                rootView.findViewById(R.id.relativePowerNapSilence),
                rootView.findViewById(R.id.switchPowerNapSilence),
                !userPreferences.isPowerNapSilenceModeDisable(),
                new SettingsToggleListener3(this, 1),
                null
        );

        // Default vibration
        rootView.findViewById(R.id.relativeVibrationDefault).setOnClickListener(
                new AlarmSettingsClickListener(this, 10)
        );

        rootView.findViewById(R.id.relativeMiFitWarning).setOnClickListener(
                new AlarmSettingsClickListener(this, 11)
        );

        // The default vibration row is kept only when a band feature is supported and either the
        // band source is not a known one or no band is linked; in every other case the row is
        // hidden. When it is kept, the bar is redrawn from the saved default vibration pattern.
        if (userPreferences.isAnyBandFeatureOrPaSupported() &&
                (!userPreferences.isKnownBandSource() || BandUtils.isNotLinked(getContext()))) {
            // Refresh vibration bar
            if (rootView != null) {
                CustomVibrationBar customVibrationBar = rootView.findViewById(R.id.vibrationBar);
                customVibrationBar.setVibratePattern(
                        UserPreferences.getInstance(getContext()).getAlarmDefaultVibration().getVibratePattern()
                );
            }
        } else {
            UiHelper.setVisibilityWithLine(View.GONE, rootView.findViewById(R.id.relativeVibrationDefault));
        }

        // Hides the wake-up row in the case opposite to the second half of the vibration condition
        // above: a known band source with a linked band.
        if (userPreferences.isKnownBandSource() && !BandUtils.isNotLinked(getContext())) {
            UiHelper.setVisibilityWithLine(View.GONE, rootView.findViewById(R.id.relativeWakeUp));
        }

        ApplicationMC app = ApplicationMC.instance;
        // Called before the mode check, so the mode 1 trimming below is applied after it.
        finishViewSetup();
        // In mode 1 every child of containerMain is hidden and only alarm rows 1 and 2 are shown
        // again, so the other rows stay hidden whatever the earlier rules decided.
        if (mode == 1) {
            UiFormatter.hideChildren(rootView.findViewById(R.id.containerMain));
            UiHelper.setVisibilityWithLine(View.VISIBLE, rootView.findViewById(R.id.relativeSmartAlarm1));
            UiHelper.setVisibilityWithLine(View.VISIBLE, rootView.findViewById(R.id.relativeSmartAlarm2));
        } else {
            // The firmware limit warning is shown only outside mode 1, and only when the band
            // source is not a known one.
            if (!UserPreferences.getInstance(getContext()).isKnownBandSource()) {
                BandUtils.showFirmwareLimitWarning(getContext());
            }
        }
    }

    /**
     * Repaints all eight alarm rows from preferences. The layout must contain rows 3 to 8, because
     * each findViewById result is cast and used without a null check. Repeat text is parsed as
     * HTML: the flagged fromHtml is used on API 24 and above, and the one-argument form below
     * that.
     */
    public final void updateSmartAlarmViews() {
        Context context = getContext();
        // Returns early when detached or before the view exists, since the preferences lookup
        // needs a context and every label lives under rootView.
        if (context == null || rootView == null) {
            return;
        }

        UserPreferences userPreferences = UserPreferences.getInstance(context);

        ((TextView) rootView.findViewById(R.id.textViewSmartAlarm1)).setText(userPreferences.getSmartAlarm1().getDisplayTitle(context));
        ((TextView) rootView.findViewById(R.id.textViewSmartAlarm2)).setText(userPreferences.getSmartAlarm2().getDisplayTitle(context));
        ((TextView) rootView.findViewById(R.id.textViewSmartAlarm3)).setText(userPreferences.getSmartAlarm3().getDisplayTitle(context));
        ((TextView) rootView.findViewById(R.id.textViewSmartAlarm4)).setText(userPreferences.getSmartAlarm4().getDisplayTitle(context));
        ((TextView) rootView.findViewById(R.id.textViewSmartAlarm5)).setText(userPreferences.getSmartAlarm5().getDisplayTitle(context));
        ((TextView) rootView.findViewById(R.id.textViewSmartAlarm6)).setText(userPreferences.getSmartAlarm6().getDisplayTitle(context));
        ((TextView) rootView.findViewById(R.id.textViewSmartAlarm7)).setText(userPreferences.getSmartAlarm7().getDisplayTitle(context));
        ((TextView) rootView.findViewById(R.id.textViewSmartAlarm8)).setText(userPreferences.getSmartAlarm8().getDisplayTitle(context));

        ((TextView) rootView.findViewById(R.id.textViewSmartAlarm1Time)).setText(userPreferences.getSmartAlarm1().getTimeDescription(context, Locale.getDefault()));
        ((TextView) rootView.findViewById(R.id.textViewSmartAlarm2Time)).setText(userPreferences.getSmartAlarm2().getTimeDescription(context, Locale.getDefault()));
        ((TextView) rootView.findViewById(R.id.textViewSmartAlarm3Time)).setText(userPreferences.getSmartAlarm3().getTimeDescription(context, Locale.getDefault()));
        ((TextView) rootView.findViewById(R.id.textViewSmartAlarm4Time)).setText(userPreferences.getSmartAlarm4().getTimeDescription(context, Locale.getDefault()));
        ((TextView) rootView.findViewById(R.id.textViewSmartAlarm5Time)).setText(userPreferences.getSmartAlarm5().getTimeDescription(context, Locale.getDefault()));
        ((TextView) rootView.findViewById(R.id.textViewSmartAlarm6Time)).setText(userPreferences.getSmartAlarm6().getTimeDescription(context, Locale.getDefault()));
        ((TextView) rootView.findViewById(R.id.textViewSmartAlarm7Time)).setText(userPreferences.getSmartAlarm7().getTimeDescription(context, Locale.getDefault()));
        ((TextView) rootView.findViewById(R.id.textViewSmartAlarm8Time)).setText(userPreferences.getSmartAlarm8().getTimeDescription(context, Locale.getDefault()));

        // Same detach, set and reattach order as the power nap switch. Listener indices 4 to 11
        // belong to alarms 1 to 8, so alarm 3 uses index 6.
        CompoundButton button1 = rootView.findViewById(R.id.switchSmartAlarm1);
        button1.setOnCheckedChangeListener(null);
        button1.setChecked(userPreferences.getSmartAlarm1().isActive());
        button1.setOnCheckedChangeListener(new SettingsToggleListener3(this, 4));

        CompoundButton button2 = rootView.findViewById(R.id.switchSmartAlarm2);
        button2.setOnCheckedChangeListener(null);
        button2.setChecked(userPreferences.getSmartAlarm2().isActive());
        button2.setOnCheckedChangeListener(new SettingsToggleListener3(this, 5));

        CompoundButton button3 = rootView.findViewById(R.id.switchSmartAlarm3);
        button3.setOnCheckedChangeListener(null);
        button3.setChecked(userPreferences.getSmartAlarm3().isActive());
        button3.setOnCheckedChangeListener(new SettingsToggleListener3(this, 6));

        CompoundButton button4 = rootView.findViewById(R.id.switchSmartAlarm4);
        button4.setOnCheckedChangeListener(null);
        button4.setChecked(userPreferences.getSmartAlarm4().isActive());
        button4.setOnCheckedChangeListener(new SettingsToggleListener3(this, 7));

        CompoundButton button5 = rootView.findViewById(R.id.switchSmartAlarm5);
        button5.setOnCheckedChangeListener(null);
        button5.setChecked(userPreferences.getSmartAlarm5().isActive());
        button5.setOnCheckedChangeListener(new SettingsToggleListener3(this, 8));

        CompoundButton button6 = rootView.findViewById(R.id.switchSmartAlarm6);
        button6.setOnCheckedChangeListener(null);
        button6.setChecked(userPreferences.getSmartAlarm6().isActive());
        button6.setOnCheckedChangeListener(new SettingsToggleListener3(this, 9));

        CompoundButton button7 = rootView.findViewById(R.id.switchSmartAlarm7);
        button7.setOnCheckedChangeListener(null);
        button7.setChecked(userPreferences.getSmartAlarm7().isActive());
        button7.setOnCheckedChangeListener(new SettingsToggleListener3(this, 10));

        CompoundButton button8 = rootView.findViewById(R.id.switchSmartAlarm8);
        button8.setOnCheckedChangeListener(null);
        button8.setChecked(userPreferences.getSmartAlarm8().isActive());
        button8.setOnCheckedChangeListener(new SettingsToggleListener3(this, 11));

        ((TextView) rootView.findViewById(R.id.textViewSmartAlarm1Repeat)).setText(
                Build.VERSION.SDK_INT >= 24 ?
                        Html.fromHtml(userPreferences.getSmartAlarm1().getRepeatDaysText(getContext()),
                                Html.FROM_HTML_MODE_LEGACY)
                        :
                        Html.fromHtml(userPreferences.getSmartAlarm1().getRepeatDaysText(getContext())),
                TextView.BufferType.SPANNABLE);
        ((TextView) rootView.findViewById(R.id.textViewSmartAlarm2Repeat)).setText(
                Build.VERSION.SDK_INT >= 24 ?
                        Html.fromHtml(userPreferences.getSmartAlarm2().getRepeatDaysText(getContext()),
                                Html.FROM_HTML_MODE_LEGACY)
                        :
                        Html.fromHtml(userPreferences.getSmartAlarm2().getRepeatDaysText(getContext())),
                TextView.BufferType.SPANNABLE);
        ((TextView) rootView.findViewById(R.id.textViewSmartAlarm3Repeat)).setText(
                Build.VERSION.SDK_INT >= 24 ?
                        Html.fromHtml(userPreferences.getSmartAlarm3().getRepeatDaysText(getContext()),
                                Html.FROM_HTML_MODE_LEGACY)
                        :
                        Html.fromHtml(userPreferences.getSmartAlarm3().getRepeatDaysText(getContext())),
                TextView.BufferType.SPANNABLE);
        ((TextView) rootView.findViewById(R.id.textViewSmartAlarm4Repeat)).setText(
                Build.VERSION.SDK_INT >= 24 ?
                        Html.fromHtml(userPreferences.getSmartAlarm4().getRepeatDaysText(getContext()),
                                Html.FROM_HTML_MODE_LEGACY)
                        :
                        Html.fromHtml(userPreferences.getSmartAlarm4().getRepeatDaysText(getContext())),
                TextView.BufferType.SPANNABLE);
        ((TextView) rootView.findViewById(R.id.textViewSmartAlarm5Repeat)).setText(
                Build.VERSION.SDK_INT >= 24 ?
                        Html.fromHtml(userPreferences.getSmartAlarm5().getRepeatDaysText(getContext()),
                                Html.FROM_HTML_MODE_LEGACY)
                        :
                        Html.fromHtml(userPreferences.getSmartAlarm5().getRepeatDaysText(getContext())),
                TextView.BufferType.SPANNABLE);
        ((TextView) rootView.findViewById(R.id.textViewSmartAlarm6Repeat)).setText(
                Build.VERSION.SDK_INT >= 24 ?
                        Html.fromHtml(userPreferences.getSmartAlarm6().getRepeatDaysText(getContext()),
                                Html.FROM_HTML_MODE_LEGACY)
                        :
                        Html.fromHtml(userPreferences.getSmartAlarm6().getRepeatDaysText(getContext())),
                TextView.BufferType.SPANNABLE);
        ((TextView) rootView.findViewById(R.id.textViewSmartAlarm7Repeat)).setText(
                Build.VERSION.SDK_INT >= 24 ?
                        Html.fromHtml(userPreferences.getSmartAlarm7().getRepeatDaysText(getContext()),
                                Html.FROM_HTML_MODE_LEGACY)
                        :
                        Html.fromHtml(userPreferences.getSmartAlarm7().getRepeatDaysText(getContext())),
                TextView.BufferType.SPANNABLE);
        ((TextView) rootView.findViewById(R.id.textViewSmartAlarm8Repeat)).setText(
                Build.VERSION.SDK_INT >= 24 ?
                        Html.fromHtml(userPreferences.getSmartAlarm8().getRepeatDaysText(getContext()),
                                Html.FROM_HTML_MODE_LEGACY)
                        :
                        Html.fromHtml(userPreferences.getSmartAlarm8().getRepeatDaysText(getContext())),
                TextView.BufferType.SPANNABLE);
    }

    /**
     * Shows the wake-up time using AppUtils2.getTimeFormat(3). The repeat label is built from the
     * main repeat flag plus the seven day flags in Monday-to-Sunday order and parsed as HTML the
     * same way as the alarm rows. It does not check rootView for null, so callers must make sure
     * the view exists.
     */
    public final void updateWakeUpViews() {
        final UserPreferences userPreferences = UserPreferences.getInstance(getContext());
        Format timeFormat = AppUtils2.getTimeFormat(3, getContext());
        ((TextView) rootView.findViewById(R.id.textViewWakeUpTime)).setText(String.valueOf(timeFormat.format(
                userPreferences.getWakeUpTime().getTimeInMillis()
        )));
        ((TextView) rootView.findViewById(R.id.textViewWakeUpRepeat)).setText(
                Build.VERSION.SDK_INT >= 24 ?
                        Html.fromHtml(AlarmRepeatActivity.buildRepeatLabel(getContext(), userPreferences.isWakeUpRepeat(),
                                userPreferences.isWakeUpRepeatMonday(), userPreferences.isWakeUpRepeatTuesday(), userPreferences.isWakeUpRepeatWednesday(), userPreferences.isWakeUpRepeatThursday(),
                                userPreferences.isWakeUpRepeatFriday(), userPreferences.isWakeUpRepeatSaturday(), userPreferences.isWakeUpRepeatSunday()), Html.FROM_HTML_MODE_LEGACY)
                        :
                        Html.fromHtml(AlarmRepeatActivity.buildRepeatLabel(getContext(), userPreferences.isWakeUpRepeat(),
                                userPreferences.isWakeUpRepeatMonday(), userPreferences.isWakeUpRepeatTuesday(), userPreferences.isWakeUpRepeatWednesday(), userPreferences.isWakeUpRepeatThursday(),
                                userPreferences.isWakeUpRepeatFriday(), userPreferences.isWakeUpRepeatSaturday(), userPreferences.isWakeUpRepeatSunday())),
                TextView.BufferType.SPANNABLE);
    }

    /**
     * Starts an alarm run for the given number; test is true for the run started from
     * onActivityResult. It resets the shared sync state, registers smartAlarmReceiver, sends a
     * sync action if needed, sends the alarm number, then hands the rest to a background thread.
     */
    public final void triggerAlarm(int alarmNumber, boolean test) {
        syncPending = false;
        // A fresh latch of count one replaces any earlier one, so a count left over from a
        // previous run is not reused. This must happen before the thread below starts.
        syncLatch = new CountDownLatch(1);

        try {
            IntentFilter smartFilter = new IntentFilter();
            smartFilter.addAction("54bfa0e7-a4da-43b8-941e-ab86f27b6c84");
            // Registered with the permission string from AppStrings.permissionSupplier and the
            // exported flag. Any exception, for example from a null context, is swallowed so the
            // run still goes ahead.
            ContextCompat.registerReceiver(getContext(), smartAlarmReceiver, smartFilter, (String) AppStrings.permissionSupplier.get(), null, ContextCompat.RECEIVER_EXPORTED);
        } catch (Exception e) {
        }

        // Only real runs check sync. When the scheduler's settings for this alarm number exist and
        // report syncing, one extra action is sent before the alarm intent.
        if (!test) {
            UserPreferences userPreferences = UserPreferences.getInstance(getContext());

            if (userPreferences != null) {
                DeviceInfo4 deviceInfo4 = SmartAlarmScheduler.INSTANCE.getSettingsForType(userPreferences, alarmNumber);

                if (deviceInfo4 != null && deviceInfo4.isSyncing()) {
                    AppUtils2.sendAction(getContext(), "9f961ec4-c534-406e-9fc4-32c0314ecd96");
                }
            }
        }

        Intent intent = AppUtils2.createIntent("b889f1fc-d637-4d7b-b1c9-e719d0a51e04");
        intent.putExtra("alarmNumber", alarmNumber);
        AppUtils2.sendIntent(getContext(), intent);

        // The runnable receives the alarm number, the constant 3, this fragment and the test flag,
        // and runs off the UI thread once start is called.
        Thread thread = new Thread(new AlarmRunnable(alarmNumber, 3, this, test));

        thread.start();
    }

    /**
     * Opens the editor with the alarm index in the extra "alarm" and request code 10029.
     */
    public final void openSmartAlarmEditor(int index) {
        Intent myIntent = new Intent(getContext(), SmartAlarmActivity.class);
        myIntent.putExtra("alarm", index);
        startActivityForResult(myIntent, 10029);
    }

    /**
     * Shows the label for the stored early bird level, using the level directly as an index into
     * the same array the picker uses.
     */
    public final void updateModeValue() {
        if (rootView == null) return;

        String value = "";
        // Any failure leaves the label empty instead of crashing: for example, a level of 5 with a
        // five-entry array throws an index exception, and so does a detached fragment.
        try {
            value = getResources().getStringArray(R.array.early_bird_manual_level_array)[UserPreferences.getInstance(getContext()).getEarlyBirdLevel()];
        } catch (Exception e) {

        }
        ((TextView) rootView.findViewById(R.id.textViewSmartAlarmModeValue)).setText(value);
    }

    /**
     * Applies the visibility rules in a fixed order where later calls win. For example, with
     * alarms enabled, the variant check false and a known band source, the hide-alarms row is
     * first hidden and then shown again, while factory reset is first shown and then hidden by the
     * final rule.
     */
    public final void updateVisibility() {
        if (rootView == null)
            return;

        final UserPreferences userPreferences = UserPreferences.getInstance(getContext());
        // All eight alarm rows and the rows that go with them follow this flag, which is the
        // inverse of the disable-all switch.
        final boolean visible = !userPreferences.isSmartAlarmsDisableAll();

        UiHelper.setVisibilityWithLine(visible ? View.VISIBLE : View.GONE, rootView.findViewById(R.id.relativeSmartAlarm1));
        UiHelper.setVisibilityWithLine(visible ? View.VISIBLE : View.GONE, rootView.findViewById(R.id.relativeSmartAlarm2));
        UiHelper.setVisibilityWithLine(visible ? View.VISIBLE : View.GONE, rootView.findViewById(R.id.relativeSmartAlarm3));
        UiHelper.setVisibilityWithLine(visible ? View.VISIBLE : View.GONE, rootView.findViewById(R.id.relativeSmartAlarm4));
        UiHelper.setVisibilityWithLine(visible ? View.VISIBLE : View.GONE, rootView.findViewById(R.id.relativeSmartAlarm5));
        UiHelper.setVisibilityWithLine(visible ? View.VISIBLE : View.GONE, rootView.findViewById(R.id.relativeSmartAlarm6));
        UiHelper.setVisibilityWithLine(visible ? View.VISIBLE : View.GONE, rootView.findViewById(R.id.relativeSmartAlarm7));
        UiHelper.setVisibilityWithLine(visible ? View.VISIBLE : View.GONE, rootView.findViewById(R.id.relativeSmartAlarm8));
        UiHelper.setVisibilityWithLine(visible ? View.VISIBLE : View.GONE, rootView.findViewById(R.id.relativeSmartAlarmWarning));
        UiHelper.setVisibilityWithLine(visible ? View.VISIBLE : View.GONE, rootView.findViewById(R.id.relativeHideAlarms));
        UiHelper.setVisibilityWithLine(visible ? View.VISIBLE : View.GONE, rootView.findViewById(R.id.relativeFactoryReset));

        // The warning row is shown only when a band is linked, alarms are visible and the band
        // source is not a known one; every other combination hides it.
        if (BandUtils.isNotLinked(getContext()) == false) {
            if (visible && !userPreferences.isKnownBandSource()) {
                UiHelper.setVisibilityWithLine(View.VISIBLE, rootView.findViewById(R.id.relativeMiFitWarning));
            } else {
                UiHelper.setVisibilityWithLine(View.GONE, rootView.findViewById(R.id.relativeMiFitWarning));
            }
        } else {
            UiHelper.setVisibilityWithLine(View.GONE, rootView.findViewById(R.id.relativeMiFitWarning));
        }

        // With alarms visible, the variant check shows exactly one of hide-alarms and factory
        // reset, and a known band source then forces hide-alarms on.
        if (visible) {
            if (userPreferences.isBipFiveVariantBand()) {
                UiHelper.setVisibilityWithLine(View.VISIBLE, rootView.findViewById(R.id.relativeHideAlarms));
                UiHelper.setVisibilityWithLine(View.GONE, rootView.findViewById(R.id.relativeFactoryReset));
            } else {
                UiHelper.setVisibilityWithLine(View.GONE, rootView.findViewById(R.id.relativeHideAlarms));
                UiHelper.setVisibilityWithLine(View.VISIBLE, rootView.findViewById(R.id.relativeFactoryReset));
            }

            if (userPreferences.isKnownBandSource()) {
                UiHelper.setVisibilityWithLine(View.VISIBLE, rootView.findViewById(R.id.relativeHideAlarms));
            }
        } else {
            UiHelper.setVisibilityWithLine(View.GONE, rootView.findViewById(R.id.relativeHideAlarms));
            UiHelper.setVisibilityWithLine(View.GONE, rootView.findViewById(R.id.relativeFactoryReset));
        }

        // Simple UI mode hides alarms 5 to 8 and factory reset, even when alarms are visible,
        // after the rules above have run.
        if (userPreferences.isSimpleUIMode()) {
            UiHelper.setVisibilityWithLine(View.GONE, rootView.findViewById(R.id.relativeSmartAlarm5));
            UiHelper.setVisibilityWithLine(View.GONE, rootView.findViewById(R.id.relativeSmartAlarm6));
            UiHelper.setVisibilityWithLine(View.GONE, rootView.findViewById(R.id.relativeSmartAlarm7));
            UiHelper.setVisibilityWithLine(View.GONE, rootView.findViewById(R.id.relativeSmartAlarm8));
            UiHelper.setVisibilityWithLine(View.GONE, rootView.findViewById(R.id.relativeFactoryReset));
        }

        // Runs last, so a known band source ends with factory reset hidden, overriding the earlier
        // branch that may have shown it.
        if (userPreferences.isKnownBandSource()) {
            UiHelper.setVisibilityWithLine(View.GONE, rootView.findViewById(R.id.relativeFactoryReset));
        }
    }

    /**
     * Does nothing without an activity. Otherwise it hands a DeferredAction carrying the action
     * string to Activity.runOnUiThread, which runs it at once when already on the UI thread and
     * queues it when not.
     */
    public final void sendBroadcastAction(final String action) {
        if (getActivity() == null) {
            return;
        }

        getActivity().runOnUiThread(new DeferredAction(18, this, action));

    }

    /**
     * The first branch compares resultCode with 10029, then starts a test run for alarm number 90
     * and queues a refresh action. Request 10084 with RESULT_OK saves preferences, sends an intent
     * flagged alarmVibrationOnly and redraws the vibration bar. Request 10006 only repaints the
     * wake-up rows.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (resultCode == 10029) {
            triggerAlarm(90, true);
            sendBroadcastAction("48d27c2f-e3df-4f54-9386-1cef69bb0d9f");
            return;
        } else if (requestCode == 10084 && resultCode == Activity.RESULT_OK) {

            // Saved before the intent is sent, so the stored default vibration is up to date when
            // the intent goes out.
            UserPreferences.getInstance(getContext()).savePreferences(getContext());

            Intent intent = new Intent("1abd2224-65f9-4c5d-a6df-d72acc4b493c");
            intent.putExtra("alarmVibrationOnly", true);
            AppUtils2.sendIntent(getContext(), intent);

            // Refresh vibration bar
            if (rootView != null) {
                CustomVibrationBar customVibrationBar = rootView.findViewById(R.id.vibrationBar);
                customVibrationBar.setVibratePattern(
                        UserPreferences.getInstance(getContext()).getAlarmDefaultVibration().getVibratePattern()
                );
            }

            return;
        } else if (requestCode == 10006) {
            updateWakeUpViews();
        }
    }

    /**
     * The host must implement AlarmsHost; any other context is passed to
     * Preconditions2.throwRuntime instead of being stored.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof AlarmsHost) {
            listener = (AlarmsHost) context;
        } else {
            Preconditions2.throwRuntime(context);
        }
    }

    /**
     * Missing arguments leave mode at 0, the full layout. Both registrations below share one
     * filter and one receiver, and the try block keeps a failed registration from stopping
     * creation.
     */
    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            mode = getArguments().getInt("e5a7d994-d61f-44e3-80a8-cc792fef14ca");
        }

        IntentFilter filterLocal = new IntentFilter();
        filterLocal.addAction("10007");
        filterLocal.addAction("48d27c2f-e3df-4f54-9386-1cef69bb0d9f");
        filterLocal.addAction("282c7d6c-bde4-4811-b849-81f41c14cff2");

        try {
            // If this local registration throws, the context-wide registration after it is
            // skipped, because both sit in one try block.
            LocalBroadcastHelper.getInstance(getContext()).registerReceiver(alarmReceiver, filterLocal);

            ContextCompat.registerReceiver(getContext(), alarmReceiver, filterLocal, (String) AppStrings.permissionSupplier.get(), null, ContextCompat.RECEIVER_EXPORTED);
        } catch (Exception e) {
        }
    }

    /**
     * attachToRoot is false, so attaching the inflated layout is left to the fragment machinery.
     */
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater,
                                   @Nullable ViewGroup container,
                                   @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.main_fragment_alarms, container, false);

        return v;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // Unregisters alarmReceiver from both places onCreate registered it; an exception from the
        // first call skips the second.
        try {
            LocalBroadcastHelper.getInstance(getContext()).unregisterReceiver(alarmReceiver);

            getContext().unregisterReceiver(alarmReceiver);
        } catch (Exception e) {
        }

        // Kept in its own try block so it runs even if the previous block failed. It also means
        // that a receiver triggerAlarm never registered does not crash destruction, since
        // unregisterReceiver throws for a receiver it does not know.
        try {
            getContext().unregisterReceiver(smartAlarmReceiver);
        } catch (Exception e) {
        }
    }

    @Override
    public final void onDetach() {
        super.onDetach();

        listener = null;
    }

    /**
     * On every resume, queues the same three action strings that alarmReceiver's filter was
     * registered for in onCreate.
     */
    @Override
    public final void onResume() {
        super.onResume();

        sendBroadcastAction("10007");
        sendBroadcastAction("48d27c2f-e3df-4f54-9386-1cef69bb0d9f");
        sendBroadcastAction("282c7d6c-bde4-4811-b849-81f41c14cff2");
    }


}
