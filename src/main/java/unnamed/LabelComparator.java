package unnamed;

import java.util.Comparator;

/**
 * Orders types by the text of the label that the lookup gives each of them.
 */
public final class LabelComparator implements Comparator {
    public final TypeLabelFunction lookup;

    public LabelComparator(TypeLabelFunction lookup) {
        this.lookup = lookup;
    }

    @Override
    public final int compare(Object first, Object second) {
        return String.valueOf(this.lookup.invoke(first)).compareTo(String.valueOf(this.lookup.invoke(second)));
    }
}
