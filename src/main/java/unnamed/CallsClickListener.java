package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.mc.amazfit1.R;
import com.mc.miband1.ui.button.ButtonCallSettingsActivity;

/**
 * Clicks on the calls settings page. kind 0 and 1 open the call actions screen (band button
 * actions and the reject message), 2 opens or closes the more-options section, 3 picks a contact
 * for a new per-contact rule (request code 10005).
 */
public final class CallsClickListener implements View.OnClickListener {
    public final CallsSettingsFragment fragment;
    public final int kind;

    public CallsClickListener(CallsSettingsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        CallsSettingsFragment fragment = this.fragment;
        Context context = fragment.getContext();
        if (context == null) {
            return;
        }
        switch (this.kind) {
            case 0:
            case 1:
                fragment.startActivity(new Intent(context, ButtonCallSettingsActivity.class));
                return;
            case 2: {
                View root = fragment.rootView;
                if (root == null || root.findViewById(R.id.notifMoreOptionsContainer) == null) {
                    return;
                }
                boolean open = root.findViewById(R.id.notifMoreOptionsContainer).getVisibility() == View.GONE;
                ImageView arrow = (ImageView) MiscUtils.setPairVisibility(R.id.notifMoreOptionsContainer, open ? View.VISIBLE : View.GONE, R.id.imageViewIconMoreArrow, root);
                if (arrow != null) {
                    arrow.setImageResource(open ? R.drawable.drawer_down : R.drawable.drawer_left);
                }
                return;
            }
            default:
                fragment.pickContact(10005);
                return;
        }
    }
}
