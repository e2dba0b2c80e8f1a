package unnamed;

import kotlin.jvm.internal.Lambda;

public final class ClassSimpleNameFunction extends Lambda implements Function1 {
    public static final ClassSimpleNameFunction INSTANCE = new ClassSimpleNameFunction(1);

    /**
     * Maps a Class to the Name of its simple name. Returns null when isValidIdentifier
     * rejects that name.
     */
    @Override
    public final Object invoke(Object value) {
        String simpleName = ((Class) value).getSimpleName();
        String str = null;
        if (!Name.isValidIdentifier(simpleName)) {
            simpleName = null;
        }
        if (simpleName != null) {
            return Name.identifier(simpleName);
        }
        return str;
    }

    public ClassSimpleNameFunction(int i) {
        super(i);
    }
}
