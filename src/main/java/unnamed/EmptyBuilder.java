/*
 * A ContentBuilder of type 2 that prints as a tag: the bare raw text in angle brackets, or that
 * text followed by its attributes when any attribute key is not hidden.
 */
package unnamed;

public final class EmptyBuilder extends ContentBuilder {

    public EmptyBuilder() {
        type = 2;
    }

    @Override
    public final ContentBuilder resetState() {
        super.resetState();
        // Resetting also drops the attribute map, so a reused builder never prints stale
        // attributes.
        attributes = null;
        return this;
    }

    @Override
    public final String toString() {
        if (attributes != null) {
            int attributeCount = 0;
            for (int i = 0; i < attributes.size; i++) {
                if (!AttributeMap.isHidden(attributes.keys[i])) {
                    attributeCount += 1;
                }
            }
            // Only visible keys count, so with raw text p and two keys that are both hidden, the
            // output is <p>.
            if (attributeCount > 0) {
                return "<" + getRawText() + " " + attributes.toString() + ">";
            }
        }
        return "<" + getRawText() + ">";
    }

    @Override
    public final TokenBase reset() {
        resetState();
        return this;
    }
}
