/*
 * Maps one type state to the type states of its type arguments, for a nullability analyzer walking
 * a type tree. It returns null when the state has no type or the transformer finds no return type.
 * It also returns null when nullable types are allowed and the type's class resolves to a match.
 * Otherwise it pairs the return type's parameters with the type's arguments by position and builds
 * a child state for each pair.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.internal.Lambda;

public final class ResultMapper extends Lambda implements Function1 {
    public final NullabilityAnalyzer owner;
    public final TypeTransformer transformer;

    public ResultMapper(NullabilityAnalyzer owner, TypeTransformer transformer) {
        super(1);
        this.owner = owner;
        this.transformer = transformer;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        NullabilityAnalyzer.TypeState typeState = (NullabilityAnalyzer.TypeState) obj;
        typeState.getClass();
        TypeInfo typeInfo = typeState.typeInfo;
        DataSourceBase type = typeState.type;
        NullabilityAnalyzer analyzer = this.owner;
        boolean nullableAllowed = analyzer.isNullableAllowed();
        TypeTransformer typeTransformer = this.transformer;
        if (nullableAllowed) {
            ClassLookupResult findClass;
            TimedRecord2 match;
            // A resolved match stops descent only while nullable types are allowed; otherwise the
            // lookup is skipped.
            if (type != null && (findClass = typeTransformer.findClass(type)) != null) {
                match = typeTransformer.resolveFor(findClass);
            } else {
                match = null;
            }
            if (match != null) {
                return null;
            }
        }
        if (type != null) {
            ReturnTypeHolder returnType = typeTransformer.getReturnType(type);
            if (returnType != null) {
                Iterable parameters = (Iterable) typeTransformer.getParameters(returnType);
                Iterable arguments = (Iterable) typeTransformer.getArguments(type);
                Iterator it = parameters.iterator();
                Iterator it2 = arguments.iterator();
                // Capacity is the smaller of the two sizes, since pairing stops at the shorter
                // sequence. Any iterable that isn't a collection counts as 10.
                ArrayList arrayList = new ArrayList(Math.min(kotlin.collections.CollectionsKt.collectionSizeOrDefault(parameters, 10), kotlin.collections.CollectionsKt.collectionSizeOrDefault(arguments, 10)));
                // Entries beyond the shorter sequence are ignored; e.g. 2 parameters and 3
                // arguments give 2 states.
                while (it.hasNext() && it2.hasNext()) {
                    Object next = it.next();
                    ProjectionHolder projection = (ProjectionHolder) it2.next();
                    TypeArgument argument = (TypeArgument) next;
                    NullabilityAnalyzer.TypeState state;
                    // A star projection has no concrete type, so its child keeps the parent's
                    // typeInfo and no type holder. Any other argument gets its type holder and a
                    // typeInfo computed from the parent's.
                    if (typeTransformer.isStarProjection(projection)) {
                        state = new NullabilityAnalyzer.TypeState(null, typeInfo, argument);
                    } else {
                        TypeHolder constructor = typeTransformer.toTypeHolder(projection);
                        state = new NullabilityAnalyzer.TypeState(constructor, analyzer.getContext().computeType(typeInfo, analyzer.getBaseType(constructor)), argument);
                    }
                    arrayList.add(state);
                }
                return arrayList;
            }
        }
        return null;
    }
}
