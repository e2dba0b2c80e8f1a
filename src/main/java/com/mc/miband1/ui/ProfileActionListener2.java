/*
 * Carries out the action picked from a profile's action menu. The clicked row is read back from
 * the same ArrayAdapter the menu was built with, and its choiceId selects the branch rather than
 * its position, because rows 1, 4 and 10 appear only for some profiles and shift the positions of
 * the rest. Most branches first run a license check and show the pro_only message when the result
 * equals LicenseChecker4.licenseCode(91). The other work opens confirmation or name-input dialogs,
 * whose listeners receive this object and the chosen profile, or starts another activity.
 */
package com.mc.miband1.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ArrayAdapter;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.emojipicker.EmojiPickerWebActivity;
import com.mc.miband1.ui.settings.AuthKeyActivity;

import java.util.Collections;

import unnamed.BleScanManager;
import unnamed.ChoiceClickListener;
import unnamed.DeferredAction2;
import unnamed.DialogClickListener5;
import unnamed.LicenseChecker4;
import unnamed.ProfileHelper;
import unnamed.ProfileNameCallback;
import unnamed.SyncDialogClickListener;
import unnamed.UiHelper;

public final class ProfileActionListener2 implements DialogInterface.OnClickListener {

    /**
     * Adapter backing the menu; its rows are read back as MainAppActivity.IdLabel items.
     */
    public final ArrayAdapter adapter;
    /**
     * The profile the menu was opened for, taken from the tapped view's tag; most branches act on
     * it.
     */
    public final UserPreferences preferences;
    /**
     * Listener that built the menu; used here to reach its activity.
     */
    public final ProfileMenuClickListener2 owner;

    public ProfileActionListener2(ProfileMenuClickListener2 owner,
                                  ArrayAdapter adapter,
                                  UserPreferences preferences) {
        this.adapter = adapter;
        this.preferences = preferences;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int id) {

        final UiHelper uiHelper = UiHelper.KIND_24;
        final MainAppActivity context = owner.activity;

        MainAppActivity.IdLabel item;
        int choiceId;

        // id is the clicked row's position; a row that is missing or is not an IdLabel prints the
        // stack trace and ends the click with no action.
        try {
            item = (MainAppActivity.IdLabel) adapter.getItem(id);
            choiceId = item.choiceId;
        } catch (Exception ex) {
            ex.printStackTrace();
            return;
        }

        // The stored active profile, compared with the chosen one by band MAC in case 3 and by
        // profile-or-MAC name in case 4, and reordered in cases 6 and 7.
        UserPreferences currentUserPreferences = UserPreferences.getInstance(context.getApplicationContext());
        UserPreferences newPreferences = preferences;

        switch (choiceId) {
            case 1:
                // Activate wraps the work in a DeferredAction2 with third argument 0 and runs it
                // straight away.
                DeferredAction2 activateAction = new DeferredAction2(this, newPreferences, 0);
                if (!context.bluetoothCheckDisabled && BleScanManager.isBluetoothEnabled()) {
                    activateAction.run();
                } else {
                    activateAction.run();
                }
                break;
            case 2:
                // Duplicate uses checkLicense while the other gated choices use
                // checkLicenseQuiet(context, false). The name is prefilled as the current name
                // followed by a space and the copy string, and ProfileNameCallback gets 1 here but
                // 0 for rename.
                LicenseChecker4 duplicateLicenseChecker = new LicenseChecker4();
                if (duplicateLicenseChecker.checkLicense(context) == LicenseChecker4.licenseCode(91)) {
                    context.onIntStringEvent(0, context.getString(R.string.pro_only));
                } else {
                    uiHelper.showTextInputDialog(
                            context,
                            context.getString(R.string.duplicate),
                            context.getString(R.string.new_profile_hint),
                            newPreferences.getProfileOrDefaultName() + " " + context.getString(R.string.copy),
                            new ProfileNameCallback(this, newPreferences, 1));
                }
                break;
            case 3:
                LicenseChecker4 licenseChecker = new LicenseChecker4();
                int result = licenseChecker.checkLicenseQuiet(context, false);
                if (result == LicenseChecker4.licenseCode(91)) {
                    context.onIntStringEvent(0, context.getString(R.string.pro_only));
                } else {
                    // For save-current-settings, when the chosen profile's band MAC differs from
                    // the active one, the user must confirm the overwrite; the positive button
                    // hands the save action to DialogClickListener5. When the MACs are equal the
                    // save runs at once.
                    DeferredAction2 saveAction = new DeferredAction2(this, newPreferences, 1);
                    if (!newPreferences.getMiBandMAC().equals(currentUserPreferences.getMiBandMAC())) {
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
                LicenseChecker4 licenseChecker4 = new LicenseChecker4();
                if (licenseChecker4.checkLicenseQuiet(context, false) == LicenseChecker4.licenseCode(91)) {
                    context.onIntStringEvent(0, context.getString(R.string.pro_only));
                } else {
                    // Rename prefills the dialog with the profile's current name and passes the
                    // entered name to ProfileNameCallback with 0.
                    uiHelper.showTextInputDialog(
                            context,
                            context.getString(R.string.main_workout_rename),
                            context.getString(R.string.new_profile_hint),
                            newPreferences.getProfileOrDefaultName(),
                            new ProfileNameCallback(this, newPreferences, 0));
                }
                break;
            case 4:
                // The active profile cannot be deleted, so a matching name shows only an error
                // with an OK button. The menu already omits this row for the active profile, and
                // this check repeats that rule. Otherwise an are-you-sure dialog passes the
                // profile to SyncDialogClickListener with 1.
                String newProfileName = newPreferences.getProfileOrMacName();
                boolean confirmDeletion = currentUserPreferences.getProfileOrMacName().equals(newProfileName);
                if (confirmDeletion) {
                    new MaterialAlertDialogBuilder(context)
                            .setTitle(context.getString(R.string.notice_alert_title))
                            .setMessage(context.getString(R.string.profile_current_delete_error))
                            .setPositiveButton(context.getString(android.R.string.ok), new ChoiceClickListener(8))
                            .show();
                } else {
                    new MaterialAlertDialogBuilder(context)
                            .setTitle(context.getString(R.string.confirm))
                            .setMessage(context.getString(R.string.are_you_sure))
                            .setPositiveButton(context.getString(android.R.string.yes),
                                    new SyncDialogClickListener(this, newPreferences, 1))
                            .setNegativeButton(context.getString(android.R.string.cancel),
                                    new ChoiceClickListener(9))
                            .show();
                }
                break;
            case 6:
                LicenseChecker4 licenseChecker42 = new LicenseChecker4();
                if (licenseChecker42.checkLicenseQuiet(context, false) == LicenseChecker4.licenseCode(91)) {
                    context.onIntStringEvent(0, context.getString(R.string.pro_only));
                } else {
                    Context context42 = context.getApplicationContext();
                    // Move up swaps the profile with the one before it; for example, index 3 swaps
                    // with index 2. Index 0 is already first and stays in place, but the
                    // preferences are still saved and the device list refreshed. Saving follows
                    // the swap.
                    int currentIndex = ProfileHelper.indexOfProfile(currentUserPreferences, newPreferences.getProfileOrMacName());
                    if (currentIndex > 0) {
                        Collections.swap(currentUserPreferences.getProfiles(true), currentIndex, currentIndex - 1);
                    }
                    currentUserPreferences.savePreferences(context42, ProfileHelper.buildProfilesIntent(currentUserPreferences));
                    context.refreshNavigationDevices();
                }
                break;
            case 7:
                LicenseChecker4 licenseChecker43 = new LicenseChecker4();
                if (licenseChecker43.checkLicenseQuiet(context, false) == LicenseChecker4.licenseCode(91)) {
                    context.onIntStringEvent(0, context.getString(R.string.pro_only));
                } else {
                    // Move down hands the reordering to ProfileHelper, then refreshes the device
                    // list as move up does.
                    ProfileHelper.moveProfileDown(context.getApplicationContext(), currentUserPreferences, newPreferences);
                    context.refreshNavigationDevices();
                }
                break;
            case 8:
                // Pairing asks for confirmation and passes the profile to SyncDialogClickListener
                // with 0, the same listener that delete uses with 1.
                new MaterialAlertDialogBuilder(context)
                        .setTitle(context.getString(R.string.confirm))
                        .setMessage(context.getString(R.string.are_you_sure))
                        .setPositiveButton(context.getString(android.R.string.yes),
                                new SyncDialogClickListener(this, newPreferences, 0))
                        .setNegativeButton(context.getString(android.R.string.cancel),
                                new ChoiceClickListener(10))
                        .show();
                break;
            case 9:
                LicenseChecker4 licenseChecker44 = new LicenseChecker4();
                if (licenseChecker44.checkLicenseQuiet(context, false) == LicenseChecker4.licenseCode(91)) {
                    context.onIntStringEvent(0, context.getString(R.string.pro_only));
                } else {
                    // The icon picker receives the profile's profile-or-MAC name under a fixed
                    // extra key, and its result returns to MainAppActivity with request code
                    // 10117.
                    Intent intent = new Intent(context, EmojiPickerWebActivity.class);
                    intent.putExtra("4bcf0ea6-e0da-4998-bedb-dd248d108d67", newPreferences.getProfileOrMacName());
                    context.startActivityForResult(intent, 10117);
                }
                break;
            case 10:
                // Starts AuthKeyActivity without a license check; the menu offers this row only
                // for the active profile when its auth key is invalid.
                Intent intentAuthKeyActivity = new Intent(context, AuthKeyActivity.class);
                context.startActivity(intentAuthKeyActivity);
                break;
        }
    }

}
