package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The guide overlay laid over the activity content: it dims everything except the shape of each
 * highlighted view and holds one tip layout per highlight (child i belongs to items[i]), placed
 * above or below the highlighted view.
 */
public final class HighlightOverlayView extends FrameLayout {
    /** The same dim as the showcase background, light enough to read the tips on. */
    private static final int DIM_COLOR = 0xBB000000;

    public final ArrayList<HighlightItem> items = new ArrayList<>();
    public int viewWidth;
    public int viewHeight;

    public HighlightOverlayView(Context context) {
        super(context);
        setWillNotDraw(false);
        // The blurred edge of the cut-out shapes needs software drawing.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        setClickable(true);
    }

    public final void setInitWidth(int width) {
        this.viewWidth = width;
    }

    public final void setInitHeight(int height) {
        this.viewHeight = height;
    }

    /**
     * Shows one step: the given highlights replace the ones shown, each with its tip layout. The
     * overlay must already sit in its parent, as the bounds are measured against it.
     */
    public final void showItems(List<HighlightItem> step) {
        removeAllViews();
        this.items.clear();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (HighlightItem item : step) {
            ActivityImageUtils.updateHighlightBounds(this, item);
            // The shape's paint removes the dim where it is drawn; its blur softens the edge.
            item.stroke.paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
            this.items.add(item);
            View tip = inflater.inflate(item.config.layoutId, this, false);
            addView(tip, buildLayoutParams(this.viewWidth, this.viewHeight, item, tip));
        }
        invalidate();
    }

    @Override
    protected final void onDraw(Canvas canvas) {
        int saveCount = canvas.saveLayer(0.0f, 0.0f, getWidth(), getHeight(), null);
        canvas.drawColor(DIM_COLOR);
        for (HighlightItem item : this.items) {
            canvas.drawPath(item.stroke.path, item.stroke.paint);
        }
        canvas.restoreToCount(saveCount);
        super.onDraw(canvas);
    }

    /**
     * Places a tip in an overlay of the given size: between its left and right margins, above
     * the highlighted bounds for gravity 2 and below them otherwise, kept off the bounds by the
     * bottom or top margin.
     */
    public static FrameLayout.LayoutParams buildLayoutParams(int viewWidth, int viewHeight, HighlightItem item, View tip) {
        Margins margins = item.config.margins != null ? item.config.margins : new Margins(0, 0, 0, 0);
        int width = Math.max(0, viewWidth - margins.left - margins.right);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.leftMargin = margins.left;
        if (item.config.gravity == 2) {
            params.gravity = Gravity.LEFT | Gravity.BOTTOM;
            params.bottomMargin = Math.max(0, viewHeight - (int) item.bounds.top + margins.bottom);
        } else {
            params.gravity = Gravity.LEFT | Gravity.TOP;
            params.topMargin = Math.max(0, (int) item.bounds.bottom + margins.top);
        }
        return params;
    }
}
