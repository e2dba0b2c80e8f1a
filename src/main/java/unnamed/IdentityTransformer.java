/*
 * A ResultTransformer that hands back the same value holder it receives and ignores the file
 * context; INSTANCE is a shared copy.
 */
package unnamed;

public class IdentityTransformer implements ResultTransformer {

    public static final IdentityTransformer INSTANCE = new IdentityTransformer();

    public IdentityTransformer() {
    }

    @Override
    public final ValueHolder5 transform(ValueHolder5 valueHolder5, FileContext fileContext) {
        return valueHolder5;
    }
}
