package unnamed;

import com.woxthebox.draglistview.DragListView;

/**
 * Drag listener of the navigation fields chooser. The order is read from the adapter when the
 * screen saves, so no drag event needs handling here.
 */
public final class ChooserDragListener extends DragListView.DragListListenerAdapter {
}
