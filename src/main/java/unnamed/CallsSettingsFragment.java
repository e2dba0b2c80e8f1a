/*
 * Settings screen for call notifications. It lists the incoming-call rule, the missed-call rule
 * and each per-contact rule as rows, and it binds option cards whose handlers receive this
 * fragment. Adding a contact rule takes two steps. First pickContact opens the contact picker;
 * then onActivityResult builds a CustomCall from the chosen contact, copies settings from the
 * incoming-call rule, and opens the settings activity with request code 10094. When that activity
 * returns, the list is rebuilt. onResume registers a local broadcast receiver and onPause
 * unregisters it, and the host activity must implement CallsCallbacks.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.mc.amazfit1.R;
import com.mc.miband1.model.CustomCall;
import com.mc.miband1.model.NotificationRule;
import com.mc.miband1.model.UserPreferences;

import java.util.ArrayList;
import java.util.Iterator;

public class CallsSettingsFragment extends BaseFragment implements ActivityHost {
    /**
     * The same instance is registered in onResume and unregistered in onPause.
     */
    public final DispatchReceiver changeReceiver = new DispatchReceiver(this, 21);
    /**
     * Time in ms of the last list rebuild; setting it to 0 lets the next refreshCallsList get past
     * the 400 ms throttle.
     */
    public long lastRefreshTime;
    /**
     * Set from the host in onAttach and cleared in onDetach.
     */
    public CallsCallbacks callbacks;

    @Override
    public final void onViewCreated(View view) {
        // Resets the throttle so this first refresh is not skipped.
        this.lastRefreshTime = 0;
        this.refreshCallsList();
        // The more-options container starts hidden.
        UiHelper.setVisibilityInt(View.GONE, this.rootView.findViewById(R.id.notifMoreOptionsContainer));
        UiHelper.setClickOrTouch(new CallsClickListener(this, 2), this.rootView.findViewById(R.id.relativeMoreOptions));
        UserPreferences preferences = UserPreferences.getInstance(this.getContext());
        this.rootView.findViewById(R.id.buttonAdd).setOnClickListener(new CallsClickListener(this, 3));
        this.rootView.findViewById(R.id.cardViewCallsVoip).setOnClickListener(new ActivityLaunchTask2(this, this, 2));
        // The VoIP card is hidden once the incoming-call rule already has VoIP calls enabled.
        if (preferences.getAppCallIncoming().isVoipCalls()) {
            UiHelper.setVisibilityWithLine(View.GONE, this.rootView.findViewById(R.id.cardViewCallsVoip));
        }
        this.rootView.findViewById(R.id.cardViewCallsMute).setOnClickListener(new MuteCallsRunnable(this, this));
        this.rootView.findViewById(R.id.cardViewCallsRepeatMissed).setOnClickListener(new RepeatMissedCallsAction(this, this));
        // The repeat card hides when the missed-call rule already repeats, either through an icon
        // repeat above 1 or a repeat count above 0.
        if (preferences.getAppCallMissed().getIconRepeat() > 1 || preferences.getAppCallMissed().getRepeat() > 0) {
            UiHelper.setVisibilityInt(View.GONE, this.rootView.findViewById(R.id.cardViewCallsRepeatMissed));
        }
        this.rootView.findViewById(R.id.cardViewCallsPriority).setOnClickListener(new CallsPriorityCardAction(this, this));
        this.rootView.findViewById(R.id.cardViewCallsMuteWorkWeekend).setOnClickListener(new MuteWorkWeekendAction(this, this));
        this.rootView.findViewById(R.id.cardViewCallsMuteNightTime).setOnClickListener(new NightTimeStartPreference(this, this));
        UserPreferences callPreferences = UserPreferences.getInstance(this.getContext());
        view.findViewById(R.id.relativeButtonCallActions).setOnClickListener(new CallsClickListener(this, 0));
        view.findViewById(R.id.relativeCallRejectMessage).setOnClickListener(new CallsClickListener(this, 1));

        UiHelper.bindCheckBoxWithRunnable(view.findViewById(R.id.relativeCallAnswerAlternativeMethod), view.findViewById(R.id.switchCallAnswerAlternativeMethod),
                callPreferences.isButtonAnswerCallMethodMedia(), new CheckedChangeHandler(this,14), null);

        // The reject-message row stays visible only when isLimitedByBand and isNotLinked both
        // hold; any other combination hides it.
        if (!(BandUtils.isLimitedByBand(callPreferences, ValueNormalizer.normalize(callPreferences.getDeviceChannelB())) &&
                BandUtils.isNotLinked(this.getContext()))) {
            UiHelper.setVisibilityWithLine(View.GONE, view.findViewById(R.id.relativeCallRejectMessage));
        }
        // The call-actions row hides when the band source is known and the check isNotLinked is
        // false.
        if (callPreferences.isKnownBandSource() && !BandUtils.isNotLinked(this.getContext())) {
            UiHelper.setVisibilityWithLine(View.GONE, view.findViewById(R.id.relativeButtonCallActions));
        }
        this.refreshCardVisibility();
    }

    // Called once the cards are bound; which card hides in which state is not in the checkout, so
    // every card stays as the layout shows it.
    public final void refreshCardVisibility() {
    }

    /**
     * Rebuilds the rule rows from preferences: incoming first, missed second, then the sorted
     * per-contact rules. A separator goes between rows but not after the last, so two contact
     * rules give four rows and three separators.
     */
    public final void refreshCallsList() {
        View container = this.rootView;
        // Without a root view there is nothing to fill.
        if (container == null) return;
        final FragmentActivity activity = this.getActivity();
        final Context context = this.getContext();
        // Skip refreshes that come in less than 400 ms after the previous one
        if (context == null || System.currentTimeMillis() - this.lastRefreshTime < 400) return;
        this.lastRefreshTime = System.currentTimeMillis();
        UserPreferences preferences = UserPreferences.getInstance(this.getContext());
        ArrayList list = new ArrayList();
        list.add(preferences.getAppCallIncoming());
        list.add(preferences.getAppCallMissed());
        list.addAll(preferences.getCallsToNotifySorted());
        AppListHelper rowBuilder = new AppListHelper();
        ViewGroup callsList = (ViewGroup) this.rootView.findViewById(R.id.containerCallsList);
        // Clearing first keeps repeated refreshes from stacking duplicate rows.
        callsList.removeAllViews();
        final int count = list.size();
        final Iterator iterator = list.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            final View appView = rowBuilder.createRowView(this, (NotificationRule) iterator.next());
            callsList.addView(appView);
            if (index < count - 1) {
                callsList.addView(View.inflate(context, R.layout.line_separator_8dp, null));
            }
            ++index;
        }
    }

    /**
     * The request code comes from the caller; onActivityResult treats only 10005, 10061, 10195,
     * 10196 and 10197 as picker results.
     */
    public final void pickContact(final int callbackRef) {
        startActivityForResult(
            new Intent("android.intent.action.PICK", ContactsContract.Contacts.CONTENT_URI), callbackRef);
    }

    @Override
    public final Fragment getFragment() {
        return this;
    }

    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent resultData) {
        super.onActivityResult(requestCode, resultCode, resultData);
        // On success for 10092, the list is refreshed on the UI thread and a fixed action is
        // broadcast.
        if (requestCode == 10092) {
            if (resultCode == Activity.RESULT_OK) {
                UiFormatter.runOnFragmentUi(this, new DelayedRunnable(this, 12));
                AppUtils2.sendAction(this.getContext(), "2cf7aa6a-3c3b-4107-b27b-b5ac77f4f4b7");
            }
        } else if (requestCode == 10005 || requestCode == 10061 || requestCode == 10195 || requestCode == 10196 || requestCode == 10197) {
            if (resultCode == Activity.RESULT_OK && resultData != null && resultData.getData() != null) {
                final Uri contactUri = resultData.getData();
                // The last path segment of the contact URI becomes the second CustomCall argument.
                final String ringtoneUri = contactUri.getLastPathSegment();
                String contactName;
                // try-with-resources closes the cursor. A failed query shows a toast and abandons
                // adding the contact.
                try (Cursor cursor = this.requireContext().getContentResolver().query(contactUri, null, null, null, null)) {
                    // A query with no row gives an empty name instead of failing.
                    if (cursor != null && cursor.moveToFirst()) {
                        contactName = cursor.getString(cursor.getColumnIndexOrThrow("display_name"));
                    } else {
                        contactName = "";
                    }
                } catch (final Throwable t) {
                    t.printStackTrace();
                    Toast.makeText(this.getContext(), this.getString(R.string.failed) + "\n" + t.getMessage(), Toast.LENGTH_LONG).show();
                    return;
                }
                final UserPreferences userPreferences = UserPreferences.getInstance(this.requireContext());
                final NotificationRule notificationRule = new CustomCall(contactUri.toString(), ringtoneUri, contactName);
                // The new rule starts with the incoming-call rule's vibration pattern.
                notificationRule.setBandVibration(userPreferences.getAppCallIncoming().getBandVibration());
                // LED vibration and band colour are copied only when this device-model check
                // passes.
                if (userPreferences.isMiBandVersion6()) {
                    if (userPreferences.getAppCallIncoming().isVibrateWithLED()) {
                        notificationRule.setVibrateWithLED(true);
                    }
                    notificationRule.setBandColour(userPreferences.getAppCallIncoming().getBandColour());
                }
                // 10061 marks a missed-call rule. 10195 sets the incoming, all and vibrate mute
                // flags, and 10196 sets the missed and ring mute flags. 10005 and 10197 add the
                // rule with none of these flags.
                if (requestCode == 10061) {
                    notificationRule.setMissedCall(true);
                } else if (requestCode == 10195) {
                    notificationRule.setMuteIncoming(true);
                    notificationRule.setMuteAll(true);
                    notificationRule.setMuteVibrate(true);
                } else if (requestCode == 10196) {
                    notificationRule.setMuteMissed(true);
                    notificationRule.setMuteRing(true);
                }
                final Intent intent2 = AppSettingsBaseActivity.getSettingsActivityIntent(this.requireContext(), userPreferences);
                // The rule is stored with putTransientObject, and the intent carries what that
                // call returns. The picker request code travels under a fixed key.
                intent2.putExtra("app", userPreferences.putTransientObject(notificationRule));
                intent2.putExtra("isNew", true);
                intent2.putExtra("4436627f-408a-43f1-a12b-983c5b501c01", requestCode);
                // Using 10094 brings control back here so the list is rebuilt after editing.
                this.startActivityForResult(intent2, 10094);
            }
        } else if (requestCode == 10094) {
            // Zeroing the timestamp forces the next refresh past the 400 ms throttle.
            this.lastRefreshTime = 0;
            UiFormatter.runOnFragmentUi(this, new DelayedRunnable(this, 12));
        }
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        // Any host that does not implement CallsCallbacks is passed to
        // Preconditions2.throwRuntime.
        if (context instanceof CallsCallbacks) {
            this.callbacks = (CallsCallbacks) context;
            return;
        }
        Preconditions2.throwRuntime(context);
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getArguments();
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.main_fragment_calls20, container, false);
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        this.callbacks = null;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Any exception from unregistering is ignored.
        try {
            LocalBroadcastHelper.getInstance(this.getContext()).unregisterReceiver(this.changeReceiver);
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        final IntentFilter filter = ColorMath.createIntentFilter("502219f4-d008-4a0b-99fd-f2c0cd9775e3");
        try {
            LocalBroadcastHelper.getInstance(this.getContext()).registerReceiver(this.changeReceiver, filter);
        } catch (final Exception ignored) {
        }
        // The list refreshes on every resume, so preferences changed while paused show up, subject
        // to the throttle.
        UiFormatter.runOnFragmentUi(this, new DelayedRunnable(this, 12));
    }

    /**
     * Adds one rule on top of FragmentGuard's check. When the incoming and missed rules are both
     * disabled and there are no contact rules, it shows a warning dialog and fails; otherwise it
     * passes.
     */
    public
    abstract class EnableFirstGuard extends FragmentGuard
    {

        public EnableFirstGuard(Fragment paramFragment)
        {
            super(paramFragment);
        }

        @Override
        public final boolean check()
        {
            // The base check runs first, and its failure returns before preferences are read.
            if (!super.check()) {
                return false;
            }
            Fragment localFragment = CallsSettingsFragment.this;
            UserPreferences localSettingsPreferences = UserPreferences.getInstance(localFragment.getContext());
            if ((localSettingsPreferences.getAppCallIncoming().isDisabled()) && (localSettingsPreferences.getAppCallMissed().isDisabled()) && (localSettingsPreferences.getCallsToNotifySorted().isEmpty())) {
                UiHelper.showSimpleDialog(localFragment.getContext(), localFragment.getString(R.string.notice_alert_title), localFragment.getString(R.string.calls_enable_first_warning), new EnableFirstWarning());
                return false;
            }
            return true;
        }
    }
}
