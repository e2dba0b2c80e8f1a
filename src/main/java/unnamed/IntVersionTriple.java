/*
 * Immutable triple of major, minor and patch ints compared field by field; the no-argument
 * constructor gives 0, 0, 0.
 */
package unnamed;

public final class IntVersionTriple {
    public final int major;
    public final int minor;
    public final int patch;

    public IntVersionTriple() {
        this(0, 0, 0);
    }

    public IntVersionTriple(int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal only to another IntVersionTriple with the same three numbers; for example, (1,2,3)
        // equals (1,2,3) but not (1,2,4).
        return this == obj || (obj instanceof IntVersionTriple && this.major == ((IntVersionTriple) obj).major && this.minor == ((IntVersionTriple) obj).minor && this.patch == ((IntVersionTriple) obj).patch);
    }
}
