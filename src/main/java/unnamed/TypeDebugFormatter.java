/*
 * Builds multi-line debug text for a callable: its string form, hash code and runtime class. It
 * then gives the rendered name and runtime class of its return type and of each declaration that
 * contains it, outward.
 */
package unnamed;

public abstract class TypeDebugFormatter {
    public static final String describe(CallableMember2 function) {
        StringBuilder sb = new StringBuilder("type: ");
        sb.append(function);
        sb.append('\n');

        sb.append("hashCode: ");
        sb.append(function.hashCode());
        sb.append('\n');

        sb.append("javaClass: ");
        sb.append(function.getClass().getCanonicalName());
        sb.append('\n');

        // The classifier that declares the type, then each declaration that contains it.
        DeclarationDescriptor type;
        // The loop ends when getContainingDeclaration returns null. A null return type skips it
        // entirely, and one that is not a DeclarationDescriptor throws ClassCastException.
        for (type = (DeclarationDescriptor) function.getReturnType(); type != null; type = type.getContainingDeclaration()) {
            sb.append("fqName: ".concat(ConfigDefaults.firstFeature.render(type)));
            sb.append('\n');

            sb.append("javaClass: ");
            sb.append(type.getClass().getCanonicalName());
            sb.append('\n');
        }

        return sb.toString();
    }
}
