package unnamed;

import android.view.View;

/**
 * The list header's site hint: opens the upload screen through the adapter's listener.
 */
public final class SiteHintClickListener implements View.OnClickListener {
    public final WatchfaceAdapter target;

    public SiteHintClickListener(WatchfaceAdapter target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        target.listener.openUploadActivity();
    }
}
