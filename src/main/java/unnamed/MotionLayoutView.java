package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The motion layout that holds the key frames and triggers of this package (MotionKeyTrigger,
 * KeyPositionAttributes, SharedValueRegistry): the library's MotionLayout, with the edit-mode flag
 * the key loaders read and the trigger that starts a view transition.
 */
public class MotionLayoutView extends MotionLayout {
    /** Whether the layout runs in a layout editor; key attributes then read targets as ids. */
    public static boolean inEditMode;
    public static boolean preferResourceIds;

    public MotionLayoutView(Context context) {
        super(context);
        readEditMode();
    }

    public MotionLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readEditMode();
    }

    public MotionLayoutView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readEditMode();
    }

    private void readEditMode() {
        inEditMode = isInEditMode();
        preferResourceIds = inEditMode;
    }

    /** The listeners the layout reports its transitions to, as key triggers read them. */
    public MotionLayout.TransitionListener transitionListener;
    public CopyOnWriteArrayList transitionListeners;

    @Override
    public void setTransitionListener(MotionLayout.TransitionListener listener) {
        super.setTransitionListener(listener);
        this.transitionListener = listener;
    }

    @Override
    public void addTransitionListener(MotionLayout.TransitionListener listener) {
        super.addTransitionListener(listener);
        if (this.transitionListeners == null) {
            this.transitionListeners = new CopyOnWriteArrayList();
        }
        this.transitionListeners.add(listener);
    }

    @Override
    public boolean removeTransitionListener(MotionLayout.TransitionListener listener) {
        if (this.transitionListeners != null) {
            this.transitionListeners.remove(listener);
        }
        return super.removeTransitionListener(listener);
    }

    /** A key trigger fired: runs the view transition of the given id on the view. */
    public void onTrigger(int viewTransitionId, View view) {
        viewTransition(viewTransitionId, view);
    }
}
