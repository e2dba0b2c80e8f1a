/*
 * A Kotlin function reference for ClassId2's getOuterClassId. It reports that method's name, owner
 * class and JVM signature, and its invoke calls the method on the given id. INSTANCE is the single
 * shared instance.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReference;
import kotlin.reflect.KDeclarationContainer;

public final class OuterClassIdFunction extends FunctionReference implements Function1 {
    /**
     * The 1 passed to the superclass is the reference's arity, matching invoke's single argument.
     */
    public static final OuterClassIdFunction INSTANCE = new OuterClassIdFunction(1);

    @Override
    public final String getName() {
        return "getOuterClassId";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return ImplLoader.instance.classOf(ClassId2.class);
    }

    @Override
    public final String getSignature() {
        return "getOuterClassId()Lorg/jetbrains/kotlin/name/ClassId;";
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument that is not a ClassId2 fails here with ClassCastException.
        ClassId2 classId2 = (ClassId2) obj;
        return classId2.getOuterClassId();
    }

    public OuterClassIdFunction(int i) {
        super(i);
    }
}
