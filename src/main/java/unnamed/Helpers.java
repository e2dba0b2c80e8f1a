package unnamed;

import kotlin.ranges.IntRange;

/**
 * Chooses camera settings from what a camera offers.
 */
public final class Helpers {

    private Helpers() {
    }

    /**
     * The value that the selector picks from the range. A selector that picks nothing throws
     * UnsupportedSettingException, and one that picks a value outside the range throws
     * InvalidSettingException.
     */
    public static int selectInt(Function1 selector, IntRange range) {
        Integer value = (Integer) selector.invoke(range);
        if (value == null) {
            throw new UnsupportedSettingException(Integer.class, range);
        }
        if (!range.contains(value)) {
            throw new InvalidSettingException(value, Integer.class, range);
        }
        return value;
    }
}
