package unnamed;

// A value of the reflection copy as LazyValueHolder hands it out; its one caller shows no wrapping, so wrap is plain and gives the value back.
public final class ReflectUtils {
    private ReflectUtils() {
    }

    public static Object wrap(Object value) {
        return value;
    }
}
