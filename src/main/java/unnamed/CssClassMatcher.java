/*
 * Filter that accepts an element when its class attribute holds className as one
 * whitespace-separated word, compared ignoring case. Nodes that are not elements, and elements
 * without a class value, never match.
 */
package unnamed;

public final class CssClassMatcher extends Filter {
    public final String className;

    public CssClassMatcher(String className) {
        this.className = className;
    }

    @Override // unnamed.Filter
    public final boolean matches(ElementNode root, ElementNode element) {
        if (!element.isElement()) {
            return false;
        }
        AttributeMap attributeMap = element.attributes;
        int index = attributeMap.indexOf("class");
        String classes = "";
        // A missing attribute or a null value leaves classes empty, and the length check below
        // rejects it.
        String value = index == -1 ? classes : attributeMap.values[index];
        if (value != null) {
            classes = value;
        }
        int length = classes.length();
        String name = this.className;
        int nameLength = name.length();
        // A class list shorter than the name cannot contain it.
        if (length == 0 || length < nameLength) {
            return false;
        }
        // When the lengths are equal, the only possible match is the whole string.
        if (length == nameLength) {
            return name.equalsIgnoreCase(classes);
        }
        // Walk the whitespace-separated class list and compare each entry
        int inClass = 0;
        int start = -1;
        // Example: "btn  Primary" with name "primary". The word "btn" ends at position 3 with
        // length 3, so it is skipped. The second space is ignored, and start becomes 5 at 'P'.
        for (int pos = 0; pos < length; pos++) {
            char c = classes.charAt(pos);
            if (Character.isWhitespace(c)) {
                if (start != -1) {
                    int wordLength = pos - start;
                    if (wordLength == nameLength && classes.regionMatches(true, start, name, 0, nameLength)) {
                        return true;
                    }
                    inClass = 0;
                    start = -1;
                }
            } else if (start == -1) {
                start = pos;
                inClass = 1;
            }
        }
        // The last word has no trailing whitespace, so it is checked after the loop. inClass 0
        // means the string ended in whitespace. In the example, 12 - 5 = 7 equals the name length
        // and the region matches.
        if (inClass == 0) {
            return false;
        }
        int tailLength = length - start;
        if (tailLength != nameLength || !classes.regionMatches(true, start, name, 0, nameLength)) {
            return false;
        }
        return true;
    }

    @Override // unnamed.Filter
    public final String toString() {
        return MiscUtils.concatTwo(".", this.className);
    }
}
