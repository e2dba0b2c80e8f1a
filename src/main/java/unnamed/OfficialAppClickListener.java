/*
 * Click listener acting on a home fragment and its root view, with mode choosing between two
 * actions; each view is looked up under the root and skipped if absent.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.mc.amazfit1.R;

public final class OfficialAppClickListener implements View.OnClickListener {
    public final int mode;
    public final View rootView;
    public final HomeFragment2 homeFragment;

    public OfficialAppClickListener(HomeFragment2 homeFragment2, View view, int i) {
        this.mode = i;
        this.rootView = view;
        this.homeFragment = homeFragment2;
    }

    @Override
    public final void onClick(View view) {
        HomeFragment2 homeFragment2 = this.homeFragment;
        switch (this.mode) {
            default:
                View view2 = this.rootView;
                View findViewById = view2.findViewById(R.id.containerOfficialAppWarningHome);
                if (findViewById != null) {
                    // 8 is View.GONE, so the container is hidden before the fragment is sent
                    // command -1.
                    findViewById.setVisibility(8);
                }
                homeFragment2.sendCommand(-1);
                return;
            case 0:
                // Falls back to the fragment's context when no activity is attached, then shows
                // the info button (0 is View.VISIBLE) and opens the app settings.
                Context activity = homeFragment2.getActivity();
                if (activity == null) {
                    activity = homeFragment2.getContext();
                }
                View findViewById2 = this.rootView.findViewById(R.id.buttonOfficialAppInfo);
                if (findViewById2 != null) {
                    findViewById2.setVisibility(0);
                }
                MiFitConflictHelper.openAppSettings(activity);
                return;
        }
    }
}
