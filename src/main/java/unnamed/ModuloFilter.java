/*
 * Matches a node when a value, taken by getValue from the parent argument, fits a modulus and
 * remainder pattern.
 */
package unnamed;

public abstract class ModuloFilter extends Filter {

    public final int modulus;
    public final int remainder;

    public abstract String getName();

    public abstract int getValue(ElementNode node);

    public ModuloFilter(int modulus, int remainder) {
        this.modulus = modulus;
        this.remainder = remainder;
    }

    public ModuloFilter(int remainder) {
        this(0, remainder);
    }

    @Override
    public final boolean matches(ElementNode node, ElementNode parent) {
        // A node never matches when its parent's parent is missing or is the HtmlDocument.
        if (parent.parent != null && !(parent.parent instanceof HtmlDocument)) {
            final int value = getValue(parent);
            // A modulus of 0 asks for an exact match on the remainder.
            if (modulus == 0) {
                if (value != this.remainder)
                    return false;
            } else {
                final int delta = value - this.remainder;
                // Otherwise the value must be the remainder plus a non-negative multiple of the
                // modulus: with modulus 2 and remainder 1, the values 1, 3 and 5 match, while -1
                // and 2 do not. A negative modulus matches the remainder and values below it by
                // multiples of the modulus.
                if (delta * this.modulus < 0 || delta % this.modulus != 0)
                    return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public String toString() {
        // Picks one of three formats, depending on whether the modulus or the remainder is zero.
        return this.modulus == 0
                ? String.format("", getName(), this.remainder)
                : this.remainder == 0
                    ? String.format("", getName(), this.modulus)
                    : String.format("", getName(), this.modulus, this.remainder);
    }
}
