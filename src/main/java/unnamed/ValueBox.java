/*
 * Serializable mutable holder for one value; toString prints "null" for an empty box.
 */
package unnamed;

import java.io.Serializable;

public final class ValueBox implements Serializable {

    public Object value;

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }

}
