package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.color.MaterialColors;
import com.mc.amazfit1.R;

/**
 * A plan radio of the AI credits dialog: checking it clears the other two radios, outlines its
 * own card (the first card for the free (0) and half (1) plans, the third for the full plan (2))
 * and no other, shows the purchase texts for a paid plan only, and lets Continue be pressed.
 */
public final class PlanToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final AiSettingsClickHandler owner;
    public final CompoundButton otherRadio1;
    public final CompoundButton otherRadio2;
    public final MaterialCardView card1;
    public final MaterialCardView card2;
    public final MaterialCardView card3;
    public final View[] planViews;
    public final Button continueButton;
    public final int kind;

    public PlanToggleListener(AiSettingsClickHandler owner, CompoundButton otherRadio1, CompoundButton otherRadio2,
                              MaterialCardView card1, MaterialCardView card2, MaterialCardView card3,
                              View[] planViews, Button continueButton, int kind) {
        this.owner = owner;
        this.otherRadio1 = otherRadio1;
        this.otherRadio2 = otherRadio2;
        this.card1 = card1;
        this.card2 = card2;
        this.card3 = card3;
        this.planViews = planViews;
        this.continueButton = continueButton;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        if (!checked) {
            return;
        }
        otherRadio1.setChecked(false);
        otherRadio2.setChecked(false);
        MaterialCardView selected = kind == 2 ? card3 : card1;
        int stroke = Math.round(2 * button.getResources().getDisplayMetrics().density);
        int color = MaterialColors.getColor(button, R.attr.colorPrimary);
        for (MaterialCardView card : new MaterialCardView[]{card1, card2, card3}) {
            card.setStrokeColor(color);
            card.setStrokeWidth(card == selected ? stroke : 0);
        }
        for (View view : planViews) {
            if (view != null) {
                view.setVisibility(kind == 0 ? View.GONE : View.VISIBLE);
            }
        }
        continueButton.setEnabled(true);
    }
}
