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

        KotlinType type;
        for (type = function.getReturnType(); type != null; type = type.getParent()) {
            sb.append("fqName: ".concat(ConfigDefaults.firstFeature.render(type)));
            sb.append('\n');

            sb.append("javaClass: ");
            sb.append(type.getClass().getCanonicalName());
            sb.append('\n');
        }

        return sb.toString();
    }
}
