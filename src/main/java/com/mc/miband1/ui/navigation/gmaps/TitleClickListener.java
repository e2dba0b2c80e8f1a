/*
 * Handles a click on a row's title by opening a text input dialog prefilled with the entry's
 * current title. Its TitleInputCallback writes the entered text back to the entry and refreshes
 * the list.
 */
package com.mc.miband1.ui.navigation.gmaps;

import android.view.View;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

import unnamed.MapsCustomIcon;
import unnamed.UiHelper;

public final class TitleClickListener implements View.OnClickListener {
    public final GMapsIconActivity.IconAdapter adapter;
    public final MapsCustomIcon item;
    public final UserPreferences preferences;

    public TitleClickListener(GMapsIconActivity.IconAdapter adapter, UserPreferences userPreferences, MapsCustomIcon MapsCustomIcon) {
        this.preferences = userPreferences;
        this.item = MapsCustomIcon;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        // The preference is read at click time, so no dialog opens in that mode even from a row
        // bound before the setting changed.
        if (!preferences.isGmapsShowPicture()) {
            UiHelper.KIND_24.showTextInputDialog(this.adapter.activity, adapter.activity.getString(R.string.app_settings_display_custom_title), "", this.item.getTitle(), new TitleInputCallback(this, this.item));
        }
    }
}
