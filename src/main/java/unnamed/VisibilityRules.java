package unnamed;

import java.util.Collections;
import java.util.Set;

// The signatures of JDK members that Kotlin's built-in classes hide, show or drop (NodeFilter's default mode, which nothing creates in the checkout); plain: the signature lists are not in the checkout, so all three are empty and every member keeps its status.
public final class VisibilityRules {
    public static final Set<String> hiddenNames = Collections.emptySet();
    public static final Set<String> visibleNames = Collections.emptySet();
    public static final Set<String> droppedNames = Collections.emptySet();

    private VisibilityRules() {
    }
}
