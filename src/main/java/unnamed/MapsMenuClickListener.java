/*
 * Click listener for the maps settings screen, where mode picks the action. Mode 0 opens the media
 * projection settings with a maps extra, and mode 1 opens the icon picker. Modes 2, 3 and the
 * default open an address in a viewer. Modes 4 and 6 open the in-app browser on a help page, and
 * mode 5 hides the notification warning and shows the self-check failed dialog.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.navigation.gmaps.GMapsIconActivity;
import com.mc.miband1.ui.settings.MediaProjectionSettingsActivity;
import com.mc.miband1.ui.webbrowser.WebBrowserActivity;

public final class MapsMenuClickListener implements View.OnClickListener {
    public final int mode;
    public final GmapsSettingsFragment host;

    public MapsMenuClickListener(GmapsSettingsFragment target, int mode) {
        this.mode = mode;
        this.host = target;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0:
                GmapsSettingsFragment target = this.host;
                Intent intent = new Intent(target.getContext(), MediaProjectionSettingsActivity.class);
                // The maps extra tells the settings screen it was opened from the maps flow.
                intent.putExtra("maps", true);
                target.startActivity(intent);
                break;
            case 1:
                this.host.startActivity(new Intent(this.host.getContext(), GMapsIconActivity.class));
                break;
            case 2:
                GmapsSettingsFragment target2 = this.host;
                Intent intent2 = new Intent("android.intent.action.VIEW");
                intent2.setData(Uri.parse("https://www.vendor-site.example/link/translateMaps.php"));
                target2.startActivity(intent2);
                break;
            case 3:
                Context context = this.host.getContext();
                // The address comes from IndexedText entry 26. It is started through the context
                // rather than the fragment.
                String helpUrl = new IndexedText(26).toString();
                context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(helpUrl)));
                break;
            case 4:
                GmapsSettingsFragment target3 = this.host;
                String url = new String(new byte[]{104, 101, 108, 112, 47, 109, 97, 112, 115, 95, 110, 111, 116, 105,
                        102, 105, 99, 97, 116, 105, 111, 110, 46, 112, 104, 112});
                Intent intent3 = new Intent(target3.getContext(), WebBrowserActivity.class);
                // The in-app browser reads three extras: the page title taken from the help
                // string, a mode value of 2, and the full address.
                intent3.putExtra("8a2e1c5d-ebcb-42f2-8d94-0fa6368e72ef", target3.getString(R.string.help));
                intent3.putExtra("09315f07-cb59-401d-a8be-da8e482d1a1b", 2);
                // The full address is the prefix from AppStrings.getSystemTag with the page path
                // decoded from the byte array appended to it.
                intent3.putExtra("ae842c0b-bea5-4c7f-86f9-c7a4b4581b1a", AppStrings.getSystemTag().concat(url));
                target3.startActivity(intent3);
                break;
            case 5:
                // Visibility 8 is View.GONE, so the warning also stops taking layout space.
                this.host.rootView.findViewById(R.id.containerNotificationWarning).setVisibility(8);
                HomeFragment2.showSelfCheckFailedDialog(this.host.getActivity());
                break;
            case 6:
                GmapsSettingsFragment target4 = this.host;
                String url2 = new String(new byte[]{122, 101, 112, 112, 111, 115, 95, 103, 111, 111, 103, 108, 101,
                        109, 97, 112, 115, 46, 112, 104, 112});
                Intent intent4 = new Intent(target4.getContext(), WebBrowserActivity.class);
                intent4.putExtra("8a2e1c5d-ebcb-42f2-8d94-0fa6368e72ef", target4.getString(R.string.help));
                intent4.putExtra("09315f07-cb59-401d-a8be-da8e482d1a1b", 2);
                // Same as mode 4, except that the prefix comes from AppStrings.buildSystemKeyZ and
                // a different page path is used.
                intent4.putExtra("ae842c0b-bea5-4c7f-86f9-c7a4b4581b1a", AppStrings.buildSystemKeyZ().concat(url2));
                target4.startActivity(intent4);
                break;
            default:
                GmapsSettingsFragment target5 = this.host;
                // A picture mode of 0 picks the first address, and any other value picks the
                // second.
                String url3 = UserPreferences.getInstance(target5.getContext()).getGmapsPictureMode() == 0
                        ? new String(new byte[]{104, 116, 116, 112, 115, 58, 47, 47, 121, 111, 117, 116, 117, 46,
                        98, 101, 47, 116, 67, 118, 79, 114, 111}).concat("_-UfI")
                        : new String(new byte[]{104, 116, 116, 112, 115, 58, 47, 47, 121, 111, 117, 116, 117, 46,
                        98, 101, 47, 102, 57, 100, 115, 50, 71, 105, 56, 86, 73, 48});
                Intent intent5 = new Intent("android.intent.action.VIEW", Uri.parse(url3));
                target5.startActivity(intent5);
                break;
        }
    }
}
