/*
 * Animates views through a Property whose integer type picks both the target and the value shape.
 * Types 0 and 1 write the top-left or bottom-right corner from a PointF into a ViewBoundsHolder,
 * and types 2 to 4 reposition a View's corners directly. Type 5 drives ProgressBar progress, type
 * 6 a float applied through ViewTransformCompat.impl, and any other type the view's clip Rect.
 * Point coordinates are rounded to whole pixels with Math.round before being applied.
 */
package unnamed;

import android.graphics.PointF;
import android.graphics.Rect;
import android.util.Property;
import android.view.View;
import android.widget.ProgressBar;

public final class AnimatedPointProperty extends Property {

    public final int type;

    public AnimatedPointProperty(String str, int type, Class cls) {
        // Property's constructor takes the value class first and the name second, the reverse of
        // this constructor's parameter order.
        super(cls, str);
        this.type = type;
    }

    @Override
    public final Object get(Object obj) {
        switch (this.type) {
            case 0:
                ViewBoundsHolder holder = (ViewBoundsHolder) obj;
                return null;
            case 1:
                ViewBoundsHolder holder2 = (ViewBoundsHolder) obj;
                return null;
            case 2:
                View view = (View) obj;
                return null;
            case 3:
                View view2 = (View) obj;
                return null;
            case 4:
                View view3 = (View) obj;
                return null;
            case 5:
                // Progress is returned boxed as an Integer, the same type the matching set branch
                // casts its value to.
                return Integer.valueOf(((ProgressBar) obj).getProgress());
            case 6:
                View view4 = (View) obj;
                return ViewTransformCompat.impl.getFloat(view4);
            default:
                return ((View) obj).getClipBounds();
        }
    }

    @Override
    public final void set(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                ViewBoundsHolder holder = (ViewBoundsHolder) obj;
                PointF pointF = (PointF) obj2;
                holder.left = Math.round(pointF.x);
                holder.top = Math.round(pointF.y);
                // Each corner setter counts its calls and applies only when the two counts match.
                // A top-left update makes topLeftCalls 1 while bottomRightCalls is 0, so nothing
                // is applied yet. The next bottom-right update makes both 1, applies the bounds
                // and resets both to 0. Two top-left updates in a row need two bottom-right ones.
                int count = holder.topLeftCalls + 1;
                holder.topLeftCalls = count;
                // bounds are applied once both corners have been updated
                if (holder.bottomRightCalls == count) {
                    ViewTransformCompat.setLeftTopRightBottom(holder.view, holder.left, holder.top, holder.right, holder.bottom);
                    holder.topLeftCalls = 0;
                    holder.bottomRightCalls = 0;
                    return;
                }
                return;
            case 1:
                ViewBoundsHolder holder2 = (ViewBoundsHolder) obj;
                PointF pointF2 = (PointF) obj2;
                holder2.right = Math.round(pointF2.x);
                holder2.bottom = Math.round(pointF2.y);
                int count2 = holder2.bottomRightCalls + 1;
                holder2.bottomRightCalls = count2;
                if (holder2.topLeftCalls == count2) {
                    ViewTransformCompat.setLeftTopRightBottom(holder2.view, holder2.left, holder2.top, holder2.right, holder2.bottom);
                    holder2.topLeftCalls = 0;
                    holder2.bottomRightCalls = 0;
                    return;
                }
                return;
            case 2:
                View view = (View) obj;
                PointF pointF3 = (PointF) obj2;
                // Keeps the current left and top, so only the bottom-right corner moves and the
                // view resizes.
                ViewTransformCompat.setLeftTopRightBottom(view, view.getLeft(), view.getTop(), Math.round(pointF3.x), Math.round(pointF3.y));
                return;
            case 3:
                View view2 = (View) obj;
                PointF pointF4 = (PointF) obj2;
                // Right and bottom stay fixed while the top-left corner moves, so the view resizes
                // from the other side.
                ViewTransformCompat.setLeftTopRightBottom(view2, Math.round(pointF4.x), Math.round(pointF4.y), view2.getRight(), view2.getBottom());
                return;
            case 4:
                View view3 = (View) obj;
                PointF pointF5 = (PointF) obj2;
                // Moves the view without resizing it: a point of (10.4, 20.6) on a 100 by 50 view
                // gives left 10, top 21, right 110 and bottom 71.
                int round = Math.round(pointF5.x);
                int round2 = Math.round(pointF5.y);
                ViewTransformCompat.setLeftTopRightBottom(view3, round, round2, round + view3.getWidth(), round2 + view3.getHeight());
                return;
            case 5:
                ((ProgressBar) obj).setProgress(((Integer) obj2).intValue());
                return;
            case 6:
                View view4 = (View) obj;
                float floatValue = ((Float) obj2).floatValue();
                ViewTransformCompat.impl.setFloat(view4, floatValue);
                return;
            default:
                ((View) obj).setClipBounds((Rect) obj2);
                return;
        }
    }
}
