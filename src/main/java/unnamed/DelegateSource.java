package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The status of a served HTTP response: its numeric code and reason text. DEFAULT (200 OK) is the
 * status a response has until one is set.
 */
public final class DelegateSource {
    public static final Companion Companion = new Companion(null);
    public static final DelegateSource DEFAULT = new DelegateSource(200, "OK");
    public final int code;
    public final String description;

    public DelegateSource(int code, String description) {
        description.getClass();
        this.code = code;
        this.description = description;
    }

    @Override
    public String toString() {
        return this.code + " " + this.description;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
