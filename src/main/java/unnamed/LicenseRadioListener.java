/*
 * Keeps three choices mutually exclusive. Each option's listener carries a mode, and when its box
 * becomes checked it clears the two other boxes and gives one card the license_pro stroke and the
 * rest grayBorder. It then shows or hides the option views and relabels the action button.
 * Unchecking does nothing, so the styling always comes from the choice just checked.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;

import androidx.core.content.ContextCompat;

import com.google.android.material.card.MaterialCardView;
import com.mc.amazfit1.R;
import com.mc.miband1.ui.ai.AiSettingsActivity;

/**
 * When one of three options is checked, unchecks the other two, highlights the
 * matching card and updates the option views and the action button.
 */
public final class LicenseRadioListener implements CompoundButton.OnCheckedChangeListener {

    /**
     * Mode 0 hides the option views and shows the watch-ad label; mode 1 and any other value show
     * them with the continue label, differing in which card is highlighted.
     */
    public final int mode;
    /**
     * The two other boxes, cleared whenever this one becomes checked.
     */
    public final CompoundButton firstCheckBox;
    public final CompoundButton secondCheckBox;
    public final MaterialCardView firstCard;
    public final MaterialCardView secondCard;
    public final MaterialCardView thirdCard;
    /**
     * Needs at least three entries, because indexes 0 to 2 are read; null entries are skipped.
     */
    public final View[] optionViews;
    public final Button actionButton;
    /**
     * Supplies the activity that serves as the Context for colours and strings.
     */
    public final AiSettingsClickHandler host;

    public LicenseRadioListener(AiSettingsClickHandler host, CompoundButton firstCheckBox,
                         CompoundButton secondCheckBox, MaterialCardView firstCard,
                         MaterialCardView secondCard, MaterialCardView thirdCard,
                         View[] optionViews, Button actionButton, int mode) {
        this.mode = mode;
        this.firstCheckBox = firstCheckBox;
        this.secondCheckBox = secondCheckBox;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.thirdCard = thirdCard;
        this.optionViews = optionViews;
        this.actionButton = actionButton;
        this.host = host;
    }

    @Override
    public final void onCheckedChanged(CompoundButton switchButton, boolean isChecked) {
        switch (mode) {
            case 0: {
                AiSettingsActivity act = host.activity;
                if (isChecked) {
                    // Clearing the other boxes fires their own listeners with isChecked false; a
                    // listener of this class does nothing then, so no loop starts.
                    firstCheckBox.setChecked(false);
                    secondCheckBox.setChecked(false);
                    // In this mode only the first card gets the license_pro stroke.
                    firstCard.setStrokeColor(ContextCompat.getColor(act, R.color.license_pro));
                    secondCard.setStrokeColor(ContextCompat.getColor(act, R.color.grayBorder));
                    thirdCard.setStrokeColor(ContextCompat.getColor(act, R.color.grayBorder));
                    for (int i = 0; i < 3; i++) {
                        if (optionViews[i] != null) optionViews[i].setVisibility(View.GONE);
                    }
                    // Set by resource id here, while the other modes pass a resolved string.
                    actionButton.setText(R.string.button_watch_ad);
                }
                break;
            }
            case 1: {
                Context ctx = host.activity;
                if (isChecked) {
                    firstCheckBox.setChecked(false);
                    secondCheckBox.setChecked(false);
                    // Mode 1 highlights the first card like mode 0 but keeps the option views
                    // shown.
                    firstCard.setStrokeColor(ContextCompat.getColor(ctx, R.color.license_pro));
                    secondCard.setStrokeColor(ContextCompat.getColor(ctx, R.color.grayBorder));
                    thirdCard.setStrokeColor(ContextCompat.getColor(ctx, R.color.grayBorder));
                    for (int i = 0; i < 3; i++) {
                        if (optionViews[i] != null) optionViews[i].setVisibility(View.VISIBLE);
                    }
                    actionButton.setText(ctx.getString(R.string.button_continue));
                }
                break;
            }
            default: {
                Context ctx = host.activity;
                if (isChecked) {
                    firstCheckBox.setChecked(false);
                    secondCheckBox.setChecked(false);
                    firstCard.setStrokeColor(ContextCompat.getColor(ctx, R.color.grayBorder));
                    secondCard.setStrokeColor(ContextCompat.getColor(ctx, R.color.grayBorder));
                    // The default mode highlights the third card instead.
                    thirdCard.setStrokeColor(ContextCompat.getColor(ctx, R.color.license_pro));
                    for (int i = 0; i < 3; i++) {
                        if (optionViews[i] != null) optionViews[i].setVisibility(View.VISIBLE);
                    }
                    actionButton.setText(ctx.getString(R.string.button_continue));
                }
                break;
            }
        }
    }
}
