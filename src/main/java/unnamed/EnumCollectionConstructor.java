/*
 * Creates empty EnumSet or EnumMap instances for Gson, choosing which from kind and taking the
 * enum class from the first type argument of the stored generic type. A type that is not
 * parameterized, or whose first argument is not a plain Class, goes to
 * CollectionConstructor.throwJsonIo with a message naming the collection.
 */
package unnamed;

import com.google.gson.internal.ObjectConstructor;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumMap;
import java.util.EnumSet;

public final class EnumCollectionConstructor implements ObjectConstructor {
    /**
     * Selects the product: 0 builds an EnumSet, any other value an EnumMap.
     */
    public final int kind;
    public final Type type;

    public EnumCollectionConstructor(Type type, int i) {
        this.kind = i;
        this.type = type;
    }

    @Override
    public final Object construct() {
        Type type = this.type;
        switch (this.kind) {
            case 0:
                if (type instanceof ParameterizedType) {
                    // For EnumSet<Color> this is Color.class, giving EnumSet.noneOf(Color.class);
                    // a type variable or wildcard argument is not a Class and takes the error
                    // call.
                    Type type2 = ((ParameterizedType) type).getActualTypeArguments()[0];
                    if (type2 instanceof Class) {
                        return EnumSet.noneOf((Class) type2);
                    }
                    CollectionConstructor.throwJsonIo(type, "Invalid EnumSet type: ");
                    return null;
                }
                CollectionConstructor.throwJsonIo(type, "Invalid EnumSet type: ");
                return null;
            default:
                if (type instanceof ParameterizedType) {
                    Type type3 = ((ParameterizedType) type).getActualTypeArguments()[0];
                    if (type3 instanceof Class) {
                        return new EnumMap((Class) type3);
                    }
                    CollectionConstructor.throwJsonIo(type, "Invalid EnumMap type: ");
                    return null;
                }
                CollectionConstructor.throwJsonIo(type, "Invalid EnumMap type: ");
                return null;
        }
    }
}
