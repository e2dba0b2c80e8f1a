/*
 * Shared singleton TypedItem whose getType always reports 0.
 */
package unnamed;

public final class EmptyUnknownSize extends TypedItem {
    public static final EmptyUnknownSize INSTANCE = new EmptyUnknownSize();

    @Override
    public final int getType() {
        return 0;
    }
}
