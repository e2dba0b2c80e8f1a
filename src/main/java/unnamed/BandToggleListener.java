/*
 * Reacts to a sleep-screen switch by writing a heart-rate preference and starting background work,
 * with mode choosing the setting. Mode 0 handles the heart range filter, and any other mode
 * handles sleep heart tracking. Outside the band-state case of mode 0, each path first checks
 * UserPreferences.isHeartRateSupported; when it is false the path shows a long toast and forces
 * the setting off. The fragment's listener, latch, loading flag and receiver are state this
 * listener reads or replaces.
 */
package unnamed;

import android.content.IntentFilter;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

import java.util.concurrent.CountDownLatch;

public final class BandToggleListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * 0 selects the range-filter branch; every other value, negative ones included, selects the
     * sleep-heart branch.
     */
    public final int mode;
    public final UserPreferences preferences;
    public final SleepLightFragment fragment;

    public BandToggleListener(SleepLightFragment sleepLightFragment, UserPreferences userPreferences, int mode) {
        this.mode = mode;
        this.preferences = userPreferences;
        this.fragment = sleepLightFragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int mode = this.mode;
        SleepLightFragment sleepLightFragment = this.fragment;
        UserPreferences userPreferences = this.preferences;
        switch (mode) {
            case 0:
                // When the band model state equals stateOf(10), the filter is switched off and any
                // progress shown through the fragment's listener is dismissed, with no save and no
                // view update.
                if (new BandModelHelper().getState(sleepLightFragment.getContext()) == BandModelHelper.stateOf(10)) {
                    ProgressCallback md = sleepLightFragment.listener;
                    if (md != null) {
                        ((BaseActivity) md).dismiss();
                    }
                    UserPreferences.getInstance(sleepLightFragment.getContext()).setSleepHeartRangeFilter(false);
                    break;
                } else {
                    if (userPreferences.isHeartRateSupported()) {
                        UserPreferences.getInstance(sleepLightFragment.getContext()).setSleepHeartRangeFilter(isChecked);
                        UserPreferences.getInstance(sleepLightFragment.getContext()).savePreferences(sleepLightFragment.getContext());
                        // Preferences are saved before the thread starts, so SleepRefreshTask with
                        // code 3 only begins after the new value is written.
                        new Thread(new SleepRefreshTask(sleepLightFragment, 3)).start();
                    } else {
                        // Duration 1 is Toast.LENGTH_LONG; in this branch the forced-off value is
                        // set but not saved.
                        Toast.makeText(sleepLightFragment.getContext(), R.string.miband_1s_2_only, 1).show();
                        UserPreferences.getInstance(sleepLightFragment.getContext()).setSleepHeartRangeFilter(false);
                    }
                    // Reached on both the supported and the unsupported path, but not in the
                    // band-state branch above, which leaves the view as it was.
                    SleepLightFragment.updateHeartRangeVisibility(sleepLightFragment.rootView);
                    break;
                }
            default:
                if (userPreferences.isHeartRateSupported()) {
                    UserPreferences.getInstance(sleepLightFragment.getContext()).setSleepHeart(isChecked);
                    UserPreferences.getInstance(sleepLightFragment.getContext()).savePreferences(sleepLightFragment.getContext());
                    // loading is reset and a new one-count latch is stored on the fragment before
                    // the receiver is registered, the action is sent or the thread is started, so
                    // the latch is already in place for all three.
                    sleepLightFragment.loading = false;
                    sleepLightFragment.latch = new CountDownLatch(1);
                    try {
                        IntentFilter intentFilter = new IntentFilter();
                        intentFilter.addAction("d6999b97-2236-4d34-bf11-63940f60d177");
                        // Flags value 2 is ContextCompat.RECEIVER_EXPORTED, and the broadcast
                        // permission comes from AppStrings.supplierA; any registration exception
                        // is swallowed, so the action is still sent and the thread still started.
                        ContextCompat.registerReceiver(sleepLightFragment.getContext(), sleepLightFragment.legacyReceiver, intentFilter, (String) AppStrings.supplierA.get(), null, 2);
                    } catch (Exception e) {
                    }
                    AppUtils2.sendAction(sleepLightFragment.getContext(), "0a0a2b5f-cfb3-4f5b-8e99-9d5f986d00ac");
                    new Thread(new ActionTask3(sleepLightFragment, isChecked, 22)).start();
                    break;
                } else {
                    // Unsupported models get a long toast and the sleep heart setting forced off,
                    // and nothing is saved.
                    Toast.makeText(sleepLightFragment.getContext(), R.string.miband_1s_2_only, 1).show();
                    UserPreferences.getInstance(sleepLightFragment.getContext()).setSleepHeart(false);
                    break;
                }
        }
    }
}
