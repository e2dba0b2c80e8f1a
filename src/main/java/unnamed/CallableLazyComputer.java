/*
 * A lazily evaluated supplier of reflection data for one callable, where the mode fixed at
 * construction picks what getValue2 computes. Mode 0 gives the argument array, mode 1 a
 * descriptor-derived value, mode 2 the parameter list, mode 3 the Java return type, mode 4 the
 * Kotlin return type info, and any other mode the type-parameter list. Mode 4 hands a nested
 * mode-3 computer to the KTypeInfo it builds, so the Java type is supplied through this same
 * class.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Lambda;

public final class CallableLazyComputer extends Lambda implements ValueSupplier {
    public final CallableFunction callable;
    public final int mode;

    /**
     * The Lambda superclass is given arity 0 because getValue2 takes no arguments.
     */
    public CallableLazyComputer(CallableFunction callable, int i) {
        super(0);
        this.mode = i;
        this.callable = callable;
    }

    @Override
    public final Object getValue2() {
        int mode = this.mode;
        CallableFunction callable = this.callable;
        switch (mode) {
            case 0:
                // Slots are laid out as every parameter, one more if the callable is suspend, one
                // int mask word per 32 parameters, then one final slot. For example, 33 parameters
                // on a non-suspend callable give 33 + 2 + 1 = 36 slots, since (33 + 31) / 32 = 2.
                int argumentCount = callable.getParameters().size() + (callable.isSuspend() ? 1 : 0);
                int maskCount = (callable.getParameters().size() + 31) / 32;
                Object[] args = new Object[argumentCount + maskCount + 1];
                // Only optional parameters and varargs are prefilled; every other slot, including
                // the final one, stays null.
                for (KParameterInfo parameter : (List<KParameterInfo>) callable.getParameters()) {
                    if (parameter.isOptional()) {
                        KTypeInfo type = parameter.getType();
                        ClassDescriptor2 classDescriptor = jp7.a;
                        KotlinType kotlinType = type.type;
                        // optional parameters of non-inline types get a default value for their Java type
                        if (kotlinType == null || !InlineClassChecker.isInlineClass(kotlinType)) {
                            args[parameter.index] = jp7.e(ReflectionUtils.javaTypeOf(parameter.getType()));
                            continue;
                        }
                    }
                    // An optional parameter whose type is an inline class skips the default above
                    // and reaches this check, so its slot stays null unless it is a vararg.
                    if (parameter.isVararg()) {
                        args[parameter.index] = CallableFunction.emptyArrayFor(parameter.getType());
                    }
                }
                // Every mask word starts as the boxed Integer 0.
                for (int i2 = 0; i2 < maskCount; i2++) {
                    args[argumentCount + i2] = 0;
                }
                return args;
            case 1:
                return jp7.d(callable.getDescriptor());
            case 2:
                if0 desc = callable.getDescriptor();
                ArrayList result2 = new ArrayList();
                int index = 0;
                // Receiver entries are added only for an unbound callable, so a bound callable's
                // value parameters start at index 0. For example, an unbound callable with both
                // receivers and 2 value parameters gets indices 0 (instance), 1 (extension), 2 and
                // 3.
                if (!callable.isBound()) {
                    ValueProvider instanceReceiver = jp7.g(desc);
                    if (instanceReceiver != null) {
                        result2.add(new KParameterInfo(callable, 0, ReceiverKind.INSTANCE, new ValueSupplier3(instanceReceiver, 0)));
                        index = 1;
                    }
                    ValueProvider extensionReceiver = desc.J();
                    if (extensionReceiver != null) {
                        result2.add(new KParameterInfo(callable, index, ReceiverKind.EXTENSION_RECEIVER, new ValueSupplier3(extensionReceiver, 1)));
                        index++;
                    }
                }
                int valueParameterCount = desc.D().size();
                for (int valueIndex = 0; valueIndex < valueParameterCount; valueIndex++) {
                    result2.add(new KParameterInfo(callable, index, ReceiverKind.VALUE, new IndexedItemSupplier(desc, valueIndex)));
                    index++;
                }
                // Sorting by name happens only when the callable requests it, the descriptor is a
                // FilterChain, and there are at least two entries.
                if (callable.sortsParametersByName() && (desc instanceof FilterChain) && result2.size() > 1) {
                    SortHelper.sortList(result2, new NameComparator());
                }
                // Spare capacity is dropped from the list before it is returned.
                result2.trimToSize();
                return result2;
            case 3:
                Type fallback = null;
                ParameterizedType parameterizedType;
                // For a suspend callable, a trailing Continuation2 parameter of the form
                // Continuation2<? super T> gives T as the return type in place of the caller's
                // declared return type.
                if (callable.isSuspend()) {
                    Object lastParameterType = kotlin.collections.CollectionsKt.lastOrNull(callable.getCaller().getParameterTypes());
                    if (lastParameterType instanceof ParameterizedType) {
                        parameterizedType = (ParameterizedType) lastParameterType;
                    } else {
                        parameterizedType = null;
                    }
                    // a trailing continuation parameter carries the real return type as its lower bound
                    if (ObjectUtils.areEqual(parameterizedType != null ? parameterizedType.getRawType() : null, Continuation2.class)) {
                        Type[] actualTypeArguments = parameterizedType.getActualTypeArguments();
                        actualTypeArguments.getClass();
                        // single throws if the continuation does not have exactly one type
                        // argument.
                        Object typeArgument = kotlin.collections.ArraysKt.single(actualTypeArguments);
                        WildcardType wildcardType;
                        if (typeArgument instanceof WildcardType) {
                            wildcardType = (WildcardType) typeArgument;
                        } else {
                            wildcardType = null;
                        }
                        if (wildcardType != null) {
                            Type[] lowerBounds = wildcardType.getLowerBounds();
                            if (lowerBounds != null) {
                                fallback = (Type) kotlin.collections.ArraysKt.first(lowerBounds);
                            }
                        }
                    }
                }
                // The caller's declared return type is used when the callable is not suspend or
                // the last parameter does not have that continuation shape.
                if (fallback == null) {
                    return callable.getCaller().getReturnType();
                }
                return fallback;
            case 4:
                // requireNonNull throws NullPointerException if the descriptor has no return type.
                return new KTypeInfo(Objects.requireNonNull(callable.getDescriptor().getReturnType()), new CallableLazyComputer(callable, 3));
            default:
                // Each type parameter descriptor is wrapped together with the callable. The list
                // is presized to the source size, or to 10 when the source is not a Collection.
                List<ri7> result = callable.getDescriptor().getTypeParameters();
                result.getClass();
                Iterable iterable = result;
                ArrayList collection = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
                Iterator iterator = iterable.iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    collection.add(new KTypeParameterInfo(callable, Objects.requireNonNull((ri7) next)));
                }
                return collection;
        }
    }
}
