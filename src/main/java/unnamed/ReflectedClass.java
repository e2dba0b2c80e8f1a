/*
 * Pairs a Java class with the stdlib KClass that Reflection returns for it, and answers most
 * KClass questions by calling that reference. The data field is created with each instance but
 * builds its ClassData only on the first get, and that ClassData's members value calls readMembers
 * through its supplier. Two instances are equal when they wrap the same Java class, which hashCode
 * follows.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KCallable;
import kotlin.reflect.KClass;
import kotlin.reflect.KFunction;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeParameter;
import kotlin.reflect.KVisibility;

/**
 * A class as the app's reflection factory (ClassRefImpl) gives it: the class's properties are read
 * from the Java class (its fields and their getters, own and inherited) once, on first use of
 * data. Everything else a class reference answers is handed on to the stdlib's class reference.
 */
public final class ReflectedClass extends DeclarationContainer implements KClass, ClassBasedDeclarationContainer {
    public final Class<?> jClass;
    public final KClass reference;
    public final Data data = new Data();

    public ReflectedClass(Class<?> jClass) {
        this.jClass = jClass;
        // Looked up once here; every delegating method below reuses it.
        this.reference = Reflection.getOrCreateKotlinClass(jClass);
    }

    /**
     * Makes the class's data once, on first use.
     */
    public final class Data {
        private ClassData value;

        /**
         * synchronized so that threads asking at the same time on first use share one ClassData
         * instead of each making its own.
         */
        public synchronized Object get() {
            if (this.value == null) {
                this.value = new ClassData();
            }
            return this.value;
        }

        /** The class's data, made on first use (LazyValueHolder reads it under this name). */
        public Object resolve() {
            return get();
        }
    }

    /**
     * The class's data: its members, read on first use and kept softly.
     */
    public final class ClassData {
        /**
         * readMembers runs from the supplier, so building ClassData itself reads no fields.
         */
        public final SoftLazyValue members = new SoftLazyValue(null, new ValueSupplier() {
            @Override
            public Object getValue2() {
                return readMembers();
            }
        });
    }

    /**
     * One MemberProperty for each instance field of the class and its superclasses, the class's
     * own first; a field's getter is the public no-argument get/is method of its name.
     */
    public final List<MemberProperty> readMembers() {
        ArrayList<MemberProperty> list = new ArrayList<>();
        // For class B extends A, B's fields come first, then A's; the walk stops before Object, or
        // when getSuperclass gives null as it does for an interface.
        for (Class<?> c = this.jClass; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                // Static and synthetic fields are left out, such as the reference an inner class
                // holds to its outer instance.
                if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()) {
                    continue;
                }
                // The getter is looked up only in c, the class declaring the field, since
                // getDeclaredMethod does not search superclasses or subclasses.
                list.add(new MemberProperty(this, field, getterOf(c, field.getName())));
            }
        }
        return list;
    }

    private static Method getterOf(Class<?> owner, String name) {
        // Guards charAt(0) below, which would throw on an empty name.
        if (name.isEmpty()) {
            return null;
        }
        String suffix = Character.toUpperCase(name.charAt(0)) + name.substring(1);
        // For a field active the candidates are getActive, isActive and then active itself;
        // getDeclaredMethod also finds non-public methods, and with no parameter types only
        // no-argument ones.
        for (String candidate : new String[]{"get" + suffix, "is" + suffix, name}) {
            try {
                Method method = owner.getDeclaredMethod(candidate);
                // A void method of a candidate name is passed over and the next name is tried; the
                // first one with a return value wins.
                if (method.getReturnType() != void.class) {
                    return method;
                }
            } catch (NoSuchMethodException ignored) {
            }
        }
        // null when no candidate fits, so the MemberProperty gets no getter.
        return null;
    }

    @Override
    public Class<?> getJClass() {
        return this.jClass;
    }

    /**
     * Both this and getJClass give the wrapped Java class.
     */
    @Override
    public Class<?> getOwnerClass() {
        return this.jClass;
    }

    @Override
    public String getSimpleName() {
        return this.reference.getSimpleName();
    }

    @Override
    public String getQualifiedName() {
        return this.reference.getQualifiedName();
    }

    @Override
    public Collection<KCallable<?>> getMembers() {
        return this.reference.getMembers();
    }

    @Override
    public Collection getConstructors() {
        return this.reference.getConstructors();
    }

    @Override
    public Collection<KClass<?>> getNestedClasses() {
        return this.reference.getNestedClasses();
    }

    @Override
    public Object getObjectInstance() {
        return this.reference.getObjectInstance();
    }

    @Override
    public boolean isInstance(Object value) {
        return this.reference.isInstance(value);
    }

    @Override
    public List<KTypeParameter> getTypeParameters() {
        return this.reference.getTypeParameters();
    }

    @Override
    public List<KType> getSupertypes() {
        return this.reference.getSupertypes();
    }

    @Override
    public List getSealedSubclasses() {
        return this.reference.getSealedSubclasses();
    }

    @Override
    public KVisibility getVisibility() {
        return this.reference.getVisibility();
    }

    @Override
    public boolean isFinal() {
        return this.reference.isFinal();
    }

    @Override
    public boolean isOpen() {
        return this.reference.isOpen();
    }

    @Override
    public boolean isAbstract() {
        return this.reference.isAbstract();
    }

    @Override
    public boolean isSealed() {
        return this.reference.isSealed();
    }

    @Override
    public boolean isData() {
        return this.reference.isData();
    }

    @Override
    public boolean isInner() {
        return this.reference.isInner();
    }

    @Override
    public boolean isCompanion() {
        return this.reference.isCompanion();
    }

    @Override
    public boolean isFun() {
        return this.reference.isFun();
    }

    @Override
    public boolean isValue() {
        return this.reference.isValue();
    }

    @Override
    public List getAnnotations() {
        return this.reference.getAnnotations();
    }

    @Override
    public boolean equals(Object other) {
        // Identity of the Java class, matching hashCode below; the KClass reference plays no part.
        return other instanceof ReflectedClass && this.jClass == ((ReflectedClass) other).jClass;
    }

    @Override
    public int hashCode() {
        return this.jClass.hashCode();
    }

    @Override
    public String toString() {
        return this.reference.toString();
    }
}
