/*
 * Fragment for sleep settings: a heart-during-sleep switch, a heart range filter with start and
 * end fields, a sleep mode suggestion banner, and a load-more button. onAttach requires the host
 * to implement ProgressCallback. When the inherited rootView is non-null, onCreateView sets each
 * control from UserPreferences and attaches its listener, then loads data and posts a refresh
 * task. onResume registers refreshReceiver for "com.mc.miband.uiSleepRefresh" both with the local
 * broadcast helper and with the context. onPause removes those registrations and also unregisters
 * legacyReceiver.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

import java.util.concurrent.CountDownLatch;

public class SleepLightFragment extends ColorResolver implements ViewCallback {
    public int loadCount = 7;
    public ProgressCallback listener;
    public boolean loading;
    public CountDownLatch latch;
    // RECEIVER
    public final SleepRefreshReceiver refreshReceiver = new SleepRefreshReceiver(this, 1);
    public final SleepRefreshReceiver legacyReceiver = new SleepRefreshReceiver(this, 0);

    @Override
    public final void onViewReady(View root) {
        // Once the view is ready, a refresh task is queued on the UI thread.
        refreshOnUiThread("com.mc.miband.uiSleepRefresh");
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Only a ProgressCallback host is kept. Any other context is passed to
        // Preconditions2.throwRuntime.
        if (context instanceof ProgressCallback) listener =
                (ProgressCallback) context;
        else Preconditions2.throwRuntime(context);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated with attachToRoot false, because the fragment manager adds it to
        // the container itself.
        View localView = inflater.inflate(R.layout.main_fragment_sleep_light, container, false);
        UserPreferences userPreferences = UserPreferences.getInstance(getContext());
        // If rootView is null, no control is bound and the method goes straight to loading data.
        if (this.rootView != null) {
            // The row and its switch start from isSleepHeart, and changes go to a
            // BandToggleListener over the same preferences.
            UiHelper.bindCheckBoxWithRunnable(
                    rootView.findViewById(R.id.relativeSleepHeart),
                    rootView.findViewById(R.id.switchSleepHeart),
                    userPreferences.isSleepHeart(),
                    new BandToggleListener(this, userPreferences, 1),
                    null
            );
            // The stored flag defaults to false, so the banner shows until the flag is saved as
            // true. Then it is set to 8 (View.GONE).
            if (PreferenceStore.getBoolean(getContext(), "hideSleepChangeModeSuggestion", false)) {
                rootView.findViewById(R.id.containerSleepChangeModeSuggestion).setVisibility(8);
            }
            // Dismiss, change mode and load more share SleepClickListener2, told apart by
            // selectors 0, 1 and 2.
            rootView.findViewById(R.id.imageViewSuggestionSleepModeDismiss)
                    .setOnClickListener(new SleepClickListener2(this, 0));
            rootView.findViewById(R.id.buttonSuggestionChangeSleepMode)
                    .setOnClickListener(new SleepClickListener2(this, 1));
            UiHelper.setClickAction(rootView.findViewById(R.id.relativeSleepChangeMode),
                    new SleepRefreshTask(this, 4));
            rootView.findViewById(R.id.buttonSleepLightLoadMore)
                    .setOnClickListener(new SleepClickListener2(this, 2));
            UiHelper.bindCheckBoxWithRunnable(
                    rootView.findViewById(R.id.relativeSleepHeartRange),
                    rootView.findViewById(R.id.switchSleepHeartRange),
                    userPreferences.isSleepHeartRangeFilter(),
                    new BandToggleListener(this, userPreferences, 0),
                    null
            );
            // Matches the filter container to the range switch's starting state.
            updateHeartRangeVisibility(rootView);
            EditText heartInput = rootView.findViewById(R.id.editTextSleepHeartRangeStart);
            // Both fields start from the stored start and end values, and edits are handled by
            // focus listeners (0 for start, 1 for end).
            heartInput.setText(String.valueOf(userPreferences.getSleepHeartRangeFilterStart()));
            heartInput.setOnFocusChangeListener(new HeartRangeFocusListener2(this, heartInput, 0));
            EditText heartInputEnd = rootView.findViewById(R.id.editTextSleepHeartRangeEnd);
            heartInputEnd.setText(String.valueOf(userPreferences.getSleepHeartRangeFilterEnd()));
            heartInputEnd.setOnFocusChangeListener(new HeartRangeFocusListener2(this, heartInputEnd, 1));
            // With the Mi Band 6 preference set, both hint texts are hidden.
            if (userPreferences.isMiBandVersion6()) {
                rootView.findViewById(R.id.textViewMainSleepLightHint1).setVisibility(8);
                rootView.findViewById(R.id.textViewMainSleepLightHint2).setVisibility(8);
            }
        }
        loadData();
        // post puts the refresh in the view's message queue, so it runs after onCreateView has
        // returned the view.
        localView.post(new SleepRefreshTask(this, 1));
        return localView;
    }

    /**
     * The container shows only when the switch exists and is checked. A checked switch gives
     * VISIBLE, while an unchecked or missing one gives GONE. A null view changes nothing.
     */
    public static void updateHeartRangeVisibility(View view) {
        if (view == null) return;
        CompoundButton toggle = view.findViewById(R.id.switchSleepHeartRange);
        if (toggle == null || !toggle.isChecked()) {
            view.findViewById(R.id.containerSleepHeartRangeFilter).setVisibility(8);
        } else {
            view.findViewById(R.id.containerSleepHeartRangeFilter).setVisibility(android.view.View.VISIBLE);
        }
    }

    // Fills the screen with the last loadCount days of sleep; the list these days are shown in is not
    // in the checkout (the layout holds none), so there is nothing to fill.
    public final void loadData() {
    }

    public final void refreshOnUiThread(String action) {
        // With no activity, as after detach, nothing is scheduled.
        if (getActivity() != null)
            getActivity().runOnUiThread(new SleepRefreshTask(this, 2));
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // Dropping the host reference on detach keeps the fragment from holding the activity after
        // it leaves.
        this.listener = null;
    }

    @Override
    public final void onPause() {
        SleepRefreshReceiver receiver = this.refreshReceiver;
        super.onPause();
        // Both unregister calls are in one try block, so if the local one throws, the context one
        // is skipped. Exceptions are swallowed because unregistering a receiver that is not
        // registered throws.
        try {
            LocalBroadcastHelper.getInstance(getContext()).unregister(receiver);
            getContext().unregisterReceiver(receiver);
        } catch (Exception ignored) {
            // ignored
        }
        // legacyReceiver gets its own try block, so a failure above cannot stop this call.
        try {
            getContext().unregisterReceiver(this.legacyReceiver);
        } catch (Exception e) {
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // One filter serves both registrations, and both are removed again in onPause.
        IntentFilter filter = ColorMath.createFilter("com.mc.miband.uiSleepRefresh");
        LocalBroadcastHelper.getInstance(getContext()).register(this.refreshReceiver, filter);
        // Flag 2 is RECEIVER_EXPORTED and the handler is null, so broadcasts arrive on the main
        // thread, and only senders holding the permission from AppStrings can deliver.
        ContextCompat.registerReceiver(getContext(), this.refreshReceiver, filter,
                (String) AppStrings.broadcastPermission.get(), null, 2);

    }
}
