/*
 * Page transform driven by the offset val. Each call sets the view's horizontal translation to the
 * negative of the offset and sets a fixed camera distance. The view is visible only while |val| <
 * 0.5. Pages within one page width are scaled, spun on the X axis and lifted; pages further away
 * are made fully transparent.
 */
package unnamed;

import android.view.View;

public class RotatePageTransformer
        implements ViewUpdater {
    public RotatePageTransformer() {
    }

    @Override
    public final void update(float val, View target) {
        // Cancels the view's horizontal movement. For example, val 0.5 on a 400 px wide page gives
        // -200.
        target.setTranslationX(-val * (float)target.getWidth());
        int i = 20000;
        target.setCameraDistance((float)20000);
        double d = (double)val;
        if (d < 0.5 && d > -0.5) {
            target.setVisibility(View.VISIBLE);
        } else {
            target.setVisibility(View.INVISIBLE);
        }
        if (val < (float)-1) {
            target.setAlpha(0.0f);
        } else if (val <= (float)0) {
            target.setAlpha(1.0f);
            // Scale shrinks with distance but never below 0.4. For example, val -0.25 gives 0.75.
            float z = Math.max(0.4f, 1.0f - Math.abs(val));
            target.setScaleX(z);
            target.setScaleY(z);
            // Sets i to 1, so rotation is 1080 * (2 - |val|). For val -0.25 that is 1890 degrees,
            // and the lift on the next line is -250.
            i = 1;
            float rotX = 1080.0f * ((float)1 - Math.abs(val) + (float)i);
            target.setRotationX(rotX);
            target.setTranslationY(-1000.0f * Math.abs(val));
        } else if (val <= (float)1) {
            target.setAlpha(1.0f);
            float z = Math.max(0.4f, 1.0f - Math.abs(val));
            target.setScaleX(z);
            target.setScaleY(z);
            float f = 1;
            // Same as the left side, but with the sign of the rotation flipped.
            float rotX = -1080.0f * ((float)1 - Math.abs(val) + f);
            target.setRotationX(rotX);
            target.setTranslationY(-1000.0f * Math.abs(val));
        } else {
            target.setAlpha(0.0f);
        }
    }
}
