/*
 * Callback with an isInline query and an onResult that receives a BaseJsonGenerator and an int.
 */
package unnamed;

public interface InlineCallback {
    boolean isInline();

    void onResult(BaseJsonGenerator generator, int value);
}
