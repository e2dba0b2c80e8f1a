/*
 * Styles a StepTab when its step state changes, then delegates to TabStateBase. The kind fixed at
 * construction picks extra view changes in activate, reset and select, while showError starts an
 * animated vector drawable. tab and tabHolder both hold the StepTab given to the constructor. The
 * numeric lookup and update methods and onEntrySelected throw UnsupportedOperationException.
 */
package unnamed;

import android.graphics.PorterDuff;
import android.view.View;

import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

import com.github.mikephil.charting.data.Entry;
import com.stepstone.stepper.internal.widget.StepTab;

public final class TabStateHolder extends TabStateBase {

    public final int kind;
    public final StepTab tab;
    public final StepTab tabHolder;

    public TabStateHolder(StepTab step, int kind) {
        super(step);
        this.kind = kind;
        this.tab = step;
        this.tabHolder= step;
    }

    @Override
    public void activate() {
        // Only kind 1 first tints tab.y with tab.C in SRC_IN mode and sets tab.q's alpha to 0.87.
        // Every other kind goes straight to the base activate.
        switch (kind) {
            case 1:
                tab.y.setColorFilter(tab.C, PorterDuff.Mode.SRC_IN);
                tab.q.setAlpha(0.87F);

                super.activate();
                break;
            default:
                super.activate();
                break;
        }
    }

    @Override
    public void reset() {
        // Every kind ends in showDefaultIcon, so the base reset always runs after any
        // kind-specific changes.
        switch (kind) {
            case 1:
                tab.y.setColorFilter(tab.C);
                tab.q.setAlpha(0.87F);

                showDefaultIcon();
                break;
            default:
                showDefaultIcon();
                break;
        }
    }

    @Override
    public final void select() {
        // Kind 0 only tints tab.y and sets tab.q's alpha to 0.54. Every other kind, kind 1
        // included, also sets the text colours of tab.q and tab.w. So kind 1 gets the fuller
        // styling here, while in activate kind 0 gets none.
        switch (kind) {
            case 0:
                tab.y.setColorFilter(tab.B, PorterDuff.Mode.SRC_IN);
                tab.q.setAlpha(0.54F);

                super.select();
                break;
            default:
                tab.y.setColorFilter(tab.B, PorterDuff.Mode.SRC_IN);
                tab.q.setTextColor(tab.E);
                tab.q.setAlpha(0.54F);

                tab.w.setTextColor(tab.F);

                super.select();
                break;
        }
    }

    @Override
    public final void showError(CharSequence errorMessageToShow) {
        final StepTab holder = tabHolder;

        final AnimatedVectorDrawableCompat loader = AnimatedVectorDrawableCompat.create(holder.getContext(), DrawableIds.ms_animated_vector_circle_to_warning_24dp);
        holder.y.setImageDrawable(loader);
        // The drawable is created with the tab's context, set on tab.y and started before the base
        // showError runs.
        loader.start();

        super.showError(errorMessageToShow);
    }

    /**
     * Shared by every reset path. It makes tab.x visible and sets tab.f to GONE before the base
     * reset runs.
     */
    public final void showDefaultIcon() {
        final StepTab holder = tabHolder;

        holder.x.setVisibility(View.VISIBLE);
        holder.f.setVisibility(View.GONE);

        super.reset();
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
