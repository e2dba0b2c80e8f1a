/*
 * Stores float arrays by view and then by string key, and reads back only the first element of a
 * stored array.
 */
package unnamed;

import android.view.View;

import java.util.HashMap;

public class ViewFloatStore {
    public final HashMap<View, HashMap<String, float[]>> viewFloats = new HashMap<>();

    /**
     * Returns NaN when the view, the key or the array is missing, null or empty; for example a
     * stored {1.5f, 2f} yields 1.5f.
     */
    public final float getViewFloat(View view, String key) {
        if (viewFloats.containsKey(view)) {
            HashMap<String, float[]> map = viewFloats.get(view);
            if (map != null && map.containsKey(key)) {
                float[] floats = map.get(key);
                if (floats != null && floats.length > 0) {
                    return floats[0];
                }
            }
        }
        return Float.NaN;
    }
}
