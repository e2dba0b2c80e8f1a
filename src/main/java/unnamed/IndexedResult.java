package unnamed;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;

import com.bumptech.glide.request.transition.Transition;

/**
 * Fades a newly loaded drawable in over the one the target shows now (ResourceKeyHolder.create
 * hands it out for loads that did not come from the memory cache). The index is the fade's length
 * in milliseconds; crossFade also fades the old drawable out.
 */
public final class IndexedResult implements ItemMatcher2 {
    public final int duration;
    public final boolean crossFade;

    public IndexedResult(int duration, boolean crossFade) {
        this.duration = duration;
        this.crossFade = crossFade;
    }

    @Override
    public boolean matches(Object item, Transition.ViewAdapter result) {
        Drawable previous = result.getCurrentDrawable();
        if (previous == null) {
            previous = new ColorDrawable(Color.TRANSPARENT);
        }
        TransitionDrawable transition = new TransitionDrawable(new Drawable[]{previous, (Drawable) item});
        transition.setCrossFadeEnabled(crossFade);
        transition.startTransition(duration);
        result.setDrawable(transition);
        return true;
    }
}
