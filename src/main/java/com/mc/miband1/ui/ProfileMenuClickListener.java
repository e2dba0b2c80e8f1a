/*
 * Builds and shows the action menu for a profile tapped on the lite main screen. The tapped view
 * is resolved through ProfileHelper, and its tag supplies the tapped profile's UserPreferences.
 * That profile is compared by name with the current one to decide whether an activate entry is
 * offered. The chosen entry's id is passed to a ProfileActionListener, together with the adapter
 * and the tapped profile.
 */
package com.mc.miband1.ui;

import android.view.View;
import android.widget.ArrayAdapter;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

import unnamed.ChoiceClickListener;
import unnamed.ProfileHelper;

/**
 * Opens the action menu for a tapped profile view of the lite main screen.
 */
public final class ProfileMenuClickListener implements View.OnClickListener {

    /**
     * Activity that supplies the context for the preferences lookup, the strings and the dialog.
     */
    public final MainLiteActivity host;

    public ProfileMenuClickListener(MainLiteActivity host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        // Taps that do not lead to a view tagged with UserPreferences are ignored.
        View eventView = ProfileHelper.findProfileView(view);
        if (eventView == null || !(eventView.getTag() instanceof UserPreferences)) {
            return;
        }
        MainLiteActivity context = host;
        UserPreferences currentUserPreferences = UserPreferences.getInstance(context.getApplicationContext());
        UserPreferences newPreferences = (UserPreferences) eventView.getTag();
        // The two profiles match when their getProfileOrMacName values are equal, which marks the
        // tapped profile as the one already in use.
        boolean selected = currentUserPreferences.getProfileOrMacName().equals(newPreferences.getProfileOrMacName());

        ArrayAdapter adapter = new ArrayAdapter(context, R.layout.select_dialog_item_compact);
        // Each IdLabel's first argument is the choiceId switched on in ProfileActionListener.
        if (!selected) {
            // The activate entry is left out for the profile already in use, so that menu starts
            // with rename.
            adapter.add(new MainAppActivity.IdLabel(1, context.getString(R.string.activate)));
        }
        adapter.add(new MainAppActivity.IdLabel(5, context.getString(R.string.main_workout_rename)));
        adapter.add(new MainAppActivity.IdLabel(3, context.getString(R.string.save_current_settings)));
        adapter.add(new MainAppActivity.IdLabel(2, context.getString(R.string.duplicate)));
        adapter.add(new MainAppActivity.IdLabel(6, context.getString(R.string.move_up)));
        adapter.add(new MainAppActivity.IdLabel(7, context.getString(R.string.move_down)));

        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);
        builder.setTitle(context.getString(R.string.main_choose_action));
        builder.setNegativeButton(context.getString(android.R.string.cancel), new ChoiceClickListener(5));
        // The adapter and the tapped profile are handed over so the listener can map the picked
        // row back to its IdLabel and act on that profile.
        builder.setAdapter(adapter, new ProfileActionListener(this, adapter, newPreferences));
        builder.show();
    }
}
