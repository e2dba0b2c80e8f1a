package unnamed;

import com.mc.miband1.ui.help.HelpCenterActivity;
import com.mc.miband1.ui.help.HelpSearchActivity;


/**
 * Work run later or on a thread for its target; kind picks what it does and target is cast to the type that kind expects.
 */
public final class ClickCallback implements Runnable {
    public final int kind;
    public final Object target;
    public final Object callback;
    public final Object listener;

    public ClickCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
        this.callback = target;
        this.listener = target;
    }
    @Override
    public final void run() {
        switch (this.kind) {
            case 3:
                // The help center searches the typed text once typing pauses.
                ((HelpCenterActivity) ((SearchTextWatcher) this.target).owner).performSearch(false, true, false);
                return;
            case 9:
                // Off the main thread: the help topics are read from the opened database.
                ((HelpSearchActivity) this.target).loadSearchIndex();
                return;
            case 10:
                ((HelpSearchActivity) ((SearchTextWatcher) this.target).owner).runSearch();
                return;
            default:
                return;
        }
    }
}
