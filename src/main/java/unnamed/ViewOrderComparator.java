/*
 * Orders views by their AdapterHost layout params: unpinned views sort before pinned ones, and
 * views with equal pinning sort by ascending order.
 */
package unnamed;

import android.view.View;

import java.util.Comparator;

public final class ViewOrderComparator implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        View view1 = (View) o1;
        View view2 = (View) o2;
        AdapterHost.LayoutParams lp1 = (AdapterHost.LayoutParams) view1.getLayoutParams();
        AdapterHost.LayoutParams lp2 = (AdapterHost.LayoutParams) view2.getLayoutParams();
        if (lp1.pinned != lp2.pinned) {
            return lp1.pinned ? 1 : -1;
        } else {
            // Example: orders 3 and 5 with equal pinning give -2, so the first view sorts first.
            return lp1.order - lp2.order;
        }
    }
}
