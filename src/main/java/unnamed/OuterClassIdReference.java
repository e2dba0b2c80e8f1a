package unnamed;

import kotlin.jvm.internal.FunctionReference;
import kotlin.reflect.KDeclarationContainer;

/**
 * Callable reference to getOuterClassId on wn0; use the shared INSTANCE.
 */
public final class OuterClassIdReference extends FunctionReference implements Function1 {
    public static final OuterClassIdReference INSTANCE = new OuterClassIdReference(1);

    @Override
    public final String getName() {
        return "getOuterClassId";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return wu5.a.b(wn0.class);
    }

    @Override
    public final String getSignature() {
        // JVM descriptor matching getName; keep both in step if either changes.
        return "getOuterClassId()Lorg/jetbrains/kotlin/name/ClassId;";
    }

    @Override
    public final Object invoke(Object o) {
        // A non-wn0 argument throws ClassCastException.
        wn0 classId = (wn0) o;
        return classId.f();
    }

    public OuterClassIdReference(int i) {
        super(i);
    }
}
