/*
 * Builds and takes apart Kotlin function types. createFunctionType lays out the type arguments as
 * leading types, an optional receiver, the parameters and then the return type. It picks the
 * FunctionN or suspend class by arity and records the layout in annotations: one marks an
 * extension receiver, and the other stores the number of leading types. The readers depend on that
 * order: getVarargCount reads the count back, getExtensionReceiverType indexes just past the
 * leading types, and getValueParameters slices between the receiver and the return type.
 * isBuiltinFunctionType and isSuspendFunctionType classify a type through getFunctionKind.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class TypeUtils {

    /**
     * Returns 0 when the type has no secondaryDescriptor annotation; otherwise it returns the Int
     * under VALUE_NAME, which createFunctionType sets to the number of leading types.
     */
    public static final int getVarargCount(KotlinType type) {
        type.getClass();
        TypedSource2 annotation = TypeAttributeProperties.getAnnotationsAttribute(type.getAttributes()).findAnnotation(AppConfig.secondaryDescriptor);
        if (annotation == null) {
            return 0;
        } else {
            // MapsKt.getValue throws NoSuchElementException when VALUE_NAME is absent, and a
            // holder that is not an IntValueConstant fails the cast.
            BaseHolder2 holder = (BaseHolder2) kotlin.collections.MapsKt.getValue(annotation.getProperties(), Registry2.VALUE_NAME);
            holder.getClass();
            return ((Number) ((IntValueConstant) holder).value).intValue();
        }
    }

    public static final AnnotatedType createFunctionType(BuiltInsProvider builtIns, Collection2 annotations, KotlinType receiverType, List leadingTypes, ArrayList parameterTypes, KotlinType returnType, boolean suspendFunction) {
        Collection2 emptyAnnotations = UiHelper.lockInstance;
        annotations.getClass();
        // Capacity is one slot per leading type and per parameter, one for a receiver if present,
        // and one for the return type; for example, 2 leading types, a receiver and 3 parameters
        // give 7.
        ArrayList arguments = new ArrayList(parameterTypes.size() + leadingTypes.size() + (receiverType != null ? 1 : 0) + 1);
        Iterable leading = (Iterable) leadingTypes;
        ArrayList leadingProjections = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(leading, 10));
        for (KotlinType leadingType : (Iterable<KotlinType>) leading) {
            leadingType.getClass();
            leadingProjections.add(new TypeProjectionImpl(leadingType));
        }
        arguments.addAll(leadingProjections);

        TypeProjectionImpl receiverProjection;
        if (receiverType != null) {
            receiverProjection = new TypeProjectionImpl(receiverType);
        } else {
            receiverProjection = null;
        }
        if (receiverProjection != null) {
            arguments.add(receiverProjection);
        }

        Iterator iterator = parameterTypes.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            Object next = iterator.next();
            int nextIndex = index + 1;
            // index turns negative only after int overflow, that is, past Integer.MAX_VALUE
            // parameters.
            if (index < 0) {
                // throwIndexOverflow never returns normally
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
            KotlinType parameterType = (KotlinType) next;
            parameterType.getClass();
            arguments.add(new TypeProjectionImpl(parameterType));
            index = nextIndex;
        }

        arguments.add(new TypeProjectionImpl(returnType));
        // Arity leaves out the return type: 2 leading types, a receiver and 3 parameters give
        // Function6, or the suspend class of arity 6.
        int arity = parameterTypes.size() + leadingTypes.size() + (receiverType != null ? 1 : 0);
        ActivitySession functionClass;
        if (suspendFunction) {
            functionClass = builtIns.getSuspendFunction(arity);
        } else {
            Name functionPackage = Registry2.FUNCTION_PACKAGE;
            functionClass = builtIns.getFunctionClass("Function" + arity);
        }

        // An extension type gets the primaryDescriptor annotation added unless one is already
        // present; getExtensionReceiverType and getValueParameters later look for it.
        if (receiverType != null) {
            ClassDescriptor2 extensionAnnotation = AppConfig.primaryDescriptor;
            if (!annotations.contains(extensionAnnotation)) {
                Map noArguments = kotlin.collections.MapsKt.emptyMap();
                ArrayList merged = (ArrayList) kotlin.collections.CollectionsKt.plus((Iterable) annotations, new AnnotationFilter(builtIns, extensionAnnotation, noArguments));
                if (merged.isEmpty()) {
                    annotations = emptyAnnotations;
                } else {
                    annotations = new ListCollection(merged);
                }
            }
        }

        // Non-empty leading types add a secondaryDescriptor annotation whose VALUE_NAME argument
        // is their count; an annotation that is already present is kept as is, even if its count
        // differs.
        if (!((Collection) leadingTypes).isEmpty()) {
            int count = leadingTypes.size();
            ClassDescriptor2 varargAnnotation = AppConfig.secondaryDescriptor;
            if (!annotations.contains(varargAnnotation)) {
                Name valueName = Registry2.VALUE_NAME;
                IntValueConstant countValue = new IntValueConstant(count);
                Map annotationArguments = kotlin.collections.MapsKt.mapOf(new kotlin.Pair(valueName, countValue));
                ArrayList merged = (ArrayList) kotlin.collections.CollectionsKt.plus((Iterable) annotations, new AnnotationFilter(builtIns, varargAnnotation, annotationArguments));
                annotations = !merged.isEmpty() ? new ListCollection(merged) : emptyAnnotations;
            }
        }

        // The annotations are wrapped as type attributes and combined with the chosen class and
        // the ordered argument list.
        return KotlinTypeFactory.create(LazyDescriptorFactory.wrapAnnotations(annotations), functionClass, arguments);
    }

    /**
     * Returns null when the annotation is absent, when its first argument is not a string
     * constant, or when the string is not a valid identifier.
     */
    public static final Name getClassName(KotlinType type) {
        TypedSource2 annotation = TypeAttributeProperties.getAnnotationsAttribute(type.getAttributes()).findAnnotation(AppConfig.PARAMETER_NAME_ANNOTATION);
        if (annotation != null) {
            // Only the first annotation argument is read; first throws NoSuchElementException if
            // the annotation has no arguments.
            Object value = kotlin.collections.CollectionsKt.first((Iterable) annotation.getProperties().values());
            BaseHolder2 holder;
            if (value instanceof StringConstant) {
                holder = (StringConstant) value;
            } else {
                holder = null;
            }
            if (holder != null) {
                String name = (String) holder.value;
                if (name != null) {
                    if (!Name.isValidIdentifier(name)) {
                        name = null;
                    }

                    if (name != null) {
                        return Name.identifier(name);
                    }
                }
            }
        }

        return null;
    }

    public static final List getValueParameterTypes(KotlinType type) {
        type.getClass();
        isBuiltinFunctionType(type);
        int count = getVarargCount(type);
        // With no leading types an empty immutable list is returned; with count 2, the result is
        // the types of arguments 0 and 1.
        if (count == 0) {
            return Collections.EMPTY_LIST;
        }
        Iterable leading = (Iterable) type.getArguments().subList(0, count);
        ArrayList types = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(leading, 10));
        for (Configurable argument : (Iterable<Configurable>) leading) {
            KotlinType argumentType = argument.getType();
            argumentType.getClass();
            types.add(argumentType);
        }
        return types;
    }

    public static final FunctionKind getFunctionKind(ClassifierDescriptor descriptor) {
        // Only built-in classifiers of class ActivitySession whose fully qualified name is
        // resolved and non-root are parsed; any name the parser cannot match yields null.
        if (descriptor instanceof ActivitySession && BuiltInsProvider.isBuiltIn(descriptor)) {
            UnsafeQualifiedName fqName = ClassDescriptors.getFqNameOrThrow(descriptor);
            fqName.getClass();
            if (fqName.isResolved() && !fqName.fqName.isEmpty()) {
                KindArityParser parser = FunctionKind.PARSER;
                String shortName = fqName.getShortName().asString();
                shortName.getClass();
                ClassDescriptor2 packageName = fqName.getParent().toSafe();
                packageName.getClass();
                parser.getClass();
                // The parser is given the class's short name and its parent package, for example a
                // name such as Function2 within its package.
                KindArityParser.KindWithArity kindWithArity = KindArityParser.parse(shortName, packageName);
                if (kindWithArity != null) {
                    return kindWithArity.kind;
                }
            }
        }

        return null;
    }

    public static final KotlinType getExtensionReceiverType(KotlinType type) {
        type.getClass();
        isBuiltinFunctionType(type);
        if (TypeAttributeProperties.getAnnotationsAttribute(type.getAttributes()).findAnnotation(AppConfig.primaryDescriptor) != null) {
            // The receiver sits right after the leading types, so with 2 leading types it is
            // argument 2.
            int count = getVarargCount(type);
            return ((Configurable) type.getArguments().get(count)).getType();
        }
        return null;
    }

    public static final List getValueParameters(KotlinType type) {
        type.getClass();
        isBuiltinFunctionType(type);
        List arguments = type.getArguments();
        int count = getVarargCount(type);
        // The start skips the leading types, plus one slot when the type is a built-in function
        // with an extension annotation; the end drops the last argument, which is the return type.
        // For example, with 1 leading type, a receiver, 2 parameters and a return type, there are
        // 5 arguments, so subList(2, 4) is taken.
        return arguments.subList((isBuiltinFunctionType(type) && TypeAttributeProperties.getAnnotationsAttribute(type.getAttributes()).findAnnotation(AppConfig.primaryDescriptor) != null ? 1 : 0) + count, arguments.size() - 1);
    }

    public static final boolean isBuiltinFunctionType(KotlinType type) {
        type.getClass();
        ClassifierDescriptor descriptor = type.getConstructor().getDeclarationDescriptor();
        if (descriptor != null) {
            FunctionKind kind = getFunctionKind(descriptor);
            // Only the plain and suspend function kinds count; any other kind the parser reports
            // returns false.
            if (kind == FunctionKind.Function || kind == FunctionKind.SuspendFunction) {
                return true;
            }
        }

        return false;
    }

    public static final boolean isSuspendFunctionType(KotlinType type) {
        type.getClass();
        ClassifierDescriptor descriptor = type.getConstructor().getDeclarationDescriptor();
        // A type with no declaration descriptor compares null with SuspendFunction and returns
        // false.
        return (descriptor != null ? getFunctionKind(descriptor) : null) == FunctionKind.SuspendFunction;
    }
}
