/*
 * Turns the tapped menu row into a choiceId by reading the adapter item as an IdLabel, then acts
 * on the tapped profile, using the lite screen (owner.host) as the context for every dialog and
 * message. Choice 1 runs PreferenceDialogAction kind 0 at once. Choices 2 and 5 open a name input
 * and pass the answer to ProfileNameCallback2 kinds 1 and 0. Choice 3 runs PreferenceDialogAction
 * kind 1, after a confirmation when the bands differ. Choices 6 and 7 reorder the profile and
 * redraw the device list. Any other choiceId does nothing.
 */
package com.mc.miband1.ui;

import android.content.DialogInterface;
import android.widget.ArrayAdapter;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

import unnamed.ChoiceClickListener;
import unnamed.DialogClickListener5;
import unnamed.LicenseChecker4;
import unnamed.PreferenceDialogAction;
import unnamed.ProfileHelper;
import unnamed.ProfileNameCallback2;
import unnamed.UiHelper;

/**
 * Handles a pick from a profile's action menu on the lite main screen. The preferences given
 * here belong to the tapped profile, while getInstance returns the active one.
 */
public final class ProfileActionListener implements DialogInterface.OnClickListener {

    public final ArrayAdapter adapter;
    public final UserPreferences preferences;
    public final ProfileMenuClickListener owner;

    public ProfileActionListener(ProfileMenuClickListener owner, ArrayAdapter adapter, UserPreferences preferences) {
        this.adapter = adapter;
        this.preferences = preferences;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int id) {
        final MainLiteActivity context = owner.host;
        int choiceId;
        try {
            choiceId = ((MainAppActivity.IdLabel) adapter.getItem(id)).choiceId;
        } catch (Exception ex) {
            ex.printStackTrace();
            return;
        }
        // The active profile is needed beside the tapped one: choice 3 compares their band MACs,
        // and choices 6 and 7 pass both to the reorder.
        UserPreferences currentUserPreferences = UserPreferences.getInstance(context.getApplicationContext());
        UserPreferences newPreferences = preferences;

        // Cases match the item's choiceId. All but activate stop with the pro_only message when
        // the license check returns licenseCode(91).
        switch (choiceId) {
            case 1:
                new PreferenceDialogAction(this, newPreferences, 0).run();
                break;
            case 2:
                // Unlike the other checks, this one uses checkLicense rather than
                // checkLicenseQuiet.
                if (new LicenseChecker4().checkLicense(context) == LicenseChecker4.licenseCode(91)) {
                    context.onIntStringEvent(0, context.getString(R.string.pro_only));
                } else {
                    // The suggested name is the profile's name, a space and the copy string; for
                    // example, "Home" becomes "Home copy" when that string is "copy".
                    UiHelper.KIND_24.showTextInputDialog(context, context.getString(R.string.duplicate),
                            context.getString(R.string.new_profile_hint),
                            newPreferences.getProfileOrDefaultName() + " " + context.getString(R.string.copy),
                            new ProfileNameCallback2(this, newPreferences, 1));
                }
                break;
            case 3:
                if (new LicenseChecker4().checkLicenseQuiet(context, false) == LicenseChecker4.licenseCode(91)) {
                    context.onIntStringEvent(0, context.getString(R.string.pro_only));
                } else {
                    // Built once so that the direct path and the confirmation's yes button share
                    // the same action.
                    PreferenceDialogAction saveAction = new PreferenceDialogAction(this, newPreferences, 1);
                    // Saving onto a profile of another band needs a yes first.
                    if (!newPreferences.getMiBandMAC().equals(currentUserPreferences.getMiBandMAC())) {
                        // saveAction is not run here; it is handed to the yes button's listener,
                        // and cancel gets a separate listener.
                        new MaterialAlertDialogBuilder(context)
                                .setTitle(context.getString(R.string.notice_alert_title))
                                .setMessage(context.getString(R.string.profile_different_band_overwrite_hint))
                                .setPositiveButton(context.getString(android.R.string.yes), new DialogClickListener5(saveAction, 23))
                                .setNegativeButton(context.getString(android.R.string.cancel), new ChoiceClickListener(7))
                                .show();
                    } else {
                        saveAction.run();
                    }
                }
                break;
            case 5:
                if (new LicenseChecker4().checkLicenseQuiet(context, false) == LicenseChecker4.licenseCode(91)) {
                    context.onIntStringEvent(0, context.getString(R.string.pro_only));
                } else {
                    // The input starts with the current name, so leaving it unchanged proposes the
                    // same name.
                    UiHelper.KIND_24.showTextInputDialog(context, context.getString(R.string.main_workout_rename),
                            context.getString(R.string.new_profile_hint), newPreferences.getProfileOrDefaultName(),
                            new ProfileNameCallback2(this, newPreferences, 0));
                }
                break;
            case 6:
                if (new LicenseChecker4().checkLicenseQuiet(context, false) == LicenseChecker4.licenseCode(91)) {
                    context.onIntStringEvent(0, context.getString(R.string.pro_only));
                } else {
                    ProfileHelper.moveProfileUp(context.getApplicationContext(), currentUserPreferences, newPreferences);
                    // The list is redrawn after each move so that the new order shows at once.
                    context.populateDeviceList();
                }
                break;
            case 7:
                if (new LicenseChecker4().checkLicenseQuiet(context, false) == LicenseChecker4.licenseCode(91)) {
                    context.onIntStringEvent(0, context.getString(R.string.pro_only));
                } else {
                    ProfileHelper.moveProfileDown(context.getApplicationContext(), currentUserPreferences, newPreferences);
                    context.populateDeviceList();
                }
                break;
        }
    }
}
