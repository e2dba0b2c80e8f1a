/*
 * Drives one state of a stepper tab's indicator. stateIndex picks between two variants, and each
 * transition method first changes the tab's views and colors, then calls the TabStateBase version,
 * which installs the next state object in tab.A. Animated transitions go through animateIn, which
 * swaps the tab.y drawable and pops a view in from half size and zero alpha. The inherited lookup,
 * update and chart-entry callbacks all throw.
 */
package unnamed;

import android.graphics.PorterDuff;
import android.view.View;

import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

import com.github.mikephil.charting.data.Entry;
import com.stepstone.stepper.internal.widget.StepTab;

public final class StepTabVisualState extends TabStateBase {
    public final StepTab tab;
    /**
     * TabStateBase creates this class with 0 from reset and 1 from showError; activate and select
     * test only for 0, so any other value takes their else branches, while reset acts only on
     * exactly 1.
     */
    public final int stateIndex;

    public StepTabVisualState(StepTab tab, int stateIndex) {
        super(tab);
        this.tab = tab;
        this.stateIndex = stateIndex;
    }

    @Override
    public final void activate() {
        // State 0 swaps the views at once; the other state animates tab.f in and sets tab.y, tab.q
        // and tab.w to colors C, E and F.
        if (stateIndex == 0) {
            tab.x.setVisibility(View.GONE);
            tab.f.setVisibility(View.VISIBLE);
        } else {
            animateIn(tab.f);
            tab.y.setColorFilter(tab.C, PorterDuff.Mode.SRC_IN);
            tab.q.setTextColor(tab.E);
            tab.w.setTextColor(tab.F);
        }
        // The super call comes last so the visual changes run before TabStateBase replaces tab.A
        // with the next state.
        super.activate();
    }

    @Override
    public void reset() {
        if (stateIndex == 1) {
            animateIn(tab.x);
            tab.y.setColorFilter(tab.C, PorterDuff.Mode.SRC_IN);
            tab.q.setTextColor(tab.E);
            tab.w.setTextColor(tab.F);
        }
        super.reset();
    }

    @Override
    public final void select() {
        if (stateIndex == 0) {
            tab.x.setVisibility(View.GONE);
            tab.f.setVisibility(View.VISIBLE);
            tab.y.setColorFilter(tab.B, PorterDuff.Mode.SRC_IN);
            // Unlike activate, select tints tab.y with B and dims tab.q to 0.54 alpha.
            tab.q.setAlpha(0.54f);
        } else {
            animateIn(tab.f);
            tab.y.setColorFilter(tab.B, PorterDuff.Mode.SRC_IN);
            tab.q.setTextColor(tab.E);
            tab.q.setAlpha(0.54f);
            tab.w.setTextColor(tab.F);
        }
        super.select();
    }

    @Override
    public void showError(CharSequence message) {
        // Only state 0 plays the circle-to-warning animation; state 1, which showError itself
        // installs, skips it on a repeated error.
        if (stateIndex == 0) {
            AnimatedVectorDrawableCompat drawable = AnimatedVectorDrawableCompat.create(tab.getContext(), DrawableIds.ms_animated_vector_circle_to_warning_24dp);
            tab.y.setImageDrawable(drawable);
            drawable.start();
        }
        super.showError(message);
    }

    public void animateIn(View parent) {
        AnimatedVectorDrawableCompat drawable = AnimatedVectorDrawableCompat.create(tab.getContext(), DrawableIds.ms_animated_vector_warning_to_circle_24dp);
        tab.y.setImageDrawable(drawable);
        drawable.start();
        // The start values are set before animate() so the view grows from half size and full
        // transparency to normal; the property animator starts on its own without an explicit
        // start call.
        parent.setVisibility(View.VISIBLE);
        parent.setAlpha(0f);
        parent.setScaleX(0.5f);
        parent.setScaleY(0.5f);
        parent.animate()
                .setInterpolator(tab.I)
                .alpha(1f)
                .scaleX(1f)
                .scaleY(1f);
    }

    // Not supported by step tab states.
    @Override
    public byte lookupByte(long j, Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean lookupBoolean(long j, Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public float lookupFloat(long j, Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public double lookupDouble(long j, Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void updateByte(Object obj, long j, byte v) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void updateBoolean(Object obj, long j, boolean v) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void updateFloat(Object obj, long j, float v) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void updateDouble(Object obj, long j, double v) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onEntrySelected(Entry entry) {
        throw new UnsupportedOperationException();
    }
}
