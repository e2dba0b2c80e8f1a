/*
 * Walks one runtime annotation instance into the visitor interfaces: processArguments reads each
 * argument by calling its method, and processValue sorts each value by its runtime class into
 * class literal, plain value, enum entry, nested annotation or array. Nested annotations, alone or
 * inside arrays, recurse through processArguments, each closing its own visitor with visitEnd.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import kotlin.jvm.JvmClassMappingKt;

/**
 * Feeds an annotation read by reflection, with each of its arguments, into the visitors of a
 * member (ClassSchemaReader).
 */
public abstract class ReflectAnnotationReader {

    /**
     * Hands the annotation to the member's visitor and, when it wants them, its arguments.
     */
    public static void processAnnotation(BufferedRequestHandler visitor, Annotation annotation) {
        // Runtime annotations are proxy objects, so the type comes from the annotation's declared
        // class rather than from getClass.
        Class annotationType = JvmClassMappingKt.getJavaClass(JvmClassMappingKt.getAnnotationClass(annotation));
        // A null visitor means the arguments are not wanted, and they are not read at all.
        ResponseHandler argumentVisitor = visitor.create(ListBuilder.of(annotationType), new AnnotationSource(annotation));
        if (argumentVisitor != null) {
            processArguments(argumentVisitor, annotation, annotationType);
        }
    }

    /**
     * Each method of the annotation type is one argument, named after the method. An argument
     * that cannot be read is left out.
     */
    public static void processArguments(ResponseHandler visitor, Annotation annotation, Class annotationType) {
        // getDeclaredMethods returns methods in no fixed order, so arguments may reach the visitor
        // in any order.
        for (Method method : annotationType.getDeclaredMethods()) {
            Object value;
            try {
                // The call returns the argument's default when the annotation use did not set it.
                value = method.invoke(annotation);
            } catch (IllegalAccessException | InvocationTargetException e) {
                continue;
            }
            processValue(visitor, Name.identifier(method.getName()), value);
        }
        visitor.visitEnd();
    }

    private static void processValue(ResponseHandler visitor, Name name, Object value) {
        // Annotation values are never null in Java, so getClass needs no check here.
        Class klass = value.getClass();
        if (klass == Class.class) {
            visitor.visitConstantValue(name, classLiteral((Class) value));
        } else if (isPlainValue(klass)) {
            visitor.visitOther(name, value);
        } else if (value instanceof Enum) {
            // An enum constant with its own body is an anonymous subclass whose isEnum is false,
            // for example Mode$1, so its enclosing class Mode is named instead.
            Class enumClass = klass.isEnum() ? klass : klass.getEnclosingClass();
            visitor.visitEnumEntry(name, ListBuilder.of(enumClass), Name.identifier(((Enum) value).name()));
        } else if (value instanceof Annotation) {
            // The proxy of a nested annotation implements the annotation interface, taken as its
            // first interface.
            Class annotationType = klass.getInterfaces()[0];
            ResponseHandler nested = visitor.visitAnnotation(ListBuilder.of(annotationType), name);
            if (nested != null) {
                processArguments(nested, (Annotation) value, annotationType);
            }
        } else if (klass.isArray()) {
            SessionCallbacks elements = visitor.visitArray(name);
            if (elements == null) {
                return;
            }
            Class componentType = klass.getComponentType();
            int length = Array.getLength(value);
            for (int i = 0; i < length; i++) {
                Object element = Array.get(value, i);
                // The element kind comes from the array's component type, not from each element.
                if (componentType.isEnum()) {
                    elements.onEvent(ListBuilder.of(componentType), Name.identifier(((Enum) element).name()));
                } else if (componentType == Class.class) {
                    elements.onAction(classLiteral((Class) element));
                } else if (Annotation.class.isAssignableFrom(componentType)) {
                    ResponseHandler nested = elements.createSession(ListBuilder.of(componentType));
                    if (nested != null) {
                        processArguments(nested, (Annotation) element, componentType);
                    }
                } else {
                    // For a primitive array Array.get boxes each element, so an int[] reaches
                    // onData as Integer values.
                    elements.onData(element);
                }
            }
            elements.release();
        } else {
            throw new UnsupportedOperationException("Unsupported annotation argument value (" + klass + "): " + value);
        }
    }

    private static boolean isPlainValue(Class klass) {
        return klass == String.class || klass == Boolean.class || klass == Byte.class || klass == Character.class
                || klass == Short.class || klass == Integer.class || klass == Long.class || klass == Float.class
                || klass == Double.class;
    }

    /**
     * A class literal: the element class and how many array levels wrap it. A primitive is named as
     * its Kotlin type (int as kotlin.Int, void as kotlin.Unit), an array of primitives as its
     * Kotlin array type (int[] as kotlin.IntArray).
     */
    private static KotlinArrayTypeKey classLiteral(Class klass) {
        // Example: int[][] counts one level for the outer array, then meets int[] whose component
        // is primitive and yields kotlin.IntArray with dimensions 1; String[][] counts two and
        // yields String's id with 2.
        int dimensions = 0;
        Class current = klass;
        while (current.isArray()) {
            if (current.getComponentType().isPrimitive()) {
                return new KotlinArrayTypeKey(kotlinClassId(primitiveName(current.getComponentType()) + "Array"), dimensions);
            }
            dimensions++;
            current = current.getComponentType();
        }
        if (current.isPrimitive()) {
            return new KotlinArrayTypeKey(kotlinClassId(current == Void.TYPE ? "Unit" : primitiveName(current)), dimensions);
        }
        return new KotlinArrayTypeKey(ListBuilder.of(current), dimensions);
    }

    private static String primitiveName(Class primitive) {
        // Capitalizes the primitive's name, so boolean becomes Boolean and then kotlin.Boolean.
        String name = primitive.getName();
        return Character.toUpperCase(name.charAt(0)) + name.substring(1);
    }

    private static ClassId2 kotlinClassId(String simpleName) {
        return ClassId2.of(new ClassDescriptor2("kotlin." + simpleName));
    }
}
