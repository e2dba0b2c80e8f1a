package unnamed;

import com.mc.miband1.ui.helper.ISortableItem;

/**
 * A row of a reorderable menu list (MenuOrderActivity2): the sortable item under the name that
 * LabeledItem and the Alexa routine list use.
 */
public interface MenuItem2 extends ISortableItem {
}
