/*
 * Names a visibility level with a label and a selectable flag, and orders two levels by the
 * numbers VisibilityRegistry.visibilityMap gives them.
 */
package unnamed;

public abstract class NamedVisibility {
    public final String label;
    public final boolean selectable;

    public NamedVisibility(String label, boolean selectable) {
        this.label = label;
        this.selectable = selectable;
    }

    public Integer compareOrder(NamedVisibility other) {
        if (this == other) {
            return 0;
        }
        Integer levelThis = (Integer) VisibilityRegistry.visibilityMap.get(this);
        Integer levelOther = (Integer) VisibilityRegistry.visibilityMap.get(other);
        // Null means no order: either level has no number, or both share one. Example: levels 3
        // and 1 give 2.
        if (levelThis != null && levelOther != null && !levelThis.equals(levelOther)) {
            return levelThis - levelOther;
        } else {
            return null;
        }
    }

    public String getLabel() {
        return label;
    }

    public NamedVisibility unwrap() {
        return this;
    }

    @Override
    public final String toString() {
        return getLabel();
    }
}
