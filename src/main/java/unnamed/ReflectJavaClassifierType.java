/*
 * Wraps a reflection Type as a classifier type and chooses its classifier once, in the
 * constructor. Plain classes and the raw class of a parameterized type get a Provider2, type
 * variables get a TypeVariableClassifier, and any other kind of Type is rejected. Type arguments
 * are read from the wrapped Type on each call, and annotations are always absent.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class ReflectJavaClassifierType extends JavaTypeBase implements ClassifierTypeMarker {
    public final JavaClassifier classifier;
    public final Type javaType;

    public ReflectJavaClassifierType(Type type) {
        super();
        type.getClass();
        this.javaType = type;
        JavaClassifier provider2 ;
        if (type instanceof Class) {
            provider2 = new Provider2((Class) type);
        } else if (type instanceof TypeVariable) {
            provider2 = new TypeVariableClassifier((TypeVariable) type);
        } else {
            if (!(type instanceof ParameterizedType)) {
                CrashReportCleaner.throwIllegalStateFormatted("Not a classifier type (", type.getClass(), "): ", type);
                throw null;
            }
            // For example, List<String> is classified by List itself; its String argument is
            // reached only through getTypeArguments.
            Type type1 = ((ParameterizedType) type).getRawType();
            type1.getClass();
            provider2 = new Provider2((Class) type1);
        }
        this.classifier = provider2;
    }

    @Override
    public final Type getReflectType() {
        return this.javaType;
    }

    @Override
    public final Collection getAnnotations() {
        return kotlin.collections.CollectionsKt.emptyList();
    }

    @Override
    public final JavaAnnotation findAnnotation(ClassDescriptor2 fqName) {
        fqName.getClass();
        return null;
    }

    public final ArrayList getTypeArguments() {
        // Each argument is wrapped by JavaTypeBase.FACTORY, in the order that typeArgumentsOf
        // returns them.
        Iterable<Type> rawType = (Iterable<Type>) ListBuilder.typeArgumentsOf(this.javaType);
        int rawTypeLength = kotlin.collections.CollectionsKt.collectionSizeOrDefault(rawType, 10);
        ArrayList javaTypeArgs = new ArrayList(rawTypeLength);
        Iterator<Type> it = rawType.iterator();
        while (it.hasNext()) {
            JavaTypeBase.COMPANION.getClass();
            Type rawTypeArg = it.next();
            javaTypeArgs.add(JavaTypeBase.FACTORY.wrap(rawTypeArg));
        }
        return javaTypeArgs;
    }

    /**
     * True only for a bare Class that declares at least one type parameter: List.class gives true,
     * String.class false, and a parameterized List<String> false, since it is not a Class.
     */
    public final boolean hasTypeParameters() {
        Type reflectType = this.javaType;
        if (reflectType instanceof Class) {
            TypeVariable[] typeVariableArray = ((Class) reflectType).getTypeParameters();
            typeVariableArray.getClass();
            if (!(typeVariableArray.length == 0)) {
                return true;
            }
        }
        return false;
    }
}
