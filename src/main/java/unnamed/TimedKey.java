/*
 * Value key made of a timestamp and an index; equals compares both fields, so equal keys also hash
 * equally.
 */
package unnamed;

public final class TimedKey {
    public final long timestamp;
    public final int index;

    public TimedKey(long timestamp, int index) {
        this.timestamp = timestamp;
        this.index = index;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof TimedKey))
                return false;
            else {
                TimedKey key = (TimedKey) other;

                if (this.timestamp != key.timestamp || this.index != key.index) {
                    return false;
                }
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        long l = this.timestamp;
        // Folds the long's two halves as Long.hashCode does, then combines with the index; e.g.
        // timestamp 1 and index 2 give 1 * 31 + 2 = 33.
        return ((int) (l ^ (l >>> 32))) * 31 + this.index;
    }
}
