/*
 * Holds a name with a string value; the long, int and boolean constructors store String.valueOf of
 * the value, so 5 becomes "5" and true "true", and the no-argument constructor leaves both null.
 */
package unnamed;

public class NameValuePair {
    public String name;
    public String value;

    public NameValuePair(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public NameValuePair() {
    }

    public NameValuePair(String name, long value) {
        this(name, String.valueOf(value));
    }

    public NameValuePair(String name, int value) {
        this(name, String.valueOf(value));
    }

    public NameValuePair(String name, boolean value) {
        this(name, String.valueOf(value));
    }
}
