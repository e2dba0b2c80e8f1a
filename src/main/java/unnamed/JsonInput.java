package unnamed;

/**
 * A reader of JSON tokens as the value converters use it: the kind of the next token (9 is null), the null and
 * int tokens, and the path read so far. Plain: no reader over a JSON source is in the checkout.
 */
public abstract class JsonInput {
    public abstract int peek();

    public abstract void nextNull();

    public abstract int nextInt();

    public abstract String getPath();
}
