/*
 * Passes the list and a MultiCaseLambda built from the transform with 4 to ArrayConstant, and also
 * keeps the transform.
 */
package unnamed;

import java.util.List;

public final class TransformedList extends ArrayConstant {
    public final KotlinType transform;

    public TransformedList(List<? extends BaseHolder2> list, KotlinType multiCaseLambda) {
        super(list, new MultiCaseLambda(multiCaseLambda, 4));
        this.transform = multiCaseLambda;
    }
}
