package unnamed;

import android.os.Build;
import android.view.ViewGroup;

import java.lang.reflect.Method;

/**
 * Suppresses or resumes layout passes of a view group while a transition runs. From API 29
 * ViewGroup.suppressLayout is public; before that the same hidden method is called by reflection,
 * and where it cannot be found nothing happens.
 */
public final class ViewVisibilityUtils {
    private static Method suppressLayoutMethod;
    private static boolean suppressLayoutFetched;

    private ViewVisibilityUtils() {
    }

    public static void suppressLayout(ViewGroup group, boolean suppress) {
        if (Build.VERSION.SDK_INT >= 29) {
            group.suppressLayout(suppress);
            return;
        }
        if (!suppressLayoutFetched) {
            try {
                suppressLayoutMethod = ViewGroup.class.getDeclaredMethod("suppressLayout", boolean.class);
                suppressLayoutMethod.setAccessible(true);
            } catch (NoSuchMethodException e) {
                suppressLayoutMethod = null;
            }
            suppressLayoutFetched = true;
        }
        if (suppressLayoutMethod != null) {
            try {
                suppressLayoutMethod.invoke(group, suppress);
            } catch (Exception e) {
                suppressLayoutMethod = null;
            }
        }
    }
}
