package unnamed;

/**
 * An HTTP response status: its code and description. Two statuses are equal when their codes
 * are; toString gives "code description" (302 Found). e is 302 Found, the redirect whose target
 * the call log adds.
 */
public final class io2 {
    public static final io2 e = new io2(302, "Found");

    public final int value;
    public final String description;

    public io2(int value, String description) {
        description.getClass();
        this.value = value;
        this.description = description;
    }

    @Override
    public boolean equals(Object other) {
        return (other instanceof io2) && ((io2) other).value == this.value;
    }

    @Override
    public int hashCode() {
        return this.value;
    }

    @Override
    public String toString() {
        return this.value + " " + this.description;
    }
}
