/*
 * Reflection GenericArrayType that wraps a component type. Equality and hash code depend only on
 * that component, so it equals any GenericArrayType whose component is equal.
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

public final class GenericArrayTypeImpl implements GenericArrayType, Type {
    public final Type componentType;

    public GenericArrayTypeImpl(Type genericComponentType) {
        // Throws NullPointerException on a null component, so the field is never null.
        genericComponentType.getClass();
        this.componentType = genericComponentType;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof GenericArrayType) && this.componentType.equals(((GenericArrayType) obj).getGenericComponentType());
    }

    @Override
    public final Type getGenericComponentType() {
        return this.componentType;
    }

    @Override
    public final String getTypeName() {
        return TypeNames.typeToString(this.componentType) + "[]";
    }

    @Override
    public final int hashCode() {
        return this.componentType.hashCode();
    }

    @Override
    public final String toString() {
        return getTypeName();
    }
}
