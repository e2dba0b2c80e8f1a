/*
 * Maps a KotlinType to a Configurable by taking its constructor descriptor and handing it to the
 * subclass's createType. The companion Factory builds substitutions from a descriptor's parameters
 * and a list of arguments. If the first parameter is missing or not declared in a class, it keeps
 * a positional ParameterArgumentMapping. Otherwise it pairs each parameter's declaration with an
 * argument in a map inside a ResultType.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class TypeMapper2 extends BaseOption {
    /**
     * The shared Factory, built with a null Kotlin constructor marker.
     */
    public static final Factory Companion = new Factory(null);

    public static final class Factory {
        public Factory(DefaultConstructorMarker marker) {
        }

        public final BaseOption buildSubstitution(CallableMember2 typeAliasDescriptor, List list) {
            List parameters = typeAliasDescriptor.getParameters();
            TypeParameterDescriptor firstTypeParameter = (TypeParameterDescriptor) kotlin.collections.CollectionsKt.firstOrNull(parameters);
            // An empty parameter list gives a null first element, so it also takes the positional
            // path.
            if (firstTypeParameter == null || !firstTypeParameter.isDeclaredInClass()) {
                return new ParameterArgumentMapping(parameters, list);
            }
            List<TypeParameterDescriptor> declaredTypeParameters = typeAliasDescriptor.getParameters();
            // Pre-sized to the parameter count, with 10 used when the source is not a Collection.
            List arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(declaredTypeParameters, 10));
            Iterator<TypeParameterDescriptor> it = declaredTypeParameters.iterator();
            while (it.hasNext()) {
                TypeParameterDescriptor parameter = it.next();
                arrayList.add(parameter.getDeclaration());
            }
            // zip stops at the shorter list, so with 2 parameters and 3 arguments the map gets 2
            // entries. For duplicate declarations, toMap keeps the last pairing.
            return new ResultType(kotlin.collections.MapsKt.toMap(kotlin.collections.CollectionsKt.zip(arrayList, list)));
        }

        /**
         * The factory argument is not used; the given map is wrapped as is.
         */
        public static ResultType createFromMap(Factory factory, Map map) {
            return new ResultType(map);
        }
    }

    public abstract Configurable createType(CallableMember2 typeAliasDescriptor);

    @Override
    public final Configurable createHandler(KotlinType type) {
        // Resolves the descriptor through getConstructor() and delegates to the subclass's createType.
        CallableMember2 typeConstructor = type.getConstructor();
        return createType(typeConstructor);
    }
}
