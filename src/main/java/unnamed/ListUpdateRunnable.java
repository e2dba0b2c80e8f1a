package unnamed;

import java.util.List;

/**
 * Hands a list that a background task loaded to its adapter on the UI thread. Kind 23 comes from
 * TaskRunnable10 kind 18: the sleep sessions of one day fill the SleepDayAdapter that started the
 * load, replacing whatever rows it held.
 */
public final class ListUpdateRunnable implements Runnable {
    public final Object source;
    public final List items;
    public final boolean flag;
    public final int kind;

    public ListUpdateRunnable(Object source, List items, boolean flag, int kind) {
        this.source = source;
        this.items = items;
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 23: {
                SleepDayAdapter adapter = (SleepDayAdapter) ((TaskRunnable10) this.source).arg2;
                adapter.clear();
                if (this.items != null) {
                    // addAll notifies the list view, so the rows show at once.
                    adapter.addAll(this.items);
                }
                return;
            }
            default:
                return;
        }
    }
}
