package unnamed;

import java.util.List;

/**
 * The state that a FragmentWrapperActivity keeps for its content; the screens set none.
 */
public final class StateHolder {
    public final List items;

    public StateHolder(List items) {
        this.items = items;
    }
}
