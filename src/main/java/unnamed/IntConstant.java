/*
 * A BaseIdProvider whose id is a fixed int, set at construction and never changed.
 */
package unnamed;

public class IntConstant extends BaseIdProvider {
    public final int value;

    public IntConstant(int i) {
        this.value = i;
    }

    @Override
    public final int getId() {
        return this.value;
    }
}
