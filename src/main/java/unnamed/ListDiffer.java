package unnamed;

import androidx.recyclerview.widget.ListUpdateCallback;

import java.util.Collections;
import java.util.List;

// A list differ's state as UiActionRunnable kind 25 updates it when a diff is done: the callback that gets the updates (a), the current list (e) and its read-only view (f), and the generation of the latest submitted list (g); plain: nothing in the checkout creates one or listens to it, so a change of list is announced to no one.
public final class ListDiffer {
    public final ListUpdateCallback a;
    public List e;
    public List f = Collections.emptyList();
    public int g;

    public ListDiffer(ListUpdateCallback updateCallback) {
        this.a = updateCallback;
    }

    /** The current list changed from previousList; no listener is registered to hear it. */
    public final void a(List previousList) {
    }
}
