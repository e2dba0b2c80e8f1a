/*
 * Handles the click that edits the notification-importance filter, for either an activity (mode 0)
 * or a fragment (any other mode). Both branches check the licence first: if computeCode differs
 * from codeFor(79), the purchase dialog opens. If the trial has expired, the new-features dialog
 * opens. On API 26 and above, a device with no companion associations only gets a permission hint.
 * Otherwise a four-item multi-choice dialog opens, pre-checked from the saved filter set. Its OK
 * handler receives the same labels and checked array.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

import java.util.List;

public final class ClickHandler implements View.OnClickListener {


    /**
     * onClick casts this according to mode: an AppSettingsBaseActivity for 0, an
     * AppsNotificationFragment for any other value. A mismatched pairing throws
     * ClassCastException.
     */
    public final Object target;

    public final int mode;

    public ClickHandler(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        final Object target = this.target;

        switch (mode) {
            case 0: {
                PermissionChecker2 checker = new PermissionChecker2();
                AppSettingsBaseActivity activity = (AppSettingsBaseActivity) target;
                // The order of the checks matters. The purchase dialog wins over the trial check,
                // and both win over the dialog itself.
                if (checker.computeCode(activity.getApplicationContext(), true) != PermissionChecker2.codeFor(79)) {
                    LicenseChecker2.getInstance().showPurchaseDialog(activity, false);
                } else if (LicenseChecker2.getInstance().isTrialExpired(activity.getApplicationContext())) {
                    LicenseChecker2.getInstance().showNewFeaturesDialog(activity, false);
                } else {
                    // The companion-device association query runs only on API 26 and above. Older
                    // versions skip straight to the dialog.
                    if (Build.VERSION.SDK_INT >= 26) {
                        List<String> associations = FrameworkSuppliers.asCompanionDeviceManager(activity.getSystemService(FrameworkSuppliers.companionDeviceManagerClass())).getAssociations();
                        if (associations.isEmpty()) {
                            // The view is recorded before the hint is shown, so the activity knows
                            // which row was tapped.
                            activity.pendingClickView = activity.findViewById(R.id.relativeFilterNotificationImportance);
                            AppSettingsBaseActivity.showPermissionHint(activity);
                            return;
                        }
                    }
                    final CharSequence[] labels = AppSettingsBaseActivity.getImportanceLabels(activity);
                    // There is one slot per importance index from 0 to 3. Slot i starts checked
                    // when the saved set contains Integer i. For example, a set {1, 3} gives
                    // false, true, false, true.
                    boolean[] checked = new boolean[4];
                    for (int index = 0; index < 4; index++) {
                        checked[index] = activity.app.getFilterNotificationImportance().contains(new Integer(index));
                    }
                    // The same checked array goes to MultiChoiceListener and to the OK handler.
                    // The handler therefore sees the array as it stands when OK is pressed.
                    new MaterialAlertDialogBuilder(activity).setTitle(activity.getString(R.string.choose)).
                            setMultiChoiceItems(labels, checked, new MultiChoiceListener(checked, 1)).
                            setPositiveButton(android.R.string.ok, new DialogClickHandler5(this, labels, checked))
                            .setNegativeButton(android.R.string.cancel, new DialogCancelListener2(8)).show();
                }
                return;
            }
            // Mirrors case 0 for a fragment. This branch reads and saves the filter through
            // UserPreferences instead of the activity's app object.
            default: {
                PermissionChecker2 checker = new PermissionChecker2();
                AppsNotificationFragment fragment = (AppsNotificationFragment) target;
                if (checker.computeCode(fragment.getContext(), true) != PermissionChecker2.codeFor(79)) {
                    LicenseChecker2.getInstance().showPurchaseDialog(fragment.getActivity(), false);
                } else if (LicenseChecker2.getInstance().isTrialExpired(fragment.getContext())) {
                    LicenseChecker2.getInstance().showNewFeaturesDialog(fragment.getActivity(), false);
                } else {
                    if (Build.VERSION.SDK_INT >= 26) {
                        List<String> associations = FrameworkSuppliers.asCompanionDeviceManager(fragment.getContext().getSystemService(FrameworkSuppliers.companionDeviceManagerClass())).getAssociations();
                        if (associations.isEmpty()) {
                            AppSettingsBaseActivity.showPermissionHint(fragment);
                            return;
                        }
                    }
                    final UserPreferences userPreferences = UserPreferences.getInstance(fragment.getContext());
                    final CharSequence[] labels = AppSettingsBaseActivity.getImportanceLabels(fragment.getContext());
                    boolean[] checked = new boolean[4];
                    for (int index = 0; index < 4; index++) {
                        checked[index] = userPreferences.getFilterNotificationsImportance().contains(new Integer(index));
                    }
                    new MaterialAlertDialogBuilder(fragment.getContext()).setTitle(fragment.getString(R.string.choose)).setMultiChoiceItems(labels, checked, new MultiChoiceListener(checked, 3)).setPositiveButton(android.R.string.ok, new DialogClickListener2(this, userPreferences, labels, checked)).setNegativeButton(android.R.string.cancel, new DialogOkListener(13)).show();
                }
            }
        }
    }
}
