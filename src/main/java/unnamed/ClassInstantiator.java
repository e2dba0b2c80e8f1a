package unnamed;

/**
 * Makes the plug-in's input object (LocalePluginUtils) from its class through the class's
 * no-argument constructor.
 */
public final class ClassInstantiator {

    private ClassInstantiator() {
    }

    public static Object from(Class cls) {
        try {
            java.lang.reflect.Constructor constructor = cls.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create " + cls.getName(), e);
        }
    }
}
