package unnamed;

import android.view.View;

/**
 * The header's "top of the week" hint of the watchface list: a click switches the list to the
 * week's top watchfaces.
 */
public final class TopWeekHintClickListener implements View.OnClickListener {
    public final WatchfaceAdapter target;

    public TopWeekHintClickListener(WatchfaceAdapter target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        target.listener.switchToTopWeek();
    }
}
