/*
 * Shares one Utf8 converter through a mutable public static field, null until assigned.
 */
package unnamed;

import androidx.emoji2.text.flatbuffer.Utf8;

public abstract class SharedHolder2 {
    public static Utf8 instance;
}
