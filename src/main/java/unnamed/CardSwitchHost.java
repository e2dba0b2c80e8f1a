/*
 * Sets up the notifications page once its view exists: onViewCreated reads UserPreferences, wires
 * eight cards to NotifShortcutAction by shortcut type 0 to 7 and four switches to
 * CardSwitchListener by mode 0 to 3, then hides the cards that the preferences rule out.
 * fragmentHost is set in onAttach and cleared in onDetach, so it is non-null only while the
 * fragment is attached. highlightCard is what marks a card once its switch is turned on, and it
 * relies on rootView, which is only there while the fragment's view exists.
 */
package unnamed;

import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

/**
 * The notifications page of the main screen as cards: each shortcut card opens its settings
 * screen (NotifShortcutAction), and the power nap, idle alert and phone battery cards carry a
 * switch (CardSwitchListener). Messages go to the hosting activity (FragmentHost).
 */
public class CardSwitchHost extends BaseFragment {
    public FragmentHost fragmentHost;

    /**
     * A card's click action: it runs at most once a second, and only when checkPaired allows it.
     */
    public abstract class Base implements View.OnClickListener {
        /**
         * Starts at 0, so the first click passes unless the device booted less than a second ago.
         */
        public long lastClickTime;

        @Override
        public final void onClick(View view) {
            // Example: a click at 5000 ms is stored; one at 5600 ms is 600 ms later and dropped,
            // one at 6100 ms passes. The time is stored before checkPaired runs, so a refused
            // click still starts the one-second wait.
            if (SystemClock.elapsedRealtime() - this.lastClickTime < 1000L) {
                return;
            }
            this.lastClickTime = SystemClock.elapsedRealtime();
            if (checkPaired()) {
                perform();
            }
        }

        /**
         * Subclasses override this to refuse the action; the default lets every click through.
         */
        public boolean checkPaired() {
            return true;
        }

        public abstract void perform();
    }

    @Override
    public final void onViewCreated(View view) {
        UserPreferences userPreferences = UserPreferences.getInstance(getContext());

        // The number given is the shortcut type that NotifShortcutAction receives; a card id that
        // the layout lacks is skipped by bindShortcut.
        bindShortcut(view, R.id.cardViewAlarmsGClock, 0);
        bindShortcut(view, R.id.cardViewApps, 1);
        bindShortcut(view, R.id.cardViewAppsFilters, 2);
        bindShortcut(view, R.id.cardViewCalls, 3);
        bindShortcut(view, R.id.cardViewCallsVoip, 4);
        bindShortcut(view, R.id.cardViewReminders, 5);
        bindShortcut(view, R.id.cardViewRemindersCalendar, 6);
        bindShortcut(view, R.id.cardViewAlarms, 7);

        // The stored state is set before the listener, so that showing it writes nothing back.
        bindSwitch(view, R.id.switchPowerNap, userPreferences.isPowerNap(), 0);
        bindSwitch(view, R.id.switchIdleAlert, userPreferences.isIdleAlert(), 1);
        // The phone battery switches are shown on whenever their stored setting is not disabled.
        bindSwitch(view, R.id.switchPhoneBatteryHigh, !userPreferences.getPhoneBatteryHigh(getContext()).isDisabled(), 2);
        bindSwitch(view, R.id.switchPhoneBatteryLow, !userPreferences.getPhoneBatteryLow(getContext()).isDisabled(), 3);

        // With the alarms tab disabled, both alarm cards and the power nap card are hidden.
        if (userPreferences.isDisableTabAlarms()) {
            UiHelper.setVisibilityWithLine(View.GONE, view.findViewById(R.id.cardViewAlarms));
            UiHelper.setVisibilityWithLine(View.GONE, view.findViewById(R.id.cardViewAlarmsGClock));
            UiHelper.setVisibilityWithLine(View.GONE, view.findViewById(R.id.cardViewPowerNap));
        }
        // The idle alert card is kept only for that band version.
        if (!userPreferences.isMiBandVersion6()) {
            UiHelper.setVisibilityWithLine(View.GONE, view.findViewById(R.id.cardViewIdleAlert));
        }
        // Simple mode hides the two phone battery cards with plain setVisibility, not with the
        // helper used above.
        if (userPreferences.isSimpleUIMode()) {
            view.findViewById(R.id.cardViewPhoneBatteryHigh).setVisibility(View.GONE);
            view.findViewById(R.id.cardViewPhoneBatteryLow).setVisibility(View.GONE);
        }
    }

    private void bindShortcut(View view, int cardId, int shortcutType) {
        View card = view.findViewById(cardId);
        if (card != null) {
            card.setOnClickListener(new NotifShortcutAction(this, shortcutType));
        }
    }

    private void bindSwitch(View view, int switchId, boolean checked, int mode) {
        CompoundButton switchView = view.findViewById(switchId);
        // A switch missing from the layout is skipped, so a layout without one of these cards does
        // not fail.
        if (switchView == null) {
            return;
        }
        // Any listener already on the switch is removed first, so the setChecked below reaches
        // none.
        switchView.setOnCheckedChangeListener(null);
        switchView.setChecked(checked);
        switchView.setOnCheckedChangeListener(new CardSwitchListener(this, view, mode));
    }

    /**
     * Marks the card as the one just switched on and tints its icon with the accent colour.
     */
    public final void highlightCard(int cardId, View icon) {
        Context context = getContext();
        // Nothing happens when the fragment is detached or its view is gone.
        if (context == null || this.rootView == null) {
            return;
        }
        View card = this.rootView.findViewById(cardId);
        if (card != null) {
            card.setActivated(true);
        }
        // Only an ImageView can take the colour filter; any other icon view is left as it is, and
        // the card is still activated.
        if (icon instanceof ImageView) {
            ((ImageView) icon).setColorFilter(ContextCompat.getColor(context, R.color.colorAccent), PorterDuff.Mode.SRC_ATOP);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to an activity that is not a FragmentHost fails at once rather than on the
        // first message.
        if (context instanceof FragmentHost) {
            this.fragmentHost = (FragmentHost) context;
        } else {
            throw new RuntimeException(context + " must implement FragmentHost");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.main_fragment_notif12, container, false);
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // Cleared so a detached fragment keeps no reference to its activity; code that uses
        // fragmentHost must allow for null.
        this.fragmentHost = null;
    }
}
