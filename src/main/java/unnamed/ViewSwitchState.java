/*
 * Mutable holder of two view groups, an index range and two flags.
 */
package unnamed;

import android.view.ViewGroup;

public final class ViewSwitchState {
    public ViewGroup previousView;
    public int startIndex;
    public int endIndex;
    public ViewGroup currentView;
    public boolean hasNext;
    public boolean hasPrevious;
}
