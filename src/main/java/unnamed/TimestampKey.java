/*
 * Pairs a timestamp with an index; two keys are equal when both fields match.
 */
package unnamed;

public final class TimestampKey
{
    public final long timestamp;
    public final int index;

    public TimestampKey(long timestamp, int index)
    {
        this.timestamp = timestamp;
        this.index = index;
    }

    @Override
    public final boolean equals(Object obj)
    {
        // The same reference is equal at once, and anything that is not a TimestampKey, null
        // included, is never equal.
        if(this != obj)
        {
            if(obj instanceof TimestampKey)
                if(timestamp != ((TimestampKey) (obj = (TimestampKey)obj)).timestamp || index != ((TimestampKey) (obj)).index)
                    return false;
                else
                    return true;
            return false;
        }
        return true;
    }
}
