package unnamed;

import kotlin.jvm.KotlinReflectionNotSupportedError;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.reflect.KClass;
import kotlin.reflect.KDeclarationContainer;

/**
 * Makes the reflection objects of classes, packages and property references. The class getters
 * below are the names the callers use for getOrCreateKotlinClass.
 */
public class ClassRef extends ReflectionFactory {
    public KClass kotlinClass(Class javaClass) {
        return getOrCreateKotlinClass(javaClass);
    }

    public KClass classOf(Class javaClass) {
        return getOrCreateKotlinClass(javaClass);
    }

    public KClass getKotlinClass(Class javaClass) {
        return getOrCreateKotlinClass(javaClass);
    }

    public KClass resolveClass(Class javaClass) {
        return getOrCreateKotlinClass(javaClass);
    }

    public KClass getOwnerClass(Class javaClass) {
        return getOrCreateKotlinClass(javaClass);
    }

    public KClass ownerOf(Class javaClass) {
        return getOrCreateKotlinClass(javaClass);
    }

    public KClass classFor(Class javaClass) {
        return getOrCreateKotlinClass(javaClass);
    }

    public KClass valueTypeOf(Class javaClass) {
        return getOrCreateKotlinClass(javaClass);
    }

    /**
     * The qualified name of the class, as Kotlin reflection gives it.
     */
    public String getName(Class javaClass) {
        return getOrCreateKotlinClass(javaClass).getQualifiedName();
    }

    /**
     * The class as a declaration container too (constructor references name it as their owner).
     */
    @Override
    public ReflectedClass createKotlinClass(Class javaClass) {
        return new ReflectedClass(javaClass);
    }

    public KDeclarationContainer packageOf(Class javaClass, String moduleName) {
        return getOrCreateKotlinPackage(javaClass, moduleName);
    }

    /**
     * A property reference is its own reflection object.
     */
    public <T> T property(T reference) {
        return reference;
    }

    /**
     * The reflected form of a property reference (ReflectivePropertyImpl). This plain factory
     * holds no reflection, so there is none: the full factory (ClassRefImpl) is the one that can
     * give it.
     */
    public ReflectedFunction reflectProperty(Object reference) {
        throw new KotlinReflectionNotSupportedError();
    }
}
