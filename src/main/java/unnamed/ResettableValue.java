/*
 * A token of type 5 holding a string; reset sets it to null and toString returns it unchanged.
 */
package unnamed;

public class ResettableValue extends TokenBase {
    public String value;

    public ResettableValue() {
        type = 5;
    }

    @Override
    public final TokenBase reset() {
        value = null;
        return this;
    }

    @Override
    public String toString() {
        return this.value;
    }
}
