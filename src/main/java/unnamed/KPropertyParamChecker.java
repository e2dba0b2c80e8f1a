/*
 * Checks that the declared type of a call's second parameter can accept KProperty<*>. It looks up
 * the KProperty class in the parameter's module and builds a type from that class, using an
 * argument made from its first type parameter. The parameter is accepted when that built type is a
 * subtype of the parameter's type. describeViolation delegates the message to BlockTableL.
 */
package unnamed;

import java.util.List;

public final class KPropertyParamChecker implements ArgumentChecker {
    public static final KPropertyParamChecker INSTANCE = new KPropertyParamChecker();

    @Override
    public final String describeViolation(CallContext context) {
        return BlockTableL.describe(this, context);
    }

    @Override
    public final boolean isValidArgument(CallContext context) {
        // Index 1 is the second parameter, and the later cast to PropertyDescriptor relies on it
        // being a property.
        ValueParameter param = (ValueParameter) context.getParameters().get(1);
        KindHolder.Companion companion = KindHolder.KIND;
        param.getClass();
        int i = TypeUtilsKt.DEFAULT_ID;
        ModuleDescriptor module = DescriptorUtils.moduleOf(param);
        module.getClass();
        companion.getClass();
        ActivitySession session = DescriptorLookups.findClass(module, AppConfig.KOTLIN_PROPERTY_FQ_NAME);
        AnnotatedType defaultType = null;
        // If the class cannot be found in the module, defaultType stays null and the check returns
        // false.
        if (session != null) {
            TypeAttributes.companion.getClass();
            TypeAttributes attributes = TypeAttributes.EMPTY;
            Collector collector2 = session.getDescriptor();
            List parameters = collector2.getParameters();
            parameters.getClass();
            Object marker = kotlin.collections.CollectionsKt.first(parameters);
            marker.getClass();
            ProtoBuilderDefault protoBuilderDefault = new ProtoBuilderDefault((TypeParameterDescriptor) marker);
            defaultType = TypeFactory.simpleType(attributes, session, ProtoUtils.singletonListOf(protoBuilderDefault));
        }
        if (defaultType != null) {
            KotlinType propertyType = ((PropertyDescriptor) param).getType();
            propertyType.getClass();
            UnwrappedType arguments = TypeSubstitutions.copyOf(propertyType, false);
            arguments.getClass();
            // The built type is the subtype here, so the parameter's type may be KProperty<*>
            // itself or any supertype of it, matching getDescription.
            boolean b = TypeChecker.DEFAULT.isSubtypeOf(defaultType, arguments);
            return b;
        }
        return false;
    }

    @Override
    public final String getDescription() {
        return "second parameter must be of type KProperty<*> or its supertype";
    }
}
