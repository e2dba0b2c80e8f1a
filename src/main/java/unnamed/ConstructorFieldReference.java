/*
 * A Kotlin function reference to ReflectedField's constructor taking a Field. Invoking it with a
 * Field builds a new ReflectedField, and the name, signature and owner describe that constructor
 * for Kotlin reflection.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReference;
import java.lang.reflect.Field;
import kotlin.reflect.KDeclarationContainer;

public final class ConstructorFieldReference extends FunctionReference implements Function1 {
    public static final ConstructorFieldReference INSTANCE = new ConstructorFieldReference(1);

    public ConstructorFieldReference(int arity) {
        super(arity);
    }

    @Override
    public final String getName() {
        return "<init>";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return ImplLoader.instance.getKotlinClass(ReflectedField.class);
    }

    @Override
    public final String getSignature() {
        return "<init>(Ljava/lang/reflect/Field;)V";
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        Field field = (Field) obj;
        // getClass() throws NullPointerException on a null argument, so null fails before
        // construction.
        field.getClass();
        return new ReflectedField(field);
    }
}
