/*
 * Builds and shows the action menu for a tapped profile entry. The profile is read from the tag of
 * the view that ProfileHelper.findProfileView returns, and taps without such a view or a
 * UserPreferences tag are ignored. Rows are IdLabel items, and ProfileActionListener2 switches on
 * their ids. Which rows appear depends on whether the tapped profile is the active one.
 */
package com.mc.miband1.ui;

import android.view.View;
import android.widget.ArrayAdapter;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

import unnamed.ChoiceClickListener;
import unnamed.ProfileHelper;

public final class ProfileMenuClickListener2 implements View.OnClickListener {

    /**
     * Read by ProfileActionListener2 to reach the activity.
     */
    public final MainAppActivity activity;

    public ProfileMenuClickListener2(MainAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        View eventView = ProfileHelper.findProfileView(view);
        if (eventView != null) {
            Object tag = eventView.getTag();

            if (tag instanceof UserPreferences) {
                MainAppActivity context = activity;

                UserPreferences currentUserPreferences = UserPreferences.getInstance(context.getApplicationContext());
                UserPreferences newPreferences = (UserPreferences) eventView.getTag();
                // A profile counts as active when its profile-or-MAC name equals that of the
                // stored UserPreferences instance.
                boolean selected = currentUserPreferences.getProfileOrMacName().equals(newPreferences.getProfileOrMacName());

                ArrayAdapter adapter = new ArrayAdapter(context, R.layout.select_dialog_item_compact);
                // Only inactive profiles get the Activate and Delete rows. The active one gets the
                // auth-key row instead, and only when its key is invalid and
                // isAnyBandFeatureSupportedAlt holds. For example, an inactive profile lists nine
                // rows, and an active one with a valid key lists seven.
                if (!selected) {
                    adapter.add(new MainAppActivity.IdLabel(1, context.getString(R.string.activate)));
                } else if (newPreferences.isMiBandAuthKeyInvalid() && newPreferences.isAnyBandFeatureSupportedAlt()) {
                    adapter.add(new MainAppActivity.IdLabel(10, context.getString(R.string.without_official_app)));
                }
                adapter.add(new MainAppActivity.IdLabel(5, context.getString(R.string.main_workout_rename)));
                adapter.add(new MainAppActivity.IdLabel(9, context.getString(R.string.set_custom_icon)));
                adapter.add(new MainAppActivity.IdLabel(3, context.getString(R.string.save_current_settings)));
                adapter.add(new MainAppActivity.IdLabel(8, context.getString(R.string.drawer_pair_miband)));
                adapter.add(new MainAppActivity.IdLabel(2, context.getString(R.string.duplicate)));
                if (!selected) {
                    adapter.add(new MainAppActivity.IdLabel(4, context.getString(R.string.settings_erase_all_button)));
                }
                adapter.add(new MainAppActivity.IdLabel(6, context.getString(R.string.move_up)));
                adapter.add(new MainAppActivity.IdLabel(7, context.getString(R.string.move_down)));

                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);
                builder.setTitle(context.getString(R.string.main_choose_action));
                builder.setNegativeButton(context.getString(android.R.string.cancel), new ChoiceClickListener(5));
                // The same adapter goes to the listener so a clicked position can be mapped back
                // to its IdLabel.
                builder.setAdapter(adapter, new ProfileActionListener2(this, adapter, newPreferences));
                builder.show();
            }
        }
    }
}
