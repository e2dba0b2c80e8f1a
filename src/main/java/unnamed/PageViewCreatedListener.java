package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * Told when a page of the main pager has created its view: the page was built after the screen
 * applied its window insets, so they are requested again for it.
 */
public final class PageViewCreatedListener extends ResultHandler {

    @Override
    public final void handle(Object obj) {
        if (obj instanceof View) {
            ViewCompat.requestApplyInsets((View) obj);
        }
    }
}
