/*
 * Builds and compares names: the factories choose the plain or special form, and equality and
 * hashing count both the text and the flag, so "<init>" as an identifier and as a special name are
 * different names. compareTo orders by text alone, and isValidIdentifier checks a string without
 * building a Name.
 */
package unnamed;

/**
 * A simple name in a declaration: a plain identifier, or a special name written in angle
 * brackets such as "<init>".
 */
public final class Name implements Comparable<Name> {
    public final String name;
    public final boolean special;

    private Name(String name, boolean special) {
        this.name = name;
        this.special = special;
    }

    public static Name identifier(String name) {
        return new Name(name, false);
    }

    public static Name of(String name) {
        return identifier(name);
    }

    public static Name special(String name) {
        if (!name.startsWith("<")) {
            throw new IllegalArgumentException("special name must start with '<': " + name);
        }
        return new Name(name, true);
    }

    /**
     * A name in angle brackets is special, any other is an identifier.
     */
    public static Name fromString(String name) {
        // For example, "<init>" becomes a special name and "foo" an identifier; a null name throws
        // from startsWith.
        return name.startsWith("<") ? special(name) : identifier(name);
    }

    /**
     * True for a non-empty name without '.', '/', '\\' and '<', which is what an identifier may
     * hold.
     */
    public static boolean isValidIdentifier(String name) {
        // Null or empty text gives false, and so does a leading '<'; the loop below does not check
        // '<' that appears later in the text.
        if (name == null || name.length() == 0 || name.startsWith("<")) {
            return false;
        }
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            if (c == '.' || c == '/' || c == '\\') {
                return false;
            }
        }
        return true;
    }

    public final String asString() {
        return this.name;
    }

    public final String getIdentifier() {
        // A special name has no identifier form, so asking for one is a state error rather than a
        // silent return.
        if (this.special) {
            throw new IllegalStateException("not identifier: " + this);
        }
        return asString();
    }

    public final boolean isSpecial() {
        return this.special;
    }

    public final String asStringStripSpecialMarkers() {
        // Drops the first and last characters of a special name, so "<init>" gives "init";
        // identifiers come back unchanged.
        return this.special ? this.name.substring(1, this.name.length() - 1) : this.name;
    }

    @Override
    public final int compareTo(Name other) {
        // Compares text only, so two names that differ only in the flag compare as 0 while equals
        // tells them apart.
        return this.name.compareTo(other.name);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Name)) {
            return false;
        }
        Name that = (Name) other;
        return this.special == that.special && this.name.equals(that.name);
    }

    @Override
    public final int hashCode() {
        // Adds the flag to the hash so that it agrees with equals.
        return (this.name.hashCode() * 31) + (this.special ? 1 : 0);
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
