package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;

import com.mc.amazfit1.R;

/**
 * The buttons of ButtonMusicFragment: 0 turns the band buttons on, 1 to 3 ask for the overlay,
 * battery optimisation and companion background permissions, 4 opens the Zepp OS app guide.
 */
public final class MusicFragmentClickListener implements View.OnClickListener {
    public final int kind;
    public final ButtonMusicFragment fragment;

    public MusicFragmentClickListener(ButtonMusicFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ButtonMusicFragment fragment = this.fragment;
        Context context = fragment.getContext();
        if (context == null) {
            return;
        }
        switch (this.kind) {
            case 0:
                AppUtils2.sendAction(context, "8d055475-0959-4f27-9b1d-3539a2313c63");
                fragment.rootView.findViewById(R.id.relativeButtonsDisabledWarning).setVisibility(View.GONE);
                return;
            case 1:
                fragment.startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + context.getPackageName())));
                return;
            case 2:
                fragment.startActivity(new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS,
                        Uri.parse("package:" + context.getPackageName())));
                return;
            case 3:
                if (Build.VERSION.SDK_INT >= 26) {
                    fragment.requestPermissions(new String[]{"android.permission.REQUEST_COMPANION_USE_DATA_IN_BACKGROUND",
                            "android.permission.REQUEST_COMPANION_RUN_IN_BACKGROUND"}, 10);
                }
                return;
            default:
                fragment.openZeppOsGuide();
                return;
        }
    }
}
