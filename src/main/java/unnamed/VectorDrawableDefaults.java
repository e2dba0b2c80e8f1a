package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * A vector drawable. It hands its work to the platform's VectorDrawable when it has one (the
 * drawables that VectorDrawableConstantState makes); otherwise it draws its renderer's tree of
 * groups and paths into its bounds.
 */
public class VectorDrawableDefaults extends VectorDrawableWrapper {
    /** The tint mode of a path whose tint names none. */
    public static final PorterDuff.Mode DEFAULT_TINT_MODE = PorterDuff.Mode.SRC_IN;

    public final State state;
    /** Whether the drawn picture may be kept between frames (an animated copy turns it off). */
    public boolean cachingEnabled = true;

    public VectorDrawableDefaults() {
        this(new State());
    }

    public VectorDrawableDefaults(State state) {
        this.state = state;
    }

    @Override
    public void draw(Canvas canvas) {
        if (this.vectorDrawable != null) {
            this.vectorDrawable.draw(canvas);
            return;
        }
        Rect bounds = getBounds();
        if (bounds.width() <= 0 || bounds.height() <= 0) {
            return;
        }
        int saveCount = canvas.save();
        canvas.translate(bounds.left, bounds.top);
        VectorDrawableRenderer renderer = this.state.renderer;
        renderer.drawNodes(renderer.mRootGroup, VectorDrawableRenderer.IDENTITY_MATRIX, canvas, bounds.width(), bounds.height());
        canvas.restoreToCount(saveCount);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        if (this.vectorDrawable != null) {
            this.vectorDrawable.setBounds(bounds);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        if (this.vectorDrawable != null) {
            this.vectorDrawable.setAlpha(alpha);
            return;
        }
        if (this.state.renderer.getRootAlpha() != alpha) {
            this.state.renderer.setRootAlpha(alpha);
            invalidateSelf();
        }
    }

    /** Only the platform drawable takes a colour filter; the renderer's paths keep their own colours. */
    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        if (this.vectorDrawable != null) {
            this.vectorDrawable.setColorFilter(colorFilter);
        }
    }

    @Override
    public int getOpacity() {
        if (this.vectorDrawable != null) {
            return this.vectorDrawable.getOpacity();
        }
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public int getIntrinsicWidth() {
        return this.vectorDrawable != null ? this.vectorDrawable.getIntrinsicWidth() : (int) this.state.renderer.baseWidth;
    }

    @Override
    public int getIntrinsicHeight() {
        return this.vectorDrawable != null ? this.vectorDrawable.getIntrinsicHeight() : (int) this.state.renderer.baseHeight;
    }

    /** A copy of the platform drawable's state, or of the renderer's tree when there is none. */
    @Override
    public Drawable.ConstantState getConstantState() {
        if (this.vectorDrawable != null) {
            return new VectorDrawableConstantState(this.vectorDrawable.getConstantState());
        }
        return this.state;
    }

    /**
     * What drawables of one vector share: the renderer that holds the tree, its named groups and
     * paths (namedNodes) and its size. Each drawable made from it draws a copy of the tree.
     */
    public static class State extends Drawable.ConstantState {
        public final VectorDrawableRenderer renderer;

        public State() {
            this.renderer = new VectorDrawableRenderer();
        }

        public State(State copy) {
            this.renderer = new VectorDrawableRenderer(copy.renderer);
        }

        @Override
        public Drawable newDrawable() {
            return new VectorDrawableDefaults(new State(this));
        }

        @Override
        public int getChangingConfigurations() {
            return 0;
        }
    }
}
