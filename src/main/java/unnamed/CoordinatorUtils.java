/*
 * Builds the matrix that maps a view's local coordinates into the coordinates of an ancestor
 * CoordinatorLayout.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class CoordinatorUtils {
    public static final ThreadLocal matrixLocal = new ThreadLocal();
    public static final ThreadLocal rectLocal = new ThreadLocal();

    /**
     * Recurses first up to the parent's direct child, so the pre-multiplications apply the outer
     * transforms ahead of the inner ones. At each ancestor it subtracts that ancestor's scroll,
     * then adds the view's left and top, then applies the view's own transform. It adds to out
     * without resetting it, so pass an identity matrix to get only this mapping.
     */
    public static void getDescendantMatrix(CoordinatorLayout parent, View child, Matrix out) {
        ViewParent ancestor = child.getParent();
        if ((ancestor instanceof View) && ancestor != parent) {
            View ancestorView = (View) ancestor;
            getDescendantMatrix(parent, ancestorView, out);
            out.preTranslate((float) (-ancestorView.getScrollX()), (float) (-ancestorView.getScrollY()));
        }
        out.preTranslate((float) child.getLeft(), (float) child.getTop());
        Matrix matrix = child.getMatrix();
        if (!matrix.isIdentity())
            out.preConcat(matrix);
    }
}
