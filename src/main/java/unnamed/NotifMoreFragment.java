/*
 * Drives a settings screen of alarm rows and alert switches. onAttach requires the host to be a
 * ProgressDialog2. onCreate registers localReceiver both locally and system-wide, and onDestroy
 * unregisters it along with globalReceiver, which triggerAlarm registers. onViewCreated binds each
 * card to a click listener and each switch to its stored preference, and hides cards that the
 * preferences disable. Opening an alarm goes through startActivityForResult, and a matching result
 * saves the change and calls triggerAlarm, which broadcasts the alarm number and starts an
 * AlarmRunnable on a new thread.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.alarms.SmartAlarmActivity;

import java.util.Locale;
import java.util.concurrent.CountDownLatch;

public class NotifMoreFragment extends BaseFragment {
    /**
     * The host activity, set in onAttach and cleared in onDetach, so it is null while the fragment
     * is detached.
     */
    public ProgressDialog2 listener;

    /**
     * Both this field and initLatch are reset at the start of every triggerAlarm call: waiting to
     * false, and initLatch to a fresh latch with a count of one.
     */
    public boolean waiting;
    public CountDownLatch initLatch;

    /**
     * Two receivers of the same class that differ only in the int passed in. localReceiver lives
     * from onCreate to onDestroy, and globalReceiver is registered only by triggerAlarm.
     */
    public final ActionReceiver2 localReceiver = new ActionReceiver2(this, 0);
    public final ActionReceiver2 globalReceiver = new ActionReceiver2(this, 1);

    @Override
    public final void onViewCreated(View view) {

        // Preferences are read once here and used to set up every control below.
        UserPreferences userPreferences = UserPreferences.getInstance(getContext());

        // Fills the three alarm rows and binds their switches before the rest of the screen is
        // wired.
        refreshSmartAlarms();
        // The int given to each shared listener class tells apart the controls that use it; the
        // three alarm rows pass 3, 4 and 5.
        rootView.findViewById(R.id.relativeSmartAlarm1).setOnClickListener(new SettingsShortcutClickListener(NotifMoreFragment.this, 3));
        rootView.findViewById(R.id.relativeSmartAlarm2).setOnClickListener(new SettingsShortcutClickListener(NotifMoreFragment.this, 4));
        rootView.findViewById(R.id.relativeSmartAlarm3).setOnClickListener(new SettingsShortcutClickListener(NotifMoreFragment.this, 5));

        rootView.findViewById(R.id.cardViewAlarms).setOnClickListener(new ActivityLaunchTask2(NotifMoreFragment.this, this, 0));

        rootView.findViewById(R.id.cardViewAlarmsGClock).setOnClickListener(new ActivityLaunchTask2(NotifMoreFragment.this, this, 1));

        // When the alarm clock app option is set, the clock card is hidden. Its divider is hidden
        // too, using the sibling lookup below.
        if (userPreferences.isAlarmClockApp()) {
            View clockCard = rootView.findViewById(R.id.cardViewAlarmsGClock);
            if (clockCard != null) {
                clockCard.setVisibility(View.GONE);
                // also hide the divider line next to the card
                ViewParent viewParent = clockCard.getParent();
                if (viewParent instanceof ViewGroup) {
                    // The neighbour returned by getSiblingView is hidden only if it is tagged
                    // "line" or "lineSection", so any other view beside the card stays visible.
                    View line = StringUtils.getSiblingView(1, clockCard, (ViewGroup) viewParent);
                    if (line != null && ("line".equals(line.getTag()) || "lineSection".equals(line.getTag())))
                        line.setVisibility(View.GONE);
                }
            }
        }

        CompoundButton switchPowerNap = rootView.findViewById(R.id.switchPowerNap);
        // The listener is removed before setChecked so that restoring the stored state does not
        // fire CheckedListener. The same clear, set and attach order is used for every switch
        // below.
        switchPowerNap.setOnCheckedChangeListener(null);
        switchPowerNap.setChecked(userPreferences.isPowerNap());
        switchPowerNap.setOnCheckedChangeListener(new CheckedListener(this, 6));

        TextView textViewPowerNapMinutes = rootView.findViewById(R.id.textViewPowerNapMinutes);
        if (textViewPowerNapMinutes != null) {
            // Shows the nap length followed by the lower-cased minutes string; for example, 20
            // with a "Minutes" string gives "20 minutes".
            textViewPowerNapMinutes.setText(userPreferences.getPowerNapMinutes() + " " + getString(R.string.minutes).toLowerCase());
        }

        // Disabling the alarms tab hides the alarms, clock and power nap cards through
        // UiHelper.setVisibilityWithLine.
        if (userPreferences.isDisableTabAlarms()) {
            UiHelper.setVisibilityWithLine(View.GONE, rootView.findViewById(R.id.cardViewAlarms));
            UiHelper.setVisibilityWithLine(View.GONE, rootView.findViewById(R.id.cardViewAlarmsGClock));
            UiHelper.setVisibilityWithLine(View.GONE, rootView.findViewById(R.id.cardViewPowerNap));
        }

        AppCompatImageView imageView = rootView.findViewById(R.id.imageViewClockApp);
        // If loadAppIcon returns false, the bundled alarm drawable is loaded with Glide and tinted
        // with drawableTintColor. The tint is skipped when the fragment has no context.
        if (!AppUtils2.loadAppIcon(getContext(), imageView, AppStrings.stringTwelve)) {
            com.bumptech.glide.Glide.with(this).load(R.drawable.alarm).into(imageView);

            Context context = getContext();
            if (context != null) {
                imageView.setColorFilter(ContextCompat.getColor(context, R.color.drawableTintColor), PorterDuff.Mode.SRC_ATOP);
            }
        }

        rootView.findViewById(R.id.cardViewIdleAlert).setOnClickListener(new SettingsShortcutClickListener(this, 6));
        CompoundButton switchViewIdleAlert = rootView.findViewById(R.id.switchIdleAlert);
        switchViewIdleAlert.setOnCheckedChangeListener(null);
        switchViewIdleAlert.setChecked(userPreferences.isIdleAlert());
        switchViewIdleAlert.setOnCheckedChangeListener(new CheckedListener(this, 7));

        View cardViewNotificationDisconnected = rootView.findViewById(R.id.cardViewNotificationDisconnected);
        View switchLossNotif = rootView.findViewById(R.id.switchNotificationDisconnected);
        // This card uses UiHelper.bindCheckBoxWithRunnable instead of the manual clear, set and
        // attach sequence used for the other switches.
        UiHelper.bindCheckBoxWithRunnable(cardViewNotificationDisconnected, switchLossNotif, userPreferences.isMiBand2NotificationLost(), new CheckedListener(this, 8), null);

        UserPreferences user = UserPreferences.getInstance(getContext());
        // The card stays visible only when the first device check passes, or when both of the
        // other two checks pass.
        if (!user.isBipFamilyBand2() && !(user.isAnyBandFeatureSupportedAlt() && user.isExtendedFeatureBand()))
            UiHelper.setVisibilityWithLine(View.GONE, rootView.findViewById(R.id.cardViewNotificationDisconnected));

        rootView.findViewById(R.id.cardViewNotificationConnected).setOnClickListener(new SettingsShortcutClickListener(this, 0));
        CompoundButton switchNotificationConnected = rootView.findViewById(R.id.switchNotificationConnected);
        switchNotificationConnected.setOnCheckedChangeListener(null);
        // These switches show as on whenever the stored notification setting is not disabled.
        switchNotificationConnected.setChecked(!userPreferences.getMibandConnected(getContext()).isDisabled());
        switchNotificationConnected.setOnCheckedChangeListener(new CheckedListener(this, 0));

        rootView.findViewById(R.id.cardViewPhoneBatteryHigh).setOnClickListener(new SettingsShortcutClickListener(this, 1));
        CompoundButton switchPhoneBatteryHigh = rootView.findViewById(R.id.switchPhoneBatteryHigh);
        switchPhoneBatteryHigh.setOnCheckedChangeListener(null);
        switchPhoneBatteryHigh.setChecked(!userPreferences.getPhoneBatteryHigh(getContext()).isDisabled());
        switchPhoneBatteryHigh.setOnCheckedChangeListener(new CheckedListener(this, 1));

        rootView.findViewById(R.id.cardViewPhoneBatteryLow).setOnClickListener(new SettingsShortcutClickListener(this, 2));
        CompoundButton switchPhoneBatteryLow = rootView.findViewById(R.id.switchPhoneBatteryLow);
        switchPhoneBatteryLow.setOnCheckedChangeListener(null);
        switchPhoneBatteryLow.setChecked(!userPreferences.getPhoneBatteryLow(getContext()).isDisabled());
        switchPhoneBatteryLow.setOnCheckedChangeListener(new CheckedListener(this, 2));

        // The high card passes 51 and 100, and the low card passes 1 and 50, forwarded unchanged
        // to BatteryNotificationClickListener. The last flag chooses which stored watch battery
        // setting the switch reflects.
        setupWatchBatteryCard(R.id.cardViewWatchBatteryHigh, R.id.imageViewWatchBatteryHigh, R.id.switchWatchBatteryHigh, R.string.tool_watch_battery_high_title, 51, 100, true);
        setupWatchBatteryCard(R.id.cardViewWatchBatteryLow, R.id.imageViewWatchBatteryLow, R.id.switchWatchBatteryLow, R.string.tool_watch_battery_low_title, 1, 50, false);

        View notifyFriend = rootView.findViewById(R.id.cardViewNotifyFriend);
        notifyFriend.setOnClickListener(new ButtonActionTask(NotifMoreFragment.this, 3));

        // This card is hidden with plain setVisibility, unlike the cards that go through
        // setVisibilityWithLine.
        if (userPreferences.isDisableNotifyFriend()) {
            rootView.findViewById(R.id.cardViewNotifyFriend).setVisibility(View.GONE);
        }

        if (!userPreferences.isMiBandVersion6()) {
            UiHelper.setVisibilityWithLine(View.GONE, (rootView.findViewById(R.id.cardViewIdleAlert)));
        }

        // Simple UI mode hides both phone battery cards.
        if (userPreferences.isSimpleUIMode()) {
            rootView.findViewById(R.id.cardViewPhoneBatteryHigh).setVisibility(View.GONE);
            rootView.findViewById(R.id.cardViewPhoneBatteryLow).setVisibility(View.GONE);
        }

        // Runs last, after every control has been bound.
        finishViewSetup();
    }

    /**
     * Binds the card click to a BatteryNotificationClickListener that carries all the card
     * parameters. It sets the switch from getWatchBatteryHigh or getWatchBatteryLow depending on
     * high, then attaches a PreferenceSwitchListener that holds the card id, the image id and the
     * flag.
     */
    public final void setupWatchBatteryCard(int cardViewId, int imageViewId, int switchId, int titleResId, int defaultHigh, int defaultLow, boolean high) {
        rootView.findViewById(cardViewId).setOnClickListener(new BatteryNotificationClickListener(this, cardViewId, titleResId, defaultHigh, defaultLow, high));
        CompoundButton switchView = rootView.findViewById(switchId);
        switchView.setOnCheckedChangeListener(null);
        switchView.setChecked(!(high ? UserPreferences.getInstance(getContext()).getWatchBatteryHigh(getContext()) : UserPreferences.getInstance(getContext()).getWatchBatteryLow(getContext())).isDisabled());
        switchView.setOnCheckedChangeListener(new PreferenceSwitchListener(this, cardViewId, imageViewId, high));
    }

    /**
     * Fills the three alarm rows from preferences: title, time in the default locale, active
     * switch and repeat days. It returns without doing anything when there is no context or no
     * root view, so it can be called before the view exists or after detach. onActivityResult
     * calls it for request 10125.
     */
    public final void refreshSmartAlarms() {
        Context context = getContext();
        if (context == null || rootView == null) return;
        UserPreferences userPreferences = UserPreferences.getInstance(context);

        ((TextView) rootView.findViewById(R.id.textViewSmartAlarm1)).setText(
                userPreferences.getSmartAlarm1().getDisplayTitle(context));
        ((TextView) rootView.findViewById(R.id.textViewSmartAlarm2)).setText(
                userPreferences.getSmartAlarm2().getDisplayTitle(context));
        ((TextView) rootView.findViewById(R.id.textViewSmartAlarm3)).setText(
                userPreferences.getSmartAlarm3().getDisplayTitle(context));

        ((TextView) rootView.findViewById(R.id.textViewSmartAlarm1Time)).setText(
                userPreferences.getSmartAlarm1().getTimeDescription(context, Locale.getDefault()));
        ((TextView) rootView.findViewById(R.id.textViewSmartAlarm2Time)).setText(
                userPreferences.getSmartAlarm2().getTimeDescription(context, Locale.getDefault()));
        ((TextView) rootView.findViewById(R.id.textViewSmartAlarm3Time)).setText(
                userPreferences.getSmartAlarm3().getTimeDescription(context, Locale.getDefault()));

        CompoundButton compoundButton = rootView.findViewById(R.id.switchSmartAlarm1);
        compoundButton.setOnCheckedChangeListener(null);
        compoundButton.setChecked(userPreferences.getSmartAlarm1().isActive());
        compoundButton.setOnCheckedChangeListener(new CheckedListener(this, 3));

        compoundButton = rootView.findViewById(R.id.switchSmartAlarm2);
        compoundButton.setOnCheckedChangeListener(null);
        compoundButton.setChecked(userPreferences.getSmartAlarm2().isActive());
        compoundButton.setOnCheckedChangeListener(new CheckedListener(this, 4));

        compoundButton = rootView.findViewById(R.id.switchSmartAlarm3);
        compoundButton.setOnCheckedChangeListener(null);
        compoundButton.setChecked(userPreferences.getSmartAlarm3().isActive());
        compoundButton.setOnCheckedChangeListener(new CheckedListener(this, 5));

        // The repeat days text is HTML. API 24 and newer use fromHtml with FROM_HTML_MODE_LEGACY,
        // older releases use the one-argument form, and the result is set as spannable text.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            ((TextView) rootView.findViewById(R.id.textViewSmartAlarm1Repeat)).setText(Html.fromHtml(
                    userPreferences.getSmartAlarm1().getRepeatDaysText(getContext()), Html.FROM_HTML_MODE_LEGACY), TextView.BufferType.SPANNABLE);
            ((TextView) rootView.findViewById(R.id.textViewSmartAlarm2Repeat)).setText(Html.fromHtml(
                    userPreferences.getSmartAlarm2().getRepeatDaysText(getContext()), Html.FROM_HTML_MODE_LEGACY), TextView.BufferType.SPANNABLE);
            ((TextView) rootView.findViewById(R.id.textViewSmartAlarm3Repeat)).setText(Html.fromHtml(
                    userPreferences.getSmartAlarm3().getRepeatDaysText(getContext()), Html.FROM_HTML_MODE_LEGACY), TextView.BufferType.SPANNABLE);

        } else {
            ((TextView) rootView.findViewById(R.id.textViewSmartAlarm1Repeat)).setText(Html.fromHtml(
                    userPreferences.getSmartAlarm1().getRepeatDaysText(getContext())), TextView.BufferType.SPANNABLE);
            ((TextView) rootView.findViewById(R.id.textViewSmartAlarm2Repeat)).setText(Html.fromHtml(
                    userPreferences.getSmartAlarm2().getRepeatDaysText(getContext())), TextView.BufferType.SPANNABLE);
            ((TextView) rootView.findViewById(R.id.textViewSmartAlarm3Repeat)).setText(Html.fromHtml(
                    userPreferences.getSmartAlarm3().getRepeatDaysText(getContext())), TextView.BufferType.SPANNABLE);
        }
    }


    /**
     * Runs in this order: reset the wait state, register globalReceiver, optionally warn,
     * broadcast the alarm number under "alarmNumber", then start an AlarmRunnable with the type,
     * 5, this fragment and force on a new thread.
     */
    public final void triggerAlarm(int type, boolean force) {
        waiting = false;
        initLatch = new CountDownLatch(1);
        try {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("54bfa0e7-a4da-43b8-941e-ab86f27b6c84");
            // A failure while registering is swallowed, so the broadcast and the thread below
            // still run.
            ContextCompat.registerReceiver(getContext(), globalReceiver, intentFilter, (String) AppStrings.broadcastPermission.get(), null, ContextCompat.RECEIVER_EXPORTED);
        } catch (Exception ignored) {
        }

        // Only unforced calls check the syncing state. getSettingsForType may return null, which
        // the next line guards against, and a syncing setting only shows a toast without stopping
        // the call.
        if (!force) {
            UserPreferences userPreferences = UserPreferences.getInstance(getContext());
            DeviceInfo4 setting = SmartAlarmScheduler.getSettingsForType(userPreferences, type);
            if (setting != null && setting.isSyncing()) {
                AppUtils2.showToast(getContext(), "9f961ec4-c534-406e-9fc4-32c0314ecd96");
            }
        }

        Intent sync = AppUtils2.createIntent("b889f1fc-d637-4d7b-b1c9-e719d0a51e04");
        sync.putExtra("alarmNumber", type);
        AppUtils2.sendBroadcast(getContext(), sync);

        new Thread(new AlarmRunnable(type, 5, this, force)).start();
    }

    public final void openSmartAlarm(int alarmNumber) {
        // Starts SmartAlarmActivity for a result, with the alarm number in the "alarm" extra and
        // request code 10029.
        Intent intent = new Intent(getContext(), SmartAlarmActivity.class);
        intent.putExtra("alarm", alarmNumber);
        startActivityForResult(intent, 10029);
    }

    public final void showMessage(String message) {
        // The message is posted to the UI thread through ActionRunnable4, and is dropped when the
        // fragment has no activity.
        if (getActivity() != null) {
            getActivity().runOnUiThread(new ActionRunnable4(29, this, message));
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Request 10125 only refreshes the alarm rows. A result code of 10029 that carries an
        // alarm number marks that alarm's settings connected, saves preferences and calls
        // triggerAlarm with force set, which skips the syncing toast. showMessage runs even when
        // no number came back.
        if (requestCode == 10125) {
            refreshSmartAlarms();
        } else if (resultCode == 10029) {
            if (intent != null) {
                int alarmNumber = intent.getIntExtra("485590f4-5ec0-43e2-bb66-ed3ccb00a971", -1);
                if (alarmNumber != -1) {
                    UserPreferences sharedPreferences = UserPreferences.getInstance(getContext());
                    DeviceInfo4 device = SmartAlarmScheduler.getSettingsForType(sharedPreferences, alarmNumber);
                    device.setConnected(true);
                    UserPreferences.getInstance(getContext()).savePreferences(getContext());

                    triggerAlarm(alarmNumber, true);
                }
            }
            showMessage("48d27c2f-e3df-4f54-9386-1cef69bb0d9f");
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // A host that is not a ProgressDialog2 is passed to Preconditions2.throwRuntime, and
        // listener is left unset.
        if (context instanceof ProgressDialog2) {
            listener = (ProgressDialog2) context;
        } else {
            Preconditions2.throwRuntime(context);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getArguments();

        // Three actions share one filter, which is used by both registrations below.
        IntentFilter filter = new IntentFilter();
        filter.addAction("10007");
        filter.addAction("48d27c2f-e3df-4f54-9386-1cef69bb0d9f");
        filter.addAction("282c7d6c-bde4-4811-b849-81f41c14cff2");
        try {
            // the same receiver listens to local and to system broadcasts
            LocalBroadcastHelper.getInstance(getContext()).registerReceiver(localReceiver, filter);
            // The system registration is exported and guarded by the permission from
            // AppStrings.broadcastPermission. If the local registration throws, this line is
            // skipped and the error is ignored.
            ContextCompat.registerReceiver(getContext(), localReceiver, filter, (String) AppStrings.broadcastPermission.get(), null, ContextCompat.RECEIVER_EXPORTED);
        } catch (Exception ignored) {
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.main_fragment_notif_more, container, false);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        try {
            LocalBroadcastHelper.getInstance(getContext()).unregisterReceiver(localReceiver);
            getContext().unregisterReceiver(localReceiver);
        } catch (Exception ignored) {
        }
        try {
            getContext().unregisterReceiver(globalReceiver);
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        listener = null;
    }
}
