/*
 * Writes a row switch's state back to its ChooserItem: checked clears hidden and unchecked sets
 * it, so the chooser saves only checked fields.
 */
package com.mc.miband1.ui.navigation.gmaps;

import android.widget.CompoundButton;

public final class ChooserItemCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final GMapsFieldsChooserActivity.ChooserItem item;

    public ChooserItemCheckListener(GMapsFieldsChooserActivity.ChooserItem rule) {
        this.item = rule;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        this.item.hidden = !isChecked;
    }
}
