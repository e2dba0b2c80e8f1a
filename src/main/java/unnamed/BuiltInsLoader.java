/*
 * Builds the single shared BUILTINS instance once, in static initialisation. It does this from a
 * new WorkRegistry filled by ExtensionRegistry.registerAll, passing that registry's delegates to
 * the parent constructor in fixed positional order. It also turns a class descriptor into the
 * resource path of its .kotlin_builtins file.
 */
package unnamed;

import java.util.Objects;

public final class BuiltInsLoader extends ViewModelDependencies {
    public static final BuiltInsLoader BUILTINS;

    static {
        WorkRegistry workRegistryNewInstance = new WorkRegistry();
        // registerAll must run before the fields are read. Each passed delegate is null-checked,
        // so a missing one makes class initialisation fail. The fifth, tenth, eleventh and twelfth
        // delegate slots are passed as null on purpose.
        ExtensionRegistry.registerAll(workRegistryNewInstance);
        BUILTINS = new BuiltInsLoader(workRegistryNewInstance, Objects.requireNonNull(ExtensionRegistry.intSetting),
                Objects.requireNonNull(ExtensionRegistry.secondMessage), Objects.requireNonNull(ExtensionRegistry.firstMessage),
                Objects.requireNonNull(ExtensionRegistry.thirdMessage), null, Objects.requireNonNull(ExtensionRegistry.fourthMessage),
                Objects.requireNonNull(ExtensionRegistry.fifthMessage), Objects.requireNonNull(ExtensionRegistry.sixthMessage),
                null, null, null, Objects.requireNonNull(ExtensionRegistry.seventhMessage),
                Objects.requireNonNull(ExtensionRegistry.enumSetting), Objects.requireNonNull(ExtensionRegistry.eighthMessage),
                Objects.requireNonNull(ExtensionRegistry.ninthMessage), Objects.requireNonNull(ExtensionRegistry.tenthMessage));
    }

    /**
     * The sixteen delegates are forwarded in the same order; swapping two would give the parent
     * the wrong delegate for that slot.
     */
    public BuiltInsLoader(WorkRegistry workRegistry, ValueDelegate settingDelegate, ValueDelegate settingDelegate2, ValueDelegate settingDelegate3, ValueDelegate settingDelegate4, ValueDelegate settingDelegate5, ValueDelegate settingDelegate6, ValueDelegate settingDelegate7, ValueDelegate settingDelegate8, ValueDelegate settingDelegate9, ValueDelegate settingDelegate10, ValueDelegate settingDelegate11, ValueDelegate settingDelegate12, ValueDelegate settingDelegate13, ValueDelegate settingDelegate14, ValueDelegate settingDelegate15, ValueDelegate settingDelegate16) {
        super(workRegistry, settingDelegate, settingDelegate2, settingDelegate3, settingDelegate4, settingDelegate5, settingDelegate6, settingDelegate7, settingDelegate8, settingDelegate9, settingDelegate10, settingDelegate11, settingDelegate12, settingDelegate13, settingDelegate14, settingDelegate15, settingDelegate16);
    }

    /**
     * The path is built from the package with dots turned into slashes, then '/', then the simple
     * name (or "default-package"), then ".kotlin_builtins". For example, package a.b and name C
     * give "a/b/C.kotlin_builtins".
     */
    public static String getBuiltInsFilePath(ClassDescriptor2 classDescriptor) {
        classDescriptor.getClass();
        StringBuilder sb = new StringBuilder(Objects.requireNonNull(classDescriptor.getPackageName().replace('.', '/')));
        sb.append('/');
        String pathnameSeparator = "default-package";
        if (!classDescriptor.isDefaultPackage()) {
            String strAsString = classDescriptor.getSimpleName().asString();
            pathnameSeparator = strAsString;
            strAsString.getClass();
        }
        sb.append(pathnameSeparator.concat(".kotlin_builtins"));
        return sb.toString();
    }
}
