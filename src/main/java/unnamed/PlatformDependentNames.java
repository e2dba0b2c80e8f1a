/*
 * Holds one shared descriptor for the kotlin.internal.PlatformDependent name.
 */
package unnamed;

public abstract class PlatformDependentNames {

    public static final ClassDescriptor2 PLATFORM_DEPENDENT = new ClassDescriptor2("kotlin.internal.PlatformDependent");
}
