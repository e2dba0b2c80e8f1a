package unnamed;

import com.bumptech.glide.request.transition.Transition;

/**
 * The transition of a memory-cache hit (ResourceKeyHolder.create): the drawable is shown at once,
 * with no fade, so the target sets it itself.
 */
public final class MemoryCacheResult implements ItemMatcher2 {
    public static final MemoryCacheResult INSTANCE = new MemoryCacheResult();

    @Override
    public boolean matches(Object item, Transition.ViewAdapter result) {
        return false;
    }
}
