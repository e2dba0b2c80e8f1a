package unnamed;

import android.view.View;

/**
 * A tip card that the user can dismiss for good (UiHelper.bindDismissibleView); ClickAction is
 * what a click on the card runs.
 */
public final class TipBanner {
    private TipBanner() {
    }

    public interface ClickAction extends View.OnClickListener {
    }
}
