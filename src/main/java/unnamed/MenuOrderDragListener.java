package unnamed;

import com.woxthebox.draglistview.DragListView;

/**
 * Drag listener of the menu order screen. The order is read from the item list when the screen
 * returns its result, so no drag event needs handling here.
 */
public final class MenuOrderDragListener extends DragListView.DragListListenerAdapter {
}
