/*
 * Opens the presenter's action dialog for one notification rule and its host when a row is
 * long-pressed.
 */
package unnamed;

import android.view.View;

import com.mc.miband1.model.NotificationRule;

public final class LongClickHandler implements View.OnLongClickListener {
    public final NotificationRule model;
    public final AppListHelper presenter;
    public final ActivityHost item;

    public LongClickHandler(AppListHelper presenter, ActivityHost item, NotificationRule model) {

        this.item = item;
        this.model = model;
        this.presenter = presenter;
    }

    @Override
    public final boolean onLongClick(View v) {
        AppListHelper presenter = this.presenter;
        final ActivityHost item = this.item;
        final NotificationRule model = this.model;
        presenter.showActionDialog(item, model);
        // Returning true marks the long press as consumed, so the view does not also treat it as
        // an ordinary click.
        return true;
    }
}
