/*
 * Abstract source of item views by position, with a check for emptiness.
 */
package unnamed;

import android.view.View;

public abstract class ViewItemSource {
    public abstract View getItemView(int position);

    public abstract boolean isEmpty();
}
