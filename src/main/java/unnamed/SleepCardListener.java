package unnamed;

import android.content.Context;
import android.view.View;

/**
 * Called by a sleep card that was rendered off screen once its content is complete: it draws the
 * card into an image for the given handler, on its own thread.
 */
public final class SleepCardListener implements Runnable {
    public final HomeCardController controller;
    public final Context context;
    public final View view;
    public final SleepViewHolder holder;
    public final ResultHandler handler;

    public SleepCardListener(HomeCardController controller, Context context, View view, SleepViewHolder holder, ResultHandler handler) {
        this.controller = controller;
        this.context = context;
        this.view = view;
        this.holder = holder;
        this.handler = handler;
    }

    @Override
    public final void run() {
        new Thread(new SleepShareRenderer(this.controller, this.context, this.view, this.holder, this.handler)).start();
    }
}
