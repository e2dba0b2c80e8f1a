package unnamed;

import android.view.View;

/**
 * Click on the header of a folded settings box: opens the box in the detail view with its title
 * and description.
 */
public final class ProfileClickListener implements View.OnClickListener {

    public final AppSettingsBaseActivity activity;
    public final int containerId;
    public final int titleId;
    public final int descriptionId;

    public ProfileClickListener(AppSettingsBaseActivity activity, int containerId, int titleId, int descriptionId) {
        this.activity = activity;
        this.containerId = containerId;
        this.titleId = titleId;
        this.descriptionId = descriptionId;
    }

    @Override
    public final void onClick(View v) {
        activity.setupProfileDetail(containerId, titleId, descriptionId);
    }
}
