package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.RectF;
import android.view.View;

/**
 * Background of a showcase: fills the screen with the background colour except the highlight
 * that the presenter (TouchHitTester) places, a circle of its radius or a rounded rectangle of
 * its width and height around (offsetX, offsetY), with an optional border. While the focus
 * animation is on, the highlight grows and shrinks by the step each frame, up to the max value.
 */
public final class ShowcaseBackgroundView extends View {
    public static final Companion companion = new Companion();

    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path highlight = new Path();
    private final RectF bounds = new RectF();
    private TouchHitTester presenter;
    private int focusAnimationMaxValue;
    private int focusAnimationStep;
    private boolean focusAnimationEnabled;
    private int focusBorderSize;
    private int roundRectRadius;
    private int animationValue;
    private int animationDirection = 1;

    public ShowcaseBackgroundView(Context context) {
        super(context);
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    public final void setPresenter$fancyshowcaseview_release(TouchHitTester presenter) {
        this.presenter = presenter;
        invalidate();
    }

    public final void setBgColor(int color) {
        backgroundPaint.setColor(color);
        invalidate();
    }

    public final void setFocusAnimationMaxValue(int value) {
        this.focusAnimationMaxValue = value;
    }

    public final void setFocusAnimationStep(int step) {
        this.focusAnimationStep = step;
    }

    public final void setFocusAnimationEnabled(boolean enabled) {
        this.focusAnimationEnabled = enabled;
        this.animationValue = 0;
        invalidate();
    }

    public final void setFocusBorderColor(int color) {
        borderPaint.setColor(color);
        invalidate();
    }

    public final void setFocusBorderSize(int size) {
        this.focusBorderSize = size;
        borderPaint.setStrokeWidth(size);
        invalidate();
    }

    public final void setRoundRectRadius(int radius) {
        this.roundRectRadius = radius;
        invalidate();
    }

    /** Draws the border with the given effect (a dashed one, say); null draws it solid. */
    public static void applyBorderStyle(ShowcaseBackgroundView view, PathEffect style) {
        view.borderPaint.setPathEffect(style);
        view.invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        TouchHitTester presenter = this.presenter;
        if (presenter == null || !presenter.enabled) {
            canvas.drawColor(backgroundPaint.getColor());
            return;
        }
        int grow = focusAnimationEnabled ? animationValue : 0;
        highlight.reset();
        if (presenter.shape == ShapeType.CIRCLE) {
            highlight.addCircle(presenter.offsetX, presenter.offsetY, presenter.radius + grow, Path.Direction.CW);
        } else {
            bounds.set(presenter.offsetX - presenter.width / 2f - grow, presenter.offsetY - presenter.height / 2f - grow,
                    presenter.offsetX + presenter.width / 2f + grow, presenter.offsetY + presenter.height / 2f + grow);
            highlight.addRoundRect(bounds, roundRectRadius, roundRectRadius, Path.Direction.CW);
        }
        highlight.setFillType(Path.FillType.INVERSE_WINDING);
        canvas.drawPath(highlight, backgroundPaint);
        if (focusBorderSize > 0) {
            highlight.setFillType(Path.FillType.WINDING);
            canvas.drawPath(highlight, borderPaint);
        }
        if (focusAnimationEnabled && focusAnimationStep > 0 && focusAnimationMaxValue > 0) {
            animationValue += focusAnimationStep * animationDirection;
            if (animationValue >= focusAnimationMaxValue || animationValue <= 0) {
                animationValue = Math.max(0, Math.min(animationValue, focusAnimationMaxValue));
                animationDirection = -animationDirection;
            }
            postInvalidateOnAnimation();
        }
    }

    /** Static part of the view. */
    public static final class Companion {
    }
}
