/*
 * Immutable version number built from an int array. The first three entries become major, minor
 * and patch, or -1 when an entry is missing, and any entries after the third are copied into
 * extra. isAtLeast compares only major, minor and patch in that order; equals and hashCode also
 * include extra; toString joins the components with dots up to the first -1.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class BinaryVersion {

    public final int[] components;
    public final int major;
    public final int minor;
    public final int patch;
    public final List<Integer> extra;

    static {
        new BinaryVersion.Companion((DefaultConstructorMarker) null);
    }

    public BinaryVersion(int... components) {
        super();
        this.components = components;
        // getOrNull returns null past the end of the array, so new BinaryVersion(1) has minor -1
        // and patch -1.
        Integer component = kotlin.collections.ArraysKt.getOrNull(this.components, 0);
        this.major = component != null ? component.intValue() : -1;
        component = kotlin.collections.ArraysKt.getOrNull(this.components, 1);
        this.minor = component != null ? component.intValue() : -1;
        component = kotlin.collections.ArraysKt.getOrNull(this.components, 2);
        this.patch = component != null ? component.intValue() : -1;

        List rest;
        if (this.components.length > 3) {
            // Arrays longer than 1024 entries are logged and rejected; throw null raises a
            // NullPointerException.
            if (this.components.length > 1024) {
                Logger2.error("BinaryVersion with length more than 1024 are not supported. Provided length " + this.components.length + '.');
                throw null;
            }

            // Copies entries from index 3 onward, so {1,2,3,4,5} gives extra [4,5].
            rest = kotlin.collections.CollectionsKt.toList(new IntArrayList(this.components).subList(3, this.components.length));
        } else {
            rest = Collections.EMPTY_LIST;
        }

        this.extra = rest;
    }

    /**
     * Extra components are ignored here; for version 1.4.0, isAtLeast(1,3,9) is true because of
     * minor, and isAtLeast(1,4,1) is false because of patch.
     */
    public final boolean isAtLeast(int major, int minor, int patch) {
        if (this.major > major) {
            return true;
        } else if (this.major < major) {
            return false;
        } else if (this.minor > minor) {
            return true;
        } else if (this.minor < minor) {
            return false;
        } else {
            return this.patch >= patch;
        }
    }

    @Override
    public final boolean equals(Object other) {
        // The runtime classes must match exactly, so two different subclasses with the same
        // numbers are not equal.
        if (other != null && this.getClass().equals(other.getClass())) {
            BinaryVersion version = (BinaryVersion) other;
            return this.major == version.major && this.minor == version.minor && this.patch == version.patch && Intrinsics.areEqual(this.extra, version.extra);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Each step adds result*31 plus the next field to result, which multiplies it by 32; major
        // 1 and minor 2 give 34 before patch is added.
        int result = this.major;
        result += result * 31 + this.minor;
        result += result * 31 + this.patch;
        result += result * 31 + this.extra.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        List<Integer> requiredVersion = new ArrayList<>();

        for (int component : this.components) {
            // The first -1 ends the output, so {1,-1,5} prints "1", and an empty array or one that
            // starts with -1 prints "unknown".
            if (component == -1) {
                break;
            }

            requiredVersion.add(Integer.valueOf(component));
        }

        // A limit of -1 means no truncation, so every collected component is joined.
        return requiredVersion.isEmpty() ? "unknown" : kotlin.collections.CollectionsKt.joinToString(requiredVersion, ".", "", "", -1, "...", null);
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
