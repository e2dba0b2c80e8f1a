/*
 * Handles a type choice on the button settings screen: stores the chosen type as the item model's
 * action, saves UserPreferences for the fragment's context, then has the fragment refresh the two
 * given views for that type.
 */
package unnamed;

import android.view.View;

import com.mc.miband1.model.UserPreferences;

public final class TypeSelectListener extends BaseEventListener {
    public final ModelSource item;
    public final View firstView;
    public final View secondView;
    public final ButtonSettingsFragment host;

    public TypeSelectListener(ButtonSettingsFragment host, ModelSource item, View firstView, View secondView) {
        this.item = item;
        this.firstView = firstView;
        this.secondView = secondView;
        this.host = host;
    }

    @Override
    public void onSelected(Selectable type) {
        ButtonSettingsFragment fragment = host;
        UserPreferences prefs = UserPreferences.getInstance(fragment.getContext());
        ModelSource item = this.item;
        item.getModel().setAction(type.getType());
        prefs.savePreferences(fragment.getContext());
        fragment.updateActionRowVisibility(firstView, secondView, item.getModel(), type.getType(), true);
    }
}
