package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Member;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;

/**
 * Reflection-backed view of a constructor and its type parameters.
 */
public final class ReflectedConstructor extends eu5 implements z03 {

    public final Constructor<?> constructor;

    public ReflectedConstructor(Constructor<?> constructor) {
        this.constructor = constructor;
    }

    @Override
    public final Member getMember() {
        return constructor;
    }

    @Override
    public final ArrayList getTypeParameters() {
        // Each reflected type variable is wrapped in TypeVariableClassifier in declaration order; a non-generic
        // constructor gives an empty list.
        TypeVariable[] fromReflection = constructor.getTypeParameters();
        ArrayList fromKotlin = new ArrayList<>(fromReflection.length);
        for (TypeVariable typeVariable : fromReflection) {
            fromKotlin.add(new TypeVariableClassifier(typeVariable));
        }
        return fromKotlin;
    }
}
