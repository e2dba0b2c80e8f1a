/*
 * Resolves a ResolveRequest's supertypes through its TypeResolver and stores the resulting list in
 * request.result. Empty supertypes are first replaced by the resolver's fallback type, or by an
 * empty list when there is none.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

public final class SetResultLambda extends Lambda implements Function1 {
    public final TypeResolver typeResolver;

    @Override
    public final Object invoke(Object obj) {
        TypeResolver.ResolveRequest request = (TypeResolver.ResolveRequest) obj;
        request.getClass();
        TypeResolver typeResolver = this.typeResolver;
        ModuleSource c2 = typeResolver.getProvider();
        Collection supertypes = request.supertypes;
        new DescriptorIterableMapper(1);
        new LambdaAdapter(typeResolver);

        ((HomeCardController) c2).getClass();

        List list = null;
        // For example, empty supertypes with fallback T become [T]; with no fallback, an empty
        // list is passed to resolveTypes.
        if (supertypes.isEmpty()) {

            KotlinType fallbackType = typeResolver.getFallbackType();

            List fallbackList = fallbackType != null ? ProtoUtils.singletonListOf(fallbackType) : null;

            supertypes = (Collection) (fallbackList != null ? fallbackList : Collections.EMPTY_LIST);
        }
        // A List is reused as it is; any other collection is copied with toList.
        if (supertypes instanceof List) {
            list = (List) supertypes;
        }
        List typeList = typeResolver.resolveTypes(list == null ? kotlin.collections.CollectionsKt.toList((Iterable) supertypes) : list);
        // A null result throws NullPointerException here, leaving request.result unchanged.
        typeList.getClass();
        request.result = typeList;
        return Unit.INSTANCE;
    }

    public SetResultLambda(TypeResolver typeResolver) {
        super(1);
        this.typeResolver = typeResolver;
    }
}
