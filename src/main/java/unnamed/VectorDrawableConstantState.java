/*
 * Wraps a platform VectorDrawable constant state. Each newDrawable variant asks the base state for
 * a fresh drawable and places it in a new VectorDrawableDefaults, while theme and configuration
 * queries pass straight to the base.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

public class VectorDrawableConstantState extends Drawable.ConstantState {
    public final Drawable.ConstantState baseState;

    public VectorDrawableConstantState(Drawable.ConstantState baseState) {
        this.baseState = baseState;
    }

    @Override
    public final boolean canApplyTheme() {
        return this.baseState.canApplyTheme();
    }

    @Override
    public int getChangingConfigurations() {
        return this.baseState.getChangingConfigurations();
    }

    @Override
    public final Drawable newDrawable() {
        VectorDrawableWrapper drawable = new VectorDrawableDefaults();
        // The cast assumes the base state yields a VectorDrawable; any other drawable throws
        // ClassCastException here, and the same holds for the two overloads below.
        drawable.vectorDrawable = (VectorDrawable) this.baseState.newDrawable();
        return drawable;
    }

    @Override
    public final Drawable newDrawable(Resources res) {
        VectorDrawableWrapper drawable = new VectorDrawableDefaults();
        drawable.vectorDrawable = (VectorDrawable) this.baseState.newDrawable(res);
        return drawable;
    }

    @Override
    public final Drawable newDrawable(Resources res, Resources.Theme theme) {
        VectorDrawableWrapper drawable = new VectorDrawableDefaults();
        drawable.vectorDrawable = (VectorDrawable) this.baseState.newDrawable(res, theme);
        return drawable;
    }
}
