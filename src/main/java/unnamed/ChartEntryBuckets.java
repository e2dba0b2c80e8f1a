/*
 * Groups twenty-seven separate lists of untyped items on one Serializable object and renders some
 * of them as text. No method here adds or removes items, so callers fill the public lists
 * directly. toString walks the printed lists in a fixed order and emits each element on its own
 * line, so the text reflects the lists' contents at the moment it is called.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Default Java serialization writes each list together with its elements, so serializing succeeds
 * only when every stored element is itself Serializable.
 */
public class ChartEntryBuckets implements Serializable {
    /**
     * The list fields are final, so their references never change, but any caller can change their
     * contents. The fourteen lists declared here are created inline with the object.
     */
    public final ArrayList primaryItems = new ArrayList();
    public final ArrayList secondaryItems = new ArrayList();
    public final ArrayList tertiaryItems = new ArrayList();
    public final ArrayList headerItems = new ArrayList();
    public final ArrayList footerItems = new ArrayList();
    public final ArrayList pendingItems = new ArrayList();
    public final ArrayList removedItems = new ArrayList();
    public final ArrayList extraItems = new ArrayList();
    public final ArrayList selectedItems = new ArrayList();
    public final ArrayList hiddenItems = new ArrayList();
    public final ArrayList visibleItems = new ArrayList();
    public final ArrayList cachedItems = new ArrayList();
    public final ArrayList changedItems = new ArrayList();
    public final ArrayList addedItems = new ArrayList();
    /**
     * The remaining thirteen lists are assigned in the constructor instead, and each instance
     * still gets its own empty list for every field.
     */
    public final ArrayList dirtyItems;
    public final ArrayList sectionItems;
    public final ArrayList groupItems;
    public final ArrayList filterItems;
    public final ArrayList sortItems;
    public final ArrayList labelItems;
    public final ArrayList markerItems;
    public final ArrayList indexItems;
    public final ArrayList rangeItems;
    public final ArrayList stateItems;
    public final ArrayList historyItems;
    public final ArrayList fallbackItems;
    public final ArrayList tagItems;

    public ChartEntryBuckets() {
        // The local only carries the first new list into dirtyItems and has no other use.
        ArrayList arrayList = new ArrayList();
        this.dirtyItems = arrayList;
        this.sectionItems = new ArrayList();
        this.groupItems = new ArrayList();
        this.filterItems = new ArrayList();
        this.sortItems = new ArrayList();
        this.labelItems = new ArrayList();
        this.markerItems = new ArrayList();
        this.indexItems = new ArrayList();
        this.rangeItems = new ArrayList();
        this.stateItems = new ArrayList();
        this.historyItems = new ArrayList();
        this.fallbackItems = new ArrayList();
        this.tagItems = new ArrayList();
    }

    @Override
    public final String toString() {
        // Each element goes through StringBuilder.append(Object), which uses String.valueOf, so a
        // null element prints as null and an empty list adds nothing. If every printed list is
        // empty, the result is an empty string. Example: primaryItems holding a and headerItems
        // holding b, with the rest empty, give a, newline, b, newline.
        StringBuilder sb = new StringBuilder();
        // Lists are printed in this order: primary, header, secondary, tertiary, footer, pending,
        // removed, extra, selected, hidden, visible. This differs from the order in which the
        // fields are declared.
        Iterator it = this.primaryItems.iterator();
        while (it.hasNext()) {
            StringBuilder sb2 = new StringBuilder();
            sb2.append(it.next());
            sb2.append("\n");
            sb.append(sb2.toString());
        }
        Iterator it2 = this.headerItems.iterator();
        while (it2.hasNext()) {
            StringBuilder sb3 = new StringBuilder();
            sb3.append(it2.next());
            sb3.append("\n");
            sb.append(sb3.toString());
        }
        Iterator it3 = this.secondaryItems.iterator();
        while (it3.hasNext()) {
            StringBuilder sb4 = new StringBuilder();
            sb4.append(it3.next());
            sb4.append("\n");
            sb.append(sb4.toString());
        }
        Iterator it4 = this.tertiaryItems.iterator();
        while (it4.hasNext()) {
            StringBuilder sb5 = new StringBuilder();
            sb5.append(it4.next());
            sb5.append("\n");
            sb.append(sb5.toString());
        }
        Iterator it5 = this.footerItems.iterator();
        while (it5.hasNext()) {
            StringBuilder sb6 = new StringBuilder();
            sb6.append(it5.next());
            sb6.append("\n");
            sb.append(sb6.toString());
        }
        Iterator it6 = this.pendingItems.iterator();
        while (it6.hasNext()) {
            StringBuilder sb7 = new StringBuilder();
            sb7.append(it6.next());
            sb7.append("\n");
            sb.append(sb7.toString());
        }
        Iterator it7 = this.removedItems.iterator();
        while (it7.hasNext()) {
            StringBuilder sb8 = new StringBuilder();
            sb8.append(it7.next());
            sb8.append("\n");
            sb.append(sb8.toString());
        }
        Iterator it8 = this.extraItems.iterator();
        while (it8.hasNext()) {
            StringBuilder sb9 = new StringBuilder();
            sb9.append(it8.next());
            sb9.append("\n");
            sb.append(sb9.toString());
        }
        Iterator it9 = this.selectedItems.iterator();
        while (it9.hasNext()) {
            StringBuilder sb10 = new StringBuilder();
            sb10.append(it9.next());
            sb10.append("\n");
            sb.append(sb10.toString());
        }
        Iterator it10 = this.hiddenItems.iterator();
        while (it10.hasNext()) {
            StringBuilder sb11 = new StringBuilder();
            sb11.append(it10.next());
            sb11.append("\n");
            sb.append(sb11.toString());
        }
        Iterator it11 = this.visibleItems.iterator();
        while (it11.hasNext()) {
            StringBuilder sb12 = new StringBuilder();
            sb12.append(it11.next());
            sb12.append("\n");
            sb.append(sb12.toString());
        }
        // changedItems and addedItems are walked here and again in the next two loops, so each of
        // their elements appears twice in the output.
        Iterator it12 = this.changedItems.iterator();
        while (it12.hasNext()) {
            StringBuilder sb13 = new StringBuilder();
            sb13.append(it12.next());
            sb13.append("\n");
            sb.append(sb13.toString());
        }
        Iterator it13 = this.addedItems.iterator();
        while (it13.hasNext()) {
            StringBuilder sb14 = new StringBuilder();
            sb14.append(it13.next());
            sb14.append("\n");
            sb.append(sb14.toString());
        }
        Iterator it14 = this.changedItems.iterator();
        while (it14.hasNext()) {
            StringBuilder sb15 = new StringBuilder();
            sb15.append(it14.next());
            sb15.append("\n");
            sb.append(sb15.toString());
        }
        Iterator it15 = this.addedItems.iterator();
        while (it15.hasNext()) {
            StringBuilder sb16 = new StringBuilder();
            sb16.append(it15.next());
            sb16.append("\n");
            sb.append(sb16.toString());
        }
        // After that pair come sectionItems, groupItems and rangeItems, which are the only
        // constructor-assigned lists that appear in the text.
        Iterator it17 = this.sectionItems.iterator();
        while (it17.hasNext()) {
            StringBuilder sb18 = new StringBuilder();
            sb18.append(it17.next());
            sb18.append("\n");
            sb.append(sb18.toString());
        }
        Iterator it18 = this.groupItems.iterator();
        while (it18.hasNext()) {
            StringBuilder sb19 = new StringBuilder();
            sb19.append(it18.next());
            sb19.append("\n");
            sb.append(sb19.toString());
        }
        Iterator it19 = this.rangeItems.iterator();
        while (it19.hasNext()) {
            StringBuilder sb20 = new StringBuilder();
            sb20.append(it19.next());
            sb20.append("\n");
            sb.append(sb20.toString());
        }
        // Each element line was built in its own StringBuilder and copied in, so the result is the
        // plain concatenation of all element lines.
        return sb.toString();
    }
}
