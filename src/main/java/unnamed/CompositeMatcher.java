/*
 * Combines filters with logical AND: a pair of element nodes matches only when every filter
 * accepts it.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Arrays;
import java.util.List;

public final class CompositeMatcher extends BaseItemList {
    public CompositeMatcher(List list) {
        super(list);
    }

    @Override
    public final boolean matches(ElementNode elementNode, ElementNode elementNode2) {
        // Stops at the first rejecting filter; with no filters the loop never runs and the result
        // is true.
        for (int i = 0; i < this.count; i++) {
            if (!((Filter) this.items.get(i)).matches(elementNode, elementNode2)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final String toString() {
        // Renders as each filter's text joined by single spaces.
        return TextUtils.join(" ", this.items);
    }

    public CompositeMatcher(Filter... filterArr) {
        super(Arrays.asList(filterArr));
    }
}
