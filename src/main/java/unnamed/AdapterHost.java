package unnamed;

import android.view.ViewGroup;

// A paged view host's child layout parameters as ViewOrderComparator reads them; the host's own layout code is not in the checkout, so only the params are written.
public final class AdapterHost {

    private AdapterHost() {
    }

    /**
     * A child's place in the host: pinned children (decorations) sort after the pages, and pages
     * sort by their order.
     */
    public static class LayoutParams extends ViewGroup.LayoutParams {
        public boolean pinned;
        public int order;

        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }
}
