/*
 * Handles clicks on the maps settings screen, where the action chosen at construction decides the
 * result: open help, hide the notification warning and show the self-check dialog, open a help
 * page in the in-app web browser, or open the media projection settings with the maps flag set.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.mc.amazfit1.R;
import com.mc.miband1.ui.settings.MediaProjectionSettingsActivity;
import com.mc.miband1.ui.webbrowser.WebBrowserActivity;

public final class ButtonClickListener implements View.OnClickListener {
    public final int action;
    public final MapsSettingsFragment owner;

    public ButtonClickListener(MapsSettingsFragment owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.owner.openHelp();
                return;
            case 1:
                // 8 is View.GONE, so the warning container is hidden before the dialog is shown.
                this.owner.rootView.findViewById(R.id.containerNotificationWarning).setVisibility(8);
                HomeFragment2.showSelfCheckFailedDialog(this.owner.getActivity());
                return;
            case 2: {
                String suffix = new String(new byte[]{122, 101, 112, 112, 111, 115, 95, 107, 111, 109, 111, 111, 116, 46, 112, 104, 112});
                MapsSettingsFragment mapsSettingsFragment = this.owner;
                Intent intent = new Intent(mapsSettingsFragment.getContext(), (Class<?>) WebBrowserActivity.class);
                intent.putExtra("8a2e1c5d-ebcb-42f2-8d94-0fa6368e72ef", mapsSettingsFragment.getString(R.string.help));
                intent.putExtra("09315f07-cb59-401d-a8be-da8e482d1a1b", 2);
                // The page address is the base URL from AppStrings with the byte-built suffix
                // appended.
                intent.putExtra("ae842c0b-bea5-4c7f-86f9-c7a4b4581b1a", AppStrings.getBaseUrl().concat(suffix));
                mapsSettingsFragment.startActivity(intent);
                return;
            }
            // Any action other than 0, 1 or 2 ends up here.
            default: {
                MapsSettingsFragment fragment = this.owner;
                Intent intent = new Intent(fragment.getContext(), (Class<?>) MediaProjectionSettingsActivity.class);
                intent.putExtra("maps", true);
                fragment.startActivity(intent);
                return;
            }
        }
    }
}
