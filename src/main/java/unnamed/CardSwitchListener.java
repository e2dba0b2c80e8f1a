/*
 * Reacts to a card's on/off switch, with mode choosing which of four features it controls: power
 * nap, idle alert, high phone battery or low phone battery. Turning a switch on first logs the
 * card and highlights its icon through the host. Each branch then acts through UserPreferences
 * obtained from the host's context. Checks from ModelChecker or PackageVerifier6 can close the
 * host's fragment host instead of, or in addition to, the normal action.
 */
package unnamed;

import android.view.View;
import android.widget.CompoundButton;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

public final class CardSwitchListener implements CompoundButton.OnCheckedChangeListener
{
    /**
     * Branch selector: 0, 1 and 2 pick a card, and any other value is treated as the low-battery
     * card.
     */
    public final int mode;
    /**
     * The card's view, searched by id for the icon to highlight.
     */
    public final View view;
    public final CardSwitchHost owner;
    
    public CardSwitchListener(final CardSwitchHost m, final View v, final int mp) {
        this.mode = mp;
        this.view = v;
        this.owner = m;
    }
    
    @Override
    public final void onCheckedChanged(final CompoundButton compoundButton, final boolean b) {
        final int mp = this.mode;
        final View view = this.view;
        final CardSwitchHost cardSwitchHost = this.owner;
        switch (mp) {
            case 0: {
                if (b) {
                    AnalyticsLogger.logResource(R.id.cardViewPowerNap, cardSwitchHost.getContext());
                    cardSwitchHost.highlightCard(R.id.cardViewPowerNap, view.findViewById(R.id.imageViewPowerNap));
                }
                // When the model check returns codeFor(123), the fragment host is dismissed and no
                // nap starts; otherwise the Sleep as Android preference picks between the built-in
                // starter and the Sleep as Android path.
                if (new ModelChecker().checkModel(cardSwitchHost.getContext()) == ModelChecker.codeFor(123)) {
                    final FragmentHost fragmentHost = cardSwitchHost.fragmentHost;
                    if (fragmentHost != null) {
                        fragmentHost.dismiss();
                    }
                } else if (!UserPreferences.getInstance(cardSwitchHost.getContext()).isSleepAsAndroidAlarm()) {
                    AudioPlayerStatus.INSTANCE.startPowerNap(cardSwitchHost.getContext());
                } else {
                    PowerNapHelper.startWithSleepAsAndroid(cardSwitchHost.getContext());
                }
                return;
            }
            case 1: {
                if (b) {
                    AnalyticsLogger.logResource(R.id.cardViewIdleAlert, cardSwitchHost.getContext());
                    cardSwitchHost.highlightCard(R.id.cardViewIdleAlert, view.findViewById(R.id.imageViewIdleAlert));
                }
                final UserPreferences instance = UserPreferences.getInstance(cardSwitchHost.getContext());
                // Default idle times are filled in only when switching on with none set, so
                // existing times survive a toggle.
                if (b && instance.isIdleAlertUnset()) {
                    instance.setDefaultIdleAlertTimes();
                }
                instance.setIdleAlert(b);
                instance.savePreferences(cardSwitchHost.getContext());
                // After saving, a request with two fixed identifiers is sent, with a
                // DelayedCardUpdate carrying the new state as its callback and 4000 as the last
                // argument.
                AppUtils2.sendRequest(cardSwitchHost.getContext(), "b780d33a-0fc3-401f-bfff-95943cfe9f66",
                        "b2746b70-4539-4296-8906-9d566c1bc1a3", new DelayedCardUpdate(cardSwitchHost, b, 0), 4000);
                return;
            }
            case 2: {
                if (b) {
                    AnalyticsLogger.logResource(R.id.cardViewPhoneBatteryHigh, cardSwitchHost.getContext());
                    cardSwitchHost.highlightCard(R.id.cardViewPhoneBatteryHigh, view.findViewById(R.id.imageViewPhoneBatteryHigh));
                }
                final UserPreferences instance2 = UserPreferences.getInstance(cardSwitchHost.getContext());
                // The stored disabled flag is the inverse of the switch, so checked means enabled.
                instance2.getPhoneBatteryHigh(cardSwitchHost.getContext()).setDisabled(!b);
                // When the state check equals codeFor(9), the host is dismissed and the alert is
                // forced back to disabled whatever the switch says; the result is saved either
                // way.
                if (new PackageVerifier6().checkState(cardSwitchHost.getContext()) == PackageVerifier6.codeFor(9)) {
                    final FragmentHost fragmentHost2 = cardSwitchHost.fragmentHost;
                    if (fragmentHost2 != null) {
                        fragmentHost2.dismiss();
                    }
                    instance2.getPhoneBatteryHigh(cardSwitchHost.getContext()).setDisabled(true);
                }
                instance2.savePreferences(cardSwitchHost.getContext());
                return;
            }
            // Mirrors the high-battery branch for the low-battery alert.
            default: {
                if (b) {
                    AnalyticsLogger.logResource(R.id.cardViewPhoneBatteryLow, cardSwitchHost.getContext());
                    cardSwitchHost.highlightCard(R.id.cardViewPhoneBatteryLow, view.findViewById(R.id.imageViewPhoneBatteryLow));
                }
                final UserPreferences instance3 = UserPreferences.getInstance(cardSwitchHost.getContext());
                instance3.getPhoneBatteryLow(cardSwitchHost.getContext()).setDisabled(!b);
                if (new PackageVerifier6().checkState(cardSwitchHost.getContext()) == PackageVerifier6.codeFor(9)) {
                    final FragmentHost fragmentHost3 = cardSwitchHost.fragmentHost;
                    if (fragmentHost3 != null) {
                        fragmentHost3.dismiss();
                    }
                    instance3.getPhoneBatteryLow(cardSwitchHost.getContext()).setDisabled(true);
                }
                instance3.savePreferences(cardSwitchHost.getContext());
                return;
            }
        }
    }
}
