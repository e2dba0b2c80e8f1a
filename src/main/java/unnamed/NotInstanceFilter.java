/*
 * A shared single-argument predicate that casts its argument to DeclarationDescriptor and returns
 * true only when it is not a HeaderItem; a null argument throws.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class NotInstanceFilter extends Lambda implements Function1 {
    public static final NotInstanceFilter INSTANCE = new NotInstanceFilter(1);

    public NotInstanceFilter(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        DeclarationDescriptor descriptor = (DeclarationDescriptor) obj;
        descriptor.getClass();
        return !(descriptor instanceof HeaderItem);
    }
}
