package unnamed;

import java.lang.reflect.TypeVariable;

// A type parameter of a Java class or constructor read through reflection; plain: its callers only wrap the reflection type variable, and nothing reads it back yet.
public final class TypeVariableClassifier {
    public final TypeVariable typeVariable;

    public TypeVariableClassifier(TypeVariable typeVariable) {
        typeVariable.getClass();
        this.typeVariable = typeVariable;
    }
}
