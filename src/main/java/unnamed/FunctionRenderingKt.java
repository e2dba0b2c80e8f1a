/*
 * Builds one-line signature text. renderFunction writes "fun", receivers, name, parameter list and
 * return type. renderProperty writes "val" or "var", receivers, name and type. Both use
 * appendReceiverType and the single renderer, taken from ConfigDefaults.firstFeature, for names
 * and types.
 */
package unnamed;

import java.util.List;

/**
 * Renders functions and properties as Kotlin-style signatures.
 */
public abstract class FunctionRenderingKt {

    public static final ConfigValue renderer = ConfigDefaults.firstFeature;

    public static void appendReceiverType(CallableMember $this$appendReceiverAndReceiverType, StringBuilder out) {
        final ValueProvider receiver = DescriptorUtils.getInstanceReceiver($this$appendReceiverAndReceiverType);
        final ValueProvider receiverType = $this$appendReceiverAndReceiverType.getExtensionReceiverParameter();
        ConfigValue config = renderer;

        if (receiver != null) {
            TypeRef receiverType2 = ((TypedValueOrBuilder) receiver).getType();
            out.append(config.renderType(receiverType2));
            out.append(".");
        }

        // With an instance receiver A and an extension receiver B the result is "A.(B.)". With
        // only one of them it is "A." or "B.", and with neither nothing is written. A receiver
        // that is not a TypedValueOrBuilder throws ClassCastException.
        boolean wrapBraces = (receiver != null && receiverType != null);
        if (wrapBraces) out.append("(");

        if (receiverType != null) {
            TypeRef receiverType3 = ((TypedValueOrBuilder) receiverType).getType();
            out.append(config.renderType(receiverType3));
            out.append(".");
        }

        if (wrapBraces) out.append(")");
    }

    public static String renderFunction(FunctionDescriptor function) {
        FilterFunction aa = FilterFunction.E;

        StringBuilder b = new StringBuilder();
        b.append("fun ");

        appendReceiverType(function, b);

        Name name = ((DeclarationDescriptor) function).getName();
        b.append(renderer.renderName(name, true));
        List value = function.getValueParameters();
        // A limit of -1 means no truncation. Every parameter, mapped through FilterFunction.E, is
        // joined with ", " between parentheses, so two parameters rendered p and q give "fun
        // foo(p, q): R".
        kotlin.collections.CollectionsKt.joinTo((Iterable) value, b, ", ", "(", ")", -1, "...", aa);

        b.append(": ");
        TypeRef kotlinType = function.getReturnType();
        b.append(renderer.renderType(kotlinType));

        return b.toString();
    }

    public static String renderProperty(SleepSessionData property) {
        StringBuilder b = new StringBuilder();
        b.append(property.isVar() ? "var " : "val ");

        appendReceiverType(property, b);

        Name name = property.getName();
        b.append(renderer.renderName(name, true));

        b.append(": ");

        TypeRef type = property.getType();
        b.append(renderer.renderType(type));

        return b.toString();
    }
}
