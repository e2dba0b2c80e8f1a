package unnamed;

import java.util.ArrayList;
import java.util.Collection;

// Picks the most specific member of each group of members that override one another (SourceWrapper); the override checker that would compare them is not in the checkout's form here, so it is plain: each member is kept once, in order.
public final class CollectionFilters {
    private CollectionFilters() {
    }

    /**
     * The members, each once, in their order; selector gives the callable member behind each one.
     */
    public static Collection filter(Collection members, Function1 selector) {
        if (members.size() <= 1) {
            return members;
        }
        ArrayList result = new ArrayList();
        for (Object member : members) {
            selector.invoke(member);
            if (!result.contains(member)) {
                result.add(member);
            }
        }
        return result;
    }
}
