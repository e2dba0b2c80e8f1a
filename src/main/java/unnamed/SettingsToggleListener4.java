/*
 * One checked-change listener shared by the heart-monitor switches, with action selecting which
 * preference it edits: 0 band heart sharing, 1 alert before measure, 2 high alert, 3 low alert, 4
 * ignore notifications, 5 monitor period, and anything else optimize-disable. Each branch writes
 * the flag to UserPreferences, saves, and then refreshes the related views or sends a broadcast.
 * The context is fetched from the fragment at each use.
 */
package unnamed;

import android.content.Intent;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

public final class SettingsToggleListener4 implements CompoundButton.OnCheckedChangeListener {

    public final HeartMonitorFragment fragment;

    public final int action;

    public SettingsToggleListener4(HeartMonitorFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }


    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int action = this.action;
        final HeartMonitorFragment fragment = this.fragment;

        switch (action) {
            case 0: {
                // Enabling first logs the sharing resource id and shows the firmware limit
                // warning; disabling skips both and only stores the flag and broadcasts.
                if (isChecked) {
                    AnalyticsLogger.logResource(R.id.relativeMiBandHeartSharing, fragment.getContext());
                    BandUtils.showFirmwareLimitWarning(fragment.getContext());
                }

                UserPreferences userPreferences = UserPreferences.getInstance(fragment.getContext());
                String token = RandomTokens.TOKEN;
                userPreferences.setBandHeartSharing(isChecked);
                userPreferences.savePreferences(fragment.getContext());

                AppUtils2.sendAction(fragment.getContext(), "b5825b3e-7fd0-4c2a-89b3-38dc583024b5");
                return;
            }
            case 1: {
                UserPreferences userPreferences = UserPreferences.getInstance(fragment.getContext());
                if (isChecked) {
                    userPreferences.setHeartAlertBeforeMeasure(true);
                } else {
                    userPreferences.setHeartAlertBeforeMeasure(false);
                }

                userPreferences.savePreferences(fragment.getContext());
                // The visibility refresh comes after the save, so the views follow the new flag.
                HeartMonitorFragment.updateVibrateBeforeAlertVisibility(fragment.rootView);

                if (isChecked) {
                    // Turning the switch on always shows the mode-not-available notice here; case
                    // 2 shows it only when no band feature or PA is supported.
                    fragment.showModeNotAvailable();
                }

                return;
            }
            case 2: {
                UserPreferences userPreferences = UserPreferences.getInstance(fragment.getContext());
                if (isChecked) {
                    userPreferences.setHeartAlertHigh(true);
                } else {
                    userPreferences.setHeartAlertHigh(false);
                }

                userPreferences.savePreferences(fragment.getContext());
                fragment.updateHighAlertVisibility(fragment.rootView);

                if (isChecked) {
                    if (!userPreferences.isAnyBandFeatureOrPaSupported()) {
                        fragment.showModeNotAvailable();
                    }
                }

                // This runs after the preference is saved, whether the switch went on or off, but
                // only when a band feature or PA is supported. The intent's enabled extra is 11
                // when the heart monitor is enabled and 10 otherwise, and it also carries
                // userPresence true and the current interval.
                if (userPreferences.isAnyBandFeatureOrPaSupported()) {
                    Intent intent = AppUtils2.createIntent("6afddb33-9ec7-48a5-b644-05f55746cb41");
                    if (userPreferences.isHeartMonitorEnabled()) {
                        intent.putExtra("enabled", 11);
                    } else {
                        intent.putExtra("enabled", 10);
                    }
                    intent.putExtra("userPresence", true);
                    intent.putExtra("interval", userPreferences.getHeartMonitorInterval());
                    AppUtils2.sendIntent(fragment.getContext(), intent);
                }
                return;
            }
            case 3: {
                if (isChecked) {
                    UserPreferences.getInstance(fragment.getContext()).setHeartAlertLow(true);
                } else {
                    UserPreferences.getInstance(fragment.getContext()).setHeartAlertLow(false);
                }

                UserPreferences.getInstance(fragment.getContext()).savePreferences(fragment.getContext());
                fragment.updateLowAlertVisibility(fragment.rootView);
                return;
            }
            case 4: {
                UserPreferences.getInstance(fragment.getContext()).setHeartIgnoreNotifications(isChecked);
                UserPreferences.getInstance(fragment.getContext()).savePreferences(fragment.getContext());
                if (isChecked) {
                    fragment.showModeNotAvailable();
                }

                return;
            }
            case 5: {
                UserPreferences.getInstance(fragment.getContext());
                AppIntegrityChecker4 checker = new AppIntegrityChecker4();
                // When the checker's status equals the reference byte, the change is refused: a
                // pro_only toast appears and the period flag is set false with no savePreferences
                // call. Otherwise the flag is stored and saved, and an enabled broadcast is sent.
                if (checker.resolveStatus(fragment.getContext()) != AppIntegrityChecker4.codeByteAt(
                        23)) {
                    if (isChecked) {
                        UserPreferences.getInstance(fragment.getContext()).setHeartMonitorPeriod(true);
                    } else {
                        UserPreferences.getInstance(fragment.getContext()).setHeartMonitorPeriod(false);
                    }

                    UserPreferences.getInstance(fragment.getContext()).savePreferences(fragment.getContext());
                    fragment.sendEnabledBroadcast();
                    if (isChecked) {
                        fragment.showModeNotAvailable();
                    }
                } else {
                    Toast.makeText(fragment.getContext(), fragment.getString(R.string.pro_only), 1).show();
                    UserPreferences.getInstance(fragment.getContext()).setHeartMonitorPeriod(false);
                }

                // The refresh runs in both branches, so the period views match the flag as it now
                // stands.
                fragment.updateMonitorPeriodVisibility(fragment.rootView);

                return;
            }
            case 6: {
                if (isChecked) {
                    UserPreferences.getInstance(fragment.getContext()).setHeartMonitorRangeFilter(true);
                } else {
                    UserPreferences.getInstance(fragment.getContext()).setHeartMonitorRangeFilter(false);
                }

                UserPreferences.getInstance(fragment.getContext()).savePreferences(fragment.getContext());
                HeartMonitorFragment.updateMonitorRangeVisibility(fragment.rootView);
                return;
            }
            // This branch handles action 7 and every other value. The stored flag is the inverse
            // of the switch: checking it stores optimize-disable false, and unchecking stores
            // true.
            default: {
                UserPreferences.getInstance(fragment.getContext());
                IntegrityChecker7 checker = new IntegrityChecker7();
                if (checker.refreshState(fragment.getContext()) != IntegrityChecker7.byteAt(
                        61)) {
                    if (isChecked) {
                        UserPreferences.getInstance(fragment.getContext()).setHeartMonitorOptimizeDisable(false);
                    } else {
                        UserPreferences.getInstance(fragment.getContext()).setHeartMonitorOptimizeDisable(true);
                    }

                    UserPreferences.getInstance(fragment.getContext()).savePreferences(fragment.getContext());
                    if (isChecked) {
                        fragment.showModeNotAvailable();
                    }
                } else {
                    Toast.makeText(fragment.getContext(), fragment.getString(R.string.pro_only), 1).show();
                    // When gated, the flag is set true, the same value an unchecked switch would
                    // store, again without savePreferences.
                    UserPreferences.getInstance(fragment.getContext()).setHeartMonitorOptimizeDisable(true);
                }
            }
        }
    }
}
