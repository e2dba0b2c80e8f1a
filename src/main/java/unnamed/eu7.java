// View bounds and transition-visibility setter below API 29 (ViewTransformCompat's impl); sets each side and the visibility through the public View calls.
package unnamed;

import android.view.View;

public class eu7 {
    /** Sets the view's four sides. */
    public void M(View view, int left, int top, int right, int bottom) {
        view.setLeft(left);
        view.setTop(top);
        view.setRight(right);
        view.setBottom(bottom);
    }

    /** Sets the view's visibility for a transition. */
    public void N(View view, int visibility) {
        view.setVisibility(visibility);
    }

    /** The view's alpha for a transition; below API 29 that is its plain alpha. */
    public float getFloat(View view) {
        return view.getAlpha();
    }

    /** Sets the view's alpha for a transition; below API 29 that is its plain alpha. */
    public void setFloat(View view, float alpha) {
        view.setAlpha(alpha);
    }
}
