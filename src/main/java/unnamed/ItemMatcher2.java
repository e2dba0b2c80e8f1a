package unnamed;

import com.bumptech.glide.request.transition.Transition;

/**
 * Decides whether one item matches, given the view adapter of the target it is shown in.
 */
public interface ItemMatcher2 {
    boolean matches(Object item, Transition.ViewAdapter result);
}
