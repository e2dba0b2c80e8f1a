package unnamed;

import androidx.fragment.app.Fragment;

/**
 * Holds the workout assistant's fragment for ActionCallback's timer kinds (onTimeChanged), which
 * use it for its context when they store the picked duration.
 */
public final class SecondFragmentHolder {
    public final Fragment w;

    public SecondFragmentHolder(Fragment w) {
        this.w = w;
    }
}
