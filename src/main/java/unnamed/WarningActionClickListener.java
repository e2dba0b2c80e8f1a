package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import com.mc.amazfit1.R;

/**
 * Buttons of the home screen's warning cards. kind: 0 opens the system page of the conflicting
 * official app, 1 hides the notification warning and shows the self-check dialog, 5 stops the
 * band do-not-disturb check and hides its card. Kinds 2 (notification warning disable), 3
 * (Drive backup) and 4 (band do-not-disturb) have no step in the code and do nothing here.
 */
public final class WarningActionClickListener implements View.OnClickListener {
    public final HomeFragment2 fragment;
    public final int kind;

    public WarningActionClickListener(HomeFragment2 fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        Context context = this.fragment.getContext();
        if (context == null) {
            return;
        }
        View root = this.fragment.getView();
        switch (this.kind) {
            case 0: {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", MiFitConflictHelper.getConflictPackage(context), null));
                this.fragment.startActivity(intent);
                return;
            }
            case 1:
                if (root != null) {
                    root.findViewById(R.id.containerNotificationWarning).setVisibility(View.GONE);
                }
                HomeFragment2.showSelfCheckFailedDialog(this.fragment.getActivity());
                return;
            case 5:
                // The home screen reads this flag before it shows the band do-not-disturb card.
                PreferenceStore.putBoolean(context, "bandDNDCheckDisable", true);
                if (root != null) {
                    root.findViewById(R.id.containerBandDNDWarning).setVisibility(View.GONE);
                }
                return;
            default:
        }
    }
}
