/*
 * Holds Kotlin JVM naming constants and derives getter names for properties. A name already shaped
 * like an is-getter is kept, and any other name gets a "get" prefix on its capitalized form.
 */
package unnamed;

public abstract class JvmPropertyNames {
    public static final ClassDescriptor2 JVM_FIELD_FQ_NAME = new ClassDescriptor2("kotlin.jvm.JvmField");
    public static final ClassId2 REPEATABLE_CONTAINER_ID;

    static {
        ClassId2.fromName(JVM_FIELD_FQ_NAME);
        ClassId2.fromName(new ClassDescriptor2("kotlin.reflect.jvm.internal.ReflectionFactoryImpl"));
        REPEATABLE_CONTAINER_ID = ClassId2.fromString("kotlin/jvm/internal/RepeatableContainer", false);
    }

    /**
     * For example "isOpen" is returned as is, "count" becomes "getCount", and "island" becomes
     * "getIsland" because its third character is a lowercase letter.
     */
    public static final String getterName(String name) {
        if (isGetterName(name)) {
            return name;
        }
        return "get".concat(kotlin.text.StringsKt.capitalize(name));
    }

    // "is" followed by at least one character that is not a lowercase ASCII letter
    public static final boolean isGetterName(String name) {
        // The length check runs before charAt(2), so a bare "is" is rejected without an index
        // error and getterName turns it into "getIs".
        return StringUtilsKt.startsWith(name, "is", false) && name.length() != 2 && (ObjectUtils.compare(97, name.charAt(2)) > 0 || ObjectUtils.compare(name.charAt(2), 122) > 0);
    }
}
