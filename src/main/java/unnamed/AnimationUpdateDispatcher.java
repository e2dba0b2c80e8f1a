package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.view.View;

import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorUpdateListener;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.internal.ExpandCollapseAnimationHelper;
import com.google.android.material.progressindicator.BaseProgressIndicatorSpec;
import com.google.android.material.progressindicator.DeterminateDrawable;
import com.google.android.material.shape.MaterialShapeDrawable;

/**
 * One listener for four animations. type fixes how target and data are cast, so they must match
 * the type at construction or the first update throws ClassCastException.
 */
public final class AnimationUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {

    public final int type;

    public final Object target;

    public final Object data;

    public AnimationUpdateDispatcher(int type, Object target, Object data) {
        this.type = type;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        switch (type) {
            case 0:
            case 1:
            case 2:
                // The app bar's lift, the progress indicator's and the expand-collapse helper's
                // update steps are private to the material library, and nothing here creates
                // these kinds, so they do nothing.
                break;
            // Any type other than 0, 1 or 2 lands here. It expects a
            // ViewPropertyAnimatorUpdateListener target and a View as data.
            default:
                ((ViewPropertyAnimatorUpdateListener) target).onAnimationUpdate((View) data);
                break;
        }
    }

}
