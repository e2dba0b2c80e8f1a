package unnamed;

import android.content.Context;

/**
 * Static helpers shared by several callers.
 */
public abstract class BlockTableS {
    /**
     * The object's identity hash code in hexadecimal, as debug strings show it after '@'.
     */
    public static String hexAddress(Object obj) {
        return Integer.toHexString(System.identityHashCode(obj));
    }

    /**
     * Opens the colour chooser on the given colour; OK hands the chosen colour to the listener.
     * withOpacity adds an opacity bar (for colours drawn over a background).
     */
    public static void showColorPicker(Context context, int color, ValueSetter listener, boolean withOpacity) {
        ColorPickerDialog.show(context, color, withOpacity, listener::setValue);
    }
}
