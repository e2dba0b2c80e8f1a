/*
 * An ImageView that reports its own animation start and end to the optional listener field,
 * passing getAnimation(), after the base class has handled each event. setBackgroundColor recolors
 * the paint of a ShapeDrawable background in place.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.ShapeDrawable;
import android.view.animation.Animation;
import android.widget.ImageView;

public final class AnimationImageView extends ImageView {

    public Animation.AnimationListener animationListener;

    public AnimationImageView(Context context)
    {
        super(context);
    }

    @Override
    public final void onAnimationEnd()
    {
        super.onAnimationEnd();
        if (animationListener != null)
            animationListener.onAnimationEnd(getAnimation());
    }

    @Override
    public final void onAnimationStart()
    {
        super.onAnimationStart();
        if (animationListener != null)
            animationListener.onAnimationStart(getAnimation());
    }

    @Override
    public final void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public final void setBackgroundColor(final int color)
    {
        // Any other background, or none, leaves the view unchanged, because the base method is not
        // called.
        if (getBackground() instanceof ShapeDrawable)
        {
            ((ShapeDrawable) getBackground()).getPaint().setColor(color);
        }
    }
}
