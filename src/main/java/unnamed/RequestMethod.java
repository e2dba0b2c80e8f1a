package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The method of a served HTTP request (GET, POST, ...), kept by its name as the request gave it.
 * Two methods are equal when their names are.
 */
public final class RequestMethod {
    public static final Companion Companion = new Companion(null);
    public final String value;

    public RequestMethod(String value) {
        value.getClass();
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof RequestMethod && this.value.equals(((RequestMethod) other).value));
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return "RequestMethod(value=" + this.value + ")";
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public final RequestMethod parse(String method) {
            return new RequestMethod(method);
        }
    }
}
