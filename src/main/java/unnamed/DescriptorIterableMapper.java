/*
 * Maps a callable member to its exception types: an ExtendedMember yields its collectItems(false)
 * result followed by the extra collection from its info, and any other member yields
 * getExceptionTypes.
 */
package unnamed;

import java.util.Collection;

public final class DescriptorIterableMapper extends kotlin.jvm.internal.Lambda implements Function1 {
    public DescriptorIterableMapper(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object function) {
        CallableMember2 callableDescriptor = (CallableMember2) function;

        ExtendedMember extendedFunction = 
                callableDescriptor instanceof ExtendedMember
                ? (ExtendedMember) callableDescriptor
                : null;

        Collection thrownExceptions;

        if (extendedFunction != null) {
            Collection declaredExceptions = ((ExtendedMember.Info) extendedFunction.info.get()).extra;
            // The collected items come first and the declared extras are appended after them.
            thrownExceptions = kotlin.collections.CollectionsKt.plus((Iterable) extendedFunction.collectItems(false), declaredExceptions);
        } else {
            thrownExceptions = callableDescriptor.getExceptionTypes();
        }

        return (Iterable) thrownExceptions;
    }
}
