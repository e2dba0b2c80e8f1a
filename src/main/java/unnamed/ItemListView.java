/*
 * Transition set that plays its parts in order: fading out, then a bounds change, then fading in.
 * Both constructors, the code one and the attribute one, build the same sequence.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

public class ItemListView extends androidx.transition.TransitionSet {
    public ItemListView() {
        initItems();
    }

    public final void initItems() {
        // Sequential ordering makes each step wait for the previous one, so the fade-out ends
        // before bounds move and the fade-in starts after.
        setOrdering(ORDERING_SEQUENTIAL);
        addTransition(new androidx.transition.Fade(androidx.transition.Fade.OUT));
        addTransition(new androidx.transition.ChangeBounds());
        addTransition(new androidx.transition.Fade(androidx.transition.Fade.IN));
    }

    public ItemListView(Context context, AttributeSet attributes) {
        super(context, attributes);
        initItems();
    }
}
