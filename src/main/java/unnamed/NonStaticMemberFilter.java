/*
 * Predicate over member elements that returns true when the wrapped reflective member lacks the
 * static modifier; INSTANCE is one shared object with arity 1, so callers need not allocate.
 */
package unnamed;

import java.lang.reflect.Modifier;
import kotlin.jvm.internal.Lambda;

public final class NonStaticMemberFilter extends Lambda implements Function1 {
    public static final NonStaticMemberFilter INSTANCE = new NonStaticMemberFilter(1);

    public NonStaticMemberFilter(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast to Entry3 means any element of another class throws ClassCastException.
        MemberElement member = (MemberElement) obj;
        return !Modifier.isStatic(((Entry3) member).getMember().getModifiers());
    }
}
