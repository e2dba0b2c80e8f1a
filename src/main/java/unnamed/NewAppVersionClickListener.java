package unnamed;

import android.view.View;

/**
 * Tap on the new-version entry of the drawer: shows the new-version dialog of the host screen
 * (kind 0 for the main screen, 1 for the lite screen) with the version label, the store and direct
 * update choices and the download address.
 */
public final class NewAppVersionClickListener implements View.OnClickListener {
    public final NewAppVersionUpdater owner;
    public final String downloadUrl;
    public final boolean storeUpdate;
    public final boolean directUpdate;
    public final String label;
    public final int kind;

    public NewAppVersionClickListener(NewAppVersionUpdater owner, String downloadUrl, boolean storeUpdate, boolean directUpdate, String label, int kind) {
        this.owner = owner;
        this.downloadUrl = downloadUrl;
        this.storeUpdate = storeUpdate;
        this.directUpdate = directUpdate;
        this.label = label;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        new AlertTask(this, this.label, this.storeUpdate, this.directUpdate, this.downloadUrl, this.kind).run();
    }
}
