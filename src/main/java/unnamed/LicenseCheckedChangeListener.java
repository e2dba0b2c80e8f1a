/*
 * Three separate buttons act as one choice here: only a check acts, and an uncheck is ignored. If
 * the other buttons also carry listeners of this class, unchecking them calls back with false, and
 * those calls return at once. So the buttons never toggle one another in a loop.
 */
package unnamed;

import android.widget.CompoundButton;

import com.google.android.material.card.MaterialCardView;
import com.mc.miband1.ui.MainAppActivity;

/**
 * One of the three licence choices of the purchase dialog (mode 0 PRO, 1 add-ons, 2 external
 * licence). Checking it unchecks the other two and marks only its own card as chosen.
 */
public final class LicenseCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final MainAppActivity activity;
    public final CompoundButton otherButton1;
    public final CompoundButton otherButton2;
    public final MaterialCardView cardPro;
    public final MaterialCardView cardAddons;
    public final MaterialCardView cardExt;
    public final int mode;

    public LicenseCheckedChangeListener(MainAppActivity activity, CompoundButton otherButton1, CompoundButton otherButton2,
                                        MaterialCardView cardPro, MaterialCardView cardAddons, MaterialCardView cardExt, int mode) {
        this.activity = activity;
        this.otherButton1 = otherButton1;
        this.otherButton2 = otherButton2;
        this.cardPro = cardPro;
        this.cardAddons = cardAddons;
        this.cardExt = cardExt;
        this.mode = mode;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Returning on an uncheck keeps a button that loses its check from changing the cards.
        if (!isChecked) {
            return;
        }
        otherButton1.setChecked(false);
        otherButton2.setChecked(false);
        // Each card's state follows mode alone, whatever it was before: with mode 1 the add-ons
        // card is checked, and the PRO and external cards are cleared.
        setCardChecked(cardPro, mode == 0);
        setCardChecked(cardAddons, mode == 1);
        setCardChecked(cardExt, mode == 2);
    }

    /**
     * Null cards are skipped. setCheckable(true) must come first, since a MaterialCardView takes a
     * checked state only while it is checkable.
     */
    private static void setCardChecked(MaterialCardView card, boolean checked) {
        if (card != null) {
            card.setCheckable(true);
            card.setChecked(checked);
        }
    }
}
