package unnamed;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.LinkedList;
import java.util.List;

/**
 * Runs the guide overlay of one activity. Each queued step is a group of highlights shown
 * together; start() lays the overlay over the content and shows the first step (a later call
 * measures the shown step again once the screen has settled), a tap on the overlay moves to the
 * next step and closes the overlay after the last one.
 */
public final class Presenter2 {
    public final Activity activity;
    public final LinkedList<List<HighlightItem>> queue = new LinkedList<>();
    /** Set once the guide has started; no more steps are taken after that. */
    public boolean locked;
    /** True while the overlay shows. */
    public boolean enabled;
    /** When set, the overlay keeps its size when the content changes size. */
    public boolean sizeFixed;
    public HighlightOverlayView overlay;
    private ViewGroup content;
    private LayoutChangeListener2 layoutListener;

    public Presenter2(Activity activity) {
        this.activity = activity;
    }

    public final void start() {
        if (!this.enabled) {
            if (this.locked || this.queue.isEmpty()) {
                return;
            }
            this.content = (ViewGroup) this.activity.findViewById(android.R.id.content);
            if (this.content == null) {
                return;
            }
            this.locked = true;
            this.overlay = new HighlightOverlayView(this.activity);
            this.overlay.setInitWidth(this.content.getWidth());
            this.overlay.setInitHeight(this.content.getHeight());
            this.overlay.setOnClickListener(new ClickDispatcher(this, 24));
            this.content.addView(this.overlay, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            this.layoutListener = new LayoutChangeListener2(this);
            this.content.addOnLayoutChangeListener(this.layoutListener);
            this.enabled = true;
        } else if (!this.sizeFixed) {
            this.overlay.setInitWidth(this.content.getWidth());
            this.overlay.setInitHeight(this.content.getHeight());
        }
        this.overlay.showItems(this.queue.peek());
    }

    /** A tap on the overlay: the next step, or the end of the guide after the last one. */
    public final void refresh() {
        this.queue.poll();
        if (!this.queue.isEmpty()) {
            this.overlay.showItems(this.queue.peek());
            return;
        }
        this.content.removeOnLayoutChangeListener(this.layoutListener);
        this.content.removeView(this.overlay);
        this.overlay = null;
        this.enabled = false;
    }
}
