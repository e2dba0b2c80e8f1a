/*
 * Keeps a menu order item's hidden flag in step with a toggle: checking the button shows the item,
 * and unchecking it hides the item.
 */
package com.mc.miband1.ui.settings;

import android.widget.CompoundButton;

public final class MenuOrderCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final MenuOrderActivity.MenuOrderItem item;

    public MenuOrderCheckListener(MenuOrderActivity.MenuOrderItem item) {
        this.item = item;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        item.hidden = !checked;
    }

}
