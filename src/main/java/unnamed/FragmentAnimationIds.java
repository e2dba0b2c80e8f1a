/*
 * Six int constants with consecutive values from 2130837511 to 2130837516, one per fragment
 * transition name; as compile-time constants they are inlined into callers.
 */
package unnamed;

public abstract class FragmentAnimationIds {
    public static final int fragment_close_enter = 2130837511;
    public static final int fragment_close_exit = 2130837512;
    public static final int fragment_fade_enter = 2130837513;
    public static final int fragment_fade_exit = 2130837514;
    public static final int fragment_open_enter = 2130837515;
    public static final int fragment_open_exit = 2130837516;
}
