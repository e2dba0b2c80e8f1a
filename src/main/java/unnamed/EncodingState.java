package unnamed;

// The text encoding state that an HTTP action reads before building a plain-text body
// (AudioPlayerStatus); nothing in the checkout sets it or uses what is read, so it holds 0.
public final class EncodingState {
    public static int version;

    private EncodingState() {
    }
}
