// View bounds and transition-visibility setter from API 29 on (ViewTransformCompat's impl), through the platform's own calls.
package unnamed;

import android.view.View;

public class fu7 extends eu7 {
    @Override
    public void M(View view, int left, int top, int right, int bottom) {
        view.setLeftTopRightBottom(left, top, right, bottom);
    }

    @Override
    public void N(View view, int visibility) {
        view.setTransitionVisibility(visibility);
    }

    @Override
    public float getFloat(View view) {
        return view.getTransitionAlpha();
    }

    @Override
    public void setFloat(View view, float alpha) {
        view.setTransitionAlpha(alpha);
    }
}
