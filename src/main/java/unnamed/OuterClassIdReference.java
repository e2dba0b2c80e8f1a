/*
 * Kotlin function reference of arity one that applies getOuterClassId to a ClassId2. Its name,
 * owner and signature let Kotlin reflection describe it.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReference;
import kotlin.reflect.KDeclarationContainer;

/**
 * Callable reference to getOuterClassId on ClassId2; use the shared INSTANCE.
 */
public final class OuterClassIdReference extends FunctionReference implements Function1 {
    /**
     * Arity 1 is passed to FunctionReference, matching the single argument that invoke takes.
     */
    public static final OuterClassIdReference INSTANCE = new OuterClassIdReference(1);

    @Override
    public final String getName() {
        return "getOuterClassId";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        // The owner KClass for ClassId2 is obtained from ImplLoader.instance rather than built
        // here.
        return ImplLoader.instance.getOrCreateKotlinClass(ClassId2.class);
    }

    @Override
    public final String getSignature() {
        return "getOuterClassId()Lorg/jetbrains/kotlin/name/ClassId;";
    }

    @Override
    public final Object invoke(Object o) {
        // A non-ClassId2 argument throws ClassCastException.
        ClassId2 classId = (ClassId2) o;
        return classId.getOuterClassId();
    }

    public OuterClassIdReference(int i) {
        super(i);
    }
}
