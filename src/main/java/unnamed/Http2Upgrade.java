package unnamed;

// A protocol upgrade that a server response may be asked for; Http2ResponseHeaders refuses every one and reads nothing of it, so it is plain.
public final class Http2Upgrade {
    private Http2Upgrade() {
    }

    /** The upgrade that a call asks for. */
    public static class Context {
    }
}
