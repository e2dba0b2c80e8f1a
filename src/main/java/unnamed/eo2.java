package unnamed;

/**
 * A piece of text as SwitchFunction3's TEXT_LENGTH reads it (the length of a). Nothing else in the
 * checkout uses the type, so it only holds its text.
 */
public final class eo2 {
    public final CharSequence a;

    public eo2(CharSequence a) {
        this.a = a;
    }
}
