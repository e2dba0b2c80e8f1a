package unnamed;

import kotlin.jvm.internal.Lambda;

public final class ClassSimpleNameFunction extends Lambda implements Function1 {
    public static final ClassSimpleNameFunction INSTANCE = new ClassSimpleNameFunction(1);

    /**
     * Maps a Class to a display name built from its simple name. Returns null when isValidName
     * rejects that name.
     */
    @Override
    public final Object invoke(Object value) {
        String simpleName = ((Class) value).getSimpleName();
        String str = null;
        if (!ClassNameUtil.isValidName(simpleName)) {
            simpleName = null;
        }
        if (simpleName != null) {
            return ClassNameUtil.toDisplayName(simpleName);
        }
        return str;
    }

    public ClassSimpleNameFunction(int i) {
        super(i);
    }
}
