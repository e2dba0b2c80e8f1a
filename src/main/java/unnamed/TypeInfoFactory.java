package unnamed;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.TypeReference;
import kotlin.reflect.KClassifier;
import kotlin.reflect.KType;

/**
 * Makes the type of a classifier with the given type arguments, not nullable, as the stdlib's
 * type references are made. Bit 1 of defaults means no arguments were given (none are used).
 */
public final class TypeInfoFactory {

    private TypeInfoFactory() {
    }

    public static KType create(KClassifier classifier, List arguments, int defaults) {
        List typeArguments = (defaults & 1) != 0 || arguments == null ? Collections.emptyList() : arguments;
        return new TypeReference(classifier, typeArguments, false);
    }
}
