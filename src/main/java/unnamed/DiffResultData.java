package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

// A finished list diff as UiActionRunnable kind 25 applies it: the matching runs (a, DiffChunk), the status of each old (b) and new (c) item (the low four bits a flag, the rest the matched position), the callback that compared the lists (d) and the two sizes (e old, f new); plain: nothing in the checkout builds one (TaskRunnable7 kind 0, which nothing creates either, hands on the served library's result), so it holds what it is given.
public final class DiffResultData {
    public final ArrayList a;
    public final int[] b;
    public final int[] c;
    public final ListDiffCallback d;
    public final int e;
    public final int f;

    public DiffResultData(ArrayList diagonals, int[] oldItemStatuses, int[] newItemStatuses, ListDiffCallback callback, int oldListSize, int newListSize) {
        this.a = diagonals;
        this.b = oldItemStatuses;
        this.c = newItemStatuses;
        this.d = callback;
        this.e = oldListSize;
        this.f = newListSize;
    }

    /**
     * Takes the held-back update at the position (of a removal or of an insertion) out of the
     * queue, moving the later ones' positions as the list shrinks or grows; null when none waits
     * there.
     */
    public static DiffSnake getPostponedUpdate(Collection updates, int posInList, boolean removal) {
        DiffSnake postponedUpdate = null;
        Iterator iterator = updates.iterator();
        while (iterator.hasNext()) {
            DiffSnake update = (DiffSnake) iterator.next();
            if (update.posInOwnerList == posInList && update.removal == removal) {
                postponedUpdate = update;
                iterator.remove();
                break;
            }
        }
        while (iterator.hasNext()) {
            DiffSnake update = (DiffSnake) iterator.next();
            if (removal) {
                update.currentPosition--;
            } else {
                update.currentPosition++;
            }
        }
        return postponedUpdate;
    }
}
