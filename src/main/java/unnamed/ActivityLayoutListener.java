package unnamed;

import android.os.Bundle;

/**
 * Told the position and size of a custom-tab activity after layout.
 */
public interface ActivityLayoutListener {
    void onActivityLayout(int layoutId, int left, int top, int right, int bottom, Bundle extras);
}
