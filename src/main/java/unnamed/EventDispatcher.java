package unnamed;

import java.util.ArrayList;

// Hands a list of items on as an event of the given kind (DispatchTask2 kind 8); nothing creates that kind and no receiver of such events is in the checkout, so it does nothing.
public final class EventDispatcher {
    private EventDispatcher() {
    }

    public static void dispatch(int kind, ArrayList items) {
    }
}
