package unnamed;

// The text form of the secret's digest that the hidden strings' key is derived from (CallbackDispatcher.decryptString); the hidden strings stay hidden, so it gives no text.
public final class ByteEncoder {
    private ByteEncoder() {
    }

    public static byte[] encode(byte[] data) {
        return new byte[0];
    }
}
