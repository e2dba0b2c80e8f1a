/*
 * Checkbox listener for the filter range dialog: checking shows the minimum or maximum value
 * field, and unchecking removes it from the layout.
 */
package unnamed;

import android.widget.CompoundButton;

import com.mc.amazfit1.R;

public final class RangeVisibilityListener implements CompoundButton.OnCheckedChangeListener {
    public final FilterRangeDialogBuilder owner;
    public final int rangeSide;

    public RangeVisibilityListener(final FilterRangeDialogBuilder owner, final int rangeSide) {
        super();
        this.rangeSide = rangeSide;
        this.owner = owner;
    }

    @Override
    public void onCheckedChanged(final CompoundButton compoundButton, final boolean b) {
        // rangeSide 0 drives the min field and any other value drives the max field. Visibility 0
        // is View.VISIBLE and 8 is View.GONE.
        switch (rangeSide) {
            default: {
                this.owner.contentView.findViewById(R.id.editTextMaxValue).setVisibility(b ? 0 : 8);
                return;
            }
            case 0: {
                this.owner.contentView.findViewById(R.id.editTextMinValue).setVisibility(b ? 0 : 8);
                return;
            }
        }
    }
}
