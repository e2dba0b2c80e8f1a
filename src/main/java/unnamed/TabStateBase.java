/*
 * Base for tab-state and listener objects that share one untyped target, which each method casts
 * to the type it needs: StepTab for the transition methods, ArrayDeque for enqueue and
 * FitnessFragment for chart selection. The transition methods form a small state machine over
 * tab.A: activate installs TabStateHolder(0), reset StepTabVisualState(0), select
 * TabStateHolder(1) and showError StepTabVisualState(1). Subclasses do their own view work first
 * and then call these.
 */
package unnamed;

import android.graphics.PorterDuff;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.stepstone.stepper.internal.widget.StepTab;

import java.util.ArrayDeque;

public abstract class TabStateBase implements OnChartValueSelectedListener {
    /**
     * A method whose cast does not match the target's actual type throws ClassCastException.
     */
    public final Object target;

    // Uses a bounded queue of actions as the target.
    public TabStateBase() {
        // 20 is only the initial capacity; the limit itself is enforced by enqueue.
        target = new ArrayDeque<>(20);
    }

    public TabStateBase(Object target) {
        this.target = target;
    }

    public abstract byte lookupByte(long j, Object obj);

    public abstract boolean lookupBoolean(long j, Object obj);

    public abstract float lookupFloat(long j, Object obj);

    public abstract double lookupDouble(long j, Object obj);

    public abstract void updateByte(Object obj, long j, byte v);

    public abstract void updateBoolean(Object obj, long j, boolean v);

    public abstract void updateFloat(Object obj, long j, float v);

    public abstract void updateDouble(Object obj, long j, double v);

    public void activate() {
        StepTab tab = (StepTab) this.target;
        tab.a(tab.z);
        tab.A = new TabStateHolder(tab, 0);
    }

    public void reset() {
        StepTab tab = (StepTab) this.target;
        tab.a(tab.z);
        tab.A = new StepTabVisualState(tab, 0);
    }

    public void select() {
        StepTab tab = (StepTab) this.target;
        tab.a(tab.z);
        tab.A = new TabStateHolder(tab, 1);
    }

    public void showError(CharSequence sequence) {
        StepTab tab = (StepTab) this.target;
        // 8 is View.GONE, hiding both views before the error color D is applied.
        tab.x.setVisibility(8);
        tab.f.setVisibility(8);
        tab.y.setColorFilter(tab.D, PorterDuff.Mode.SRC_IN);
        tab.q.setTextColor(tab.D);
        tab.w.setTextColor(tab.D);
        tab.a(sequence);
        tab.A = new StepTabVisualState(tab, 1);
    }

    public void enqueue(Action action) {
        ArrayDeque queue = (ArrayDeque) this.target;
        // Actions past the twentieth are dropped without notice.
        if (queue.size() < 20) {
            queue.offer(action);
        }
    }

    @Override
    public void onNothingSelected() {
    }

    @Override
    public void onValueSelected(Entry entry, Highlight highlight) {
        FitnessFragment lineChartCompat = (FitnessFragment) this.target;
        long j = lineChartCompat.lastClickTime;
        // A zero lastClickTime means no click yet. The entry is passed on only if the click came
        // at or after the last update and within 300 of it: click 1300 with update 1100 gives 200
        // and dispatches, while update 900 gives 400 and is ignored.
        if (j != 0) {
            long j2 = lineChartCompat.lastUpdateTime;
            if (j >= j2) {
                long j3 = j - j2;
                if (j3 <= 300) {
                    onEntrySelected(entry);
                }
            }
        }
    }

    public abstract void onEntrySelected(Entry entry);
}
