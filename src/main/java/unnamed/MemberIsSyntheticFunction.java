/*
 * Wraps Member.isSynthetic() as a one-argument function reference. It reports its name, owning
 * class and JVM signature, and invoke returns the boxed result.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReference;
import java.lang.reflect.Member;
import kotlin.reflect.KDeclarationContainer;

public final class MemberIsSyntheticFunction extends FunctionReference implements Function1 {
    /**
     * Shared instance created with arity 1.
     */
    public static final MemberIsSyntheticFunction INSTANCE = new MemberIsSyntheticFunction(1);

    @Override
    public final String getName() {
        return "isSynthetic";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return ImplLoader.instance.classOf(Member.class);
    }

    @Override
    public final String getSignature() {
        return "isSynthetic()Z";
    }

    @Override
    public final Object invoke(Object obj) {
        Member member = (Member) obj;
        // A null member fails here with a NullPointerException.
        member.getClass();
        return Boolean.valueOf(member.isSynthetic());
    }

    public MemberIsSyntheticFunction(int i) {
        super(i);
    }
}
