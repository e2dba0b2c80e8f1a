package unnamed;

import android.content.Intent;
import android.view.View;

import com.mc.amazfit1.R;
import com.mc.miband1.ui.settings.MediaProjectionSettingsActivity;

/**
 * The buttons of the map navigation settings page (MapsSettingsFragment2); mode picks the button.
 * It stood under the name ClickListener, which the page fragments use as the marker of a view
 * refreshed when its page is shown.
 * <p>
 * Modes 0 (help) and 2 (the Zepp OS app page) open help pages whose paths are not in this
 * checkout, so they do nothing here.
 */
public final class MapsSettingsClickListener implements View.OnClickListener {
    public final MapsSettingsFragment2 host;
    public final int mode;

    public MapsSettingsClickListener(MapsSettingsFragment2 host, int mode) {
        this.host = host;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 1:
                // The warning stops taking layout space before the self-check dialog opens.
                this.host.rootView.findViewById(R.id.containerNotificationWarning).setVisibility(View.GONE);
                HomeFragment2.showSelfCheckFailedDialog(this.host.getActivity());
                return;
            case 3: {
                Intent intent = new Intent(this.host.getContext(), MediaProjectionSettingsActivity.class);
                // The "maps" extra opens the screen-capture settings for the map picture.
                intent.putExtra("maps", true);
                this.host.startActivity(intent);
                return;
            }
            default:
                return;
        }
    }
}
