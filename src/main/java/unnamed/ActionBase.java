package unnamed;

import android.view.View;

/**
 * A click or task that runs one action. The actions are written under one of the names perform,
 * performAction, execute or run; each name answers through the others, so a subclass overrides
 * exactly one of them.
 */
public abstract class ActionBase implements View.OnClickListener, Runnable {
    public void perform() {
        performAction();
    }

    public void performAction() {
        execute();
    }

    public void execute() {
        run();
    }

    @Override
    public void run() {
        perform();
    }

    @Override
    public void onClick(View view) {
        perform();
    }
}
