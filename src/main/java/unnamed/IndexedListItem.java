/*
 * Filter value giving an element's 1-based position among the children of its parent that share
 * its tag, for ModuloFilter to test with its step and offset.
 */
package unnamed;

import java.util.Iterator;

public class IndexedListItem extends ModuloFilter {
    @Override
    public final int getValue(ElementNode element) {
        // Position among the siblings that share the element's tag
        Iterator iterator = ((ElementNode) element.parent).children().iterator();
        int position = 0;
        while (iterator.hasNext()) {
            ElementNode sibling = (ElementNode) iterator.next();
            // Example: siblings p, div, p with the element last give 2. If the element is never
            // reached, every same-tag sibling is counted.
            if (sibling.tag.equals(element.tag)) {
                ++position;
            }
            if (sibling == element) {
                break;
            }
        }
        return position;
    }

    @Override
    public final String getName() {
        return "";
    }

    public IndexedListItem(int step, int offset) {
        super(step, offset);
    }
}
