package unnamed;

import android.widget.CompoundButton;

import com.google.android.material.card.MaterialCardView;
import com.mc.miband1.ui.MainLiteActivity;

/**
 * One of the two licence choices of the lite purchase dialog (mode 0 PRO, 1 add-ons). Checking it
 * unchecks the other one and marks only its own card as chosen.
 */
public final class LicenseCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final MainLiteActivity activity;
    public final CompoundButton otherButton;
    public final MaterialCardView cardPro;
    public final MaterialCardView cardAddons;
    public final int mode;

    public LicenseCheckedListener(MainLiteActivity activity, CompoundButton otherButton, MaterialCardView cardPro,
                                  MaterialCardView cardAddons, int mode) {
        this.activity = activity;
        this.otherButton = otherButton;
        this.cardPro = cardPro;
        this.cardAddons = cardAddons;
        this.mode = mode;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (!isChecked) {
            return;
        }
        otherButton.setChecked(false);
        setCardChecked(cardPro, mode == 0);
        setCardChecked(cardAddons, mode == 1);
    }

    private static void setCardChecked(MaterialCardView card, boolean checked) {
        if (card != null) {
            card.setCheckable(true);
            card.setChecked(checked);
        }
    }
}
