/*
 * Pairs a parent ViewGroup with a child view. The one-argument constructor leaves view null until
 * it is assigned later, which is why the field is not final.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public class ViewContainer {
    public final ViewGroup parent;

    public View view;

    public ViewContainer(ViewGroup viewGroup, View view) {
        this.parent = viewGroup;
        this.view = view;
    }

    public ViewContainer(ViewGroup viewGroup) {
        this.parent = viewGroup;
    }
}
