package unnamed;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.mc.miband1.ui.AddAppActivity;

import java.util.List;

/**
 * The music player picked in the workout screen's player list (DispatchReceiver, action 10019):
 * the player at the picked index is started through its package's launch intent, as
 * AppLauncherAdapter does for the other workout screen. Nothing starts when the package has no
 * launch intent.
 */
public final class PlayerPickerCallback extends IntAction {
    public final Fragment host;
    public final List<AddAppActivity.AppEntry> players;

    public PlayerPickerCallback(Fragment host, List<AddAppActivity.AppEntry> players) {
        this.host = host;
        this.players = players;
    }

    @Override
    public final void run2(int i) {
        Intent launchIntent = host.getContext().getPackageManager().getLaunchIntentForPackage(players.get(i).packageName);
        if (launchIntent != null) {
            host.startActivityForResult(launchIntent, 10151);
        }
    }
}
