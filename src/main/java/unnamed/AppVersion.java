/*
 * Represents a version as major, minor and patch numbers, each required to be in 0..255, and packs
 * them into one integer code at construction. Equality, hashing and ordering all read only that
 * code, so instances with the same three numbers act as equal map keys and sort in numeric version
 * order. BASE_VERSION is a shared 2.2.10 constant built in the static initializer.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AppVersion implements Comparable {
    public static final AppVersion BASE_VERSION;
    public final int major;
    public final int minor;
    public final int patch;
    public final int code;

    static {
        new Companion(null);
        // The code of this constant is (2 << 16) + (2 << 8) + 10 = 131072 + 512 + 10 = 131594.
        BASE_VERSION = new AppVersion(2, 2, 10);
    }

    public AppVersion(int i, int i2) {
        // Patch defaults to 0, so new AppVersion(2, 2) equals and compares as 2.2.0.
        this(i, i2, 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        AppVersion appVersion = obj instanceof AppVersion ? (AppVersion) obj : null;
        // Comparing codes is enough because the range check makes the packing one-to-one; null or
        // any non-AppVersion gives false.
        return appVersion != null && this.code == appVersion.code;
    }

    @Override
    public final int hashCode() {
        return this.code;
    }

    @Override
    public final String toString() {
        return this.major + "." + this.minor + "." + this.patch;
    }

    public AppVersion(int i, int i2, int i3) {
        this.major = i;
        this.minor = i2;
        this.patch = i3;
        // Each component must fit in one byte, so for example 1.256.0 throws
        // IllegalArgumentException.
        if (i < 0 || i >= 256 || i2 < 0 || i2 >= 256 || i3 < 0 || i3 >= 256) {
            throw new IllegalArgumentException(("Version components are out of range: " + i + "." + i2 + "." + i3).toString());
        }
        // One byte per component, so versions compare by a single integer
        this.code = (i << 16) + (i2 << 8) + i3;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        // The raw Comparable signature means another type throws ClassCastException here, and null
        // throws NullPointerException on the next line.
        AppVersion appVersion = (AppVersion) obj;
        appVersion.getClass();
        // Codes lie in 0..16777215, so the subtraction cannot overflow; for example 2.3.0 minus
        // 2.2.10 is 131840 - 131594 = 246, a positive result.
        return this.code - appVersion.code;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
