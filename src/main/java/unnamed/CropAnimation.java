/*
 * Animates an image view and its crop overlay together from a start state to an end state over 300
 * ms. Each frame recomputes the crop window rectangle, eight bound coordinates and nine
 * image-matrix values from their start and end arrays and the interpolated time. It then pushes
 * these into the overlay and the view and redraws both. The animation is its own listener and
 * clears itself from the image view when it ends.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageView;

import com.theartofdev.edmodo.cropper.CropOverlayView;

public final class CropAnimation extends Animation implements Animation.AnimationListener {

    public final CropOverlayView cropOverlay;
    public final ImageView imageView;

    /**
     * Eight floats hold four x,y point pairs; the nine-element arrays hold 3x3 matrix values in
     * the order Matrix.setValues expects.
     */
    public final float[] startPoints = new float[8];
    public final float[] endPoints = new float[8];
    public final RectF startRect = new RectF();
    public final RectF endRect = new RectF();
    public final float[] startMatrix = new float[9];
    public final float[] endMatrix = new float[9];
    /**
     * The temp fields are reused on every frame, so no frame allocates new arrays or rectangles
     * for these values.
     */
    public final RectF tempRect = new RectF();
    public final float[] tempPoints = new float[8];
    public final float[] tempMatrix = new float[9];

    public CropAnimation(ImageView imageView, CropOverlayView cropOverlay) {
        this.imageView = imageView;
        this.cropOverlay = cropOverlay;
        setDuration(300);
        // Fill-after keeps the last frame's transform applied once the animation stops.
        setFillAfter(true);
        setInterpolator(new AccelerateDecelerateInterpolator());
        setAnimationListener(this);
    }

    @Override
    public final void applyTransformation(float interpolatedTime, Transformation t) {
        this.tempRect.left = TextHelpers.scaleOffset(this.endRect.left, this.startRect.left, interpolatedTime, this.startRect.left);
        this.tempRect.top = TextHelpers.scaleOffset(this.endRect.top, this.startRect.top, interpolatedTime, this.startRect.top);
        this.tempRect.right = TextHelpers.scaleOffset(this.endRect.right, this.startRect.right, interpolatedTime, this.startRect.right);
        this.tempRect.bottom = TextHelpers.scaleOffset(this.endRect.bottom, this.startRect.bottom, interpolatedTime, this.startRect.bottom);
        this.cropOverlay.setCropWindowRect(this.tempRect);
        for (int i = 0; i < this.tempPoints.length; i++) {
            this.tempPoints[i] = TextHelpers.scaleOffset(this.endPoints[i], this.startPoints[i], interpolatedTime, this.startPoints[i]);
        }
        this.cropOverlay.setBounds(this.tempPoints, this.imageView.getWidth(), this.imageView.getHeight());
        for (int j = 0; j < this.tempMatrix.length; j++) {
            this.tempMatrix[j] = TextHelpers.scaleOffset(this.endMatrix[j], this.startMatrix[j], interpolatedTime, this.startMatrix[j]);
        }
        // The view's current matrix object is overwritten in place and set back so the view
        // applies the new values.
        Matrix m = this.imageView.getImageMatrix();
        m.setValues(this.tempMatrix);
        this.imageView.setImageMatrix(m);
        this.imageView.invalidate();
        this.cropOverlay.invalidate();
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        this.imageView.clearAnimation();
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
