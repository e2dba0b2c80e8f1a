package unnamed;

/**
 * Base of the HTML tokenizer's tokens (CommentToken): a holds the token's type, f() empties the
 * token for reuse, and g(StringBuilder) empties one of its text buffers.
 */
public abstract class hb7 {
    public int a;

    public abstract hb7 f();

    public static void g(StringBuilder builder) {
        if (builder != null) {
            builder.delete(0, builder.length());
        }
    }
}
