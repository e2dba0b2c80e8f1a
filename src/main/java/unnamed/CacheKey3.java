/*
 * Key matched on tag and offset, with a negative index on either side acting as a wildcard for the
 * index.
 */
package unnamed;

import android.text.TextUtils;

import androidx.core.util.ObjectsCompat;

public class CacheKey3 {
    public final String tag;
    public final int index;
    public final int offset;

    public CacheKey3(String tag, int index, int offset) {
        this.tag = tag;
        this.index = index;
        this.offset = offset;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CacheKey3)) {
            return false;
        }
        final CacheKey3 other = (CacheKey3) o;
        return other.offset == this.offset
                && TextUtils.equals(this.tag, other.tag)
                && (this.index < 0 || other.index < 0 || other.index == this.index);
    }

    @Override
    public final int hashCode() {
        // index is left out of the hash so that a wildcard key and a concrete key that compare
        // equal also hash the same.
        return ObjectsCompat.hash(this.tag, this.offset);
    }
}
