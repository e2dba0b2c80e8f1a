/*
 * Pairs an unchangeable byte value with a flag that callers may change.
 */
package unnamed;

public class ByteFlagHolder {
    public boolean flag;
    public final byte value;

    public ByteFlagHolder(byte value, boolean flag) {
        this.value = value;
        this.flag = flag;
    }
}
