/*
 * Implements an annotation instance as a dynamic proxy handler. annotationType, hashCode and
 * toString are answered from stored values, with hashCode and toString read through
 * Tracker2.getValue. equals compares another annotation member by member, using the accessors in
 * memberMethods against the values in memberValues. Any other method name is looked up in
 * memberValues. Every throwable is passed out unchanged through rethrow.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class AnnotationInvocationHandler implements InvocationHandler {
    public final Class annotationType;
    public final Map memberValues;
    public final Tracker2 toStringValue;
    public final Tracker2 hashCodeValue;
    public final List memberMethods;

    public AnnotationInvocationHandler(Class annotationType, Map memberValues, Tracker2 toStringValue,
                                       Tracker2 hashCodeValue, List memberMethods) {
        this.annotationType = annotationType;
        this.memberValues = memberValues;
        this.toStringValue = toStringValue;
        this.hashCodeValue = hashCodeValue;
        this.memberMethods = memberMethods;
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) {
        try {
            String name = method.getName();
            if ("annotationType".equals(name)) {
                return annotationType;
            }
            if ("hashCode".equals(name)) {
                // The value from getValue is cast to Number, and toString's value is cast to
                // String; a value of another type throws ClassCastException, which the catch
                // passes on.
                return ((Number) hashCodeValue.getValue()).intValue();
            }
            if ("toString".equals(name)) {
                return (String) toStringValue.getValue();
            }
            // equals is handled only when exactly one argument is passed; areEqual compares
            // null-safely.
            if (kotlin.jvm.internal.Intrinsics.areEqual(name, "equals") && args != null && args.length == 1) {
                Object other = kotlin.collections.ArraysKt.single(args);
                Annotation annotation = other instanceof Annotation ? (Annotation) other : null;
                // A non-annotation argument, including null, gives null here, so equals returns
                // false whenever annotationType is set; otherwise the other annotation's Java
                // class must match annotationType.
                if (!kotlin.jvm.internal.Intrinsics.areEqual(annotation != null
                        ? kotlin.jvm.JvmClassMappingKt.getJavaClass(kotlin.jvm.JvmClassMappingKt.getAnnotationClass(annotation)) : null, annotationType)) {
                    return false;
                }
                // Every annotation member must match the stored value, comparing arrays by content.
                for (Object item : (Iterable) memberMethods) {
                    Method member = (Method) item;
                    Object expected = memberValues.get(member.getName());
                    // Each accessor is called reflectively on the other annotation with no
                    // arguments; reflective exceptions reach the catch below.
                    Object actual = member.invoke(other, (Object[]) null);
                    boolean equals;
                    // The array type is chosen from expected, so arrays compare by content:
                    // int[]{1,2} equals a separate int[]{1,2}. An actual value of another array
                    // type fails the cast.
                    if (expected instanceof boolean[]) {
                        equals = Arrays.equals((boolean[]) expected, (boolean[]) actual);
                    } else if (expected instanceof char[]) {
                        equals = Arrays.equals((char[]) expected, (char[]) actual);
                    } else if (expected instanceof byte[]) {
                        equals = Arrays.equals((byte[]) expected, (byte[]) actual);
                    } else if (expected instanceof short[]) {
                        equals = Arrays.equals((short[]) expected, (short[]) actual);
                    } else if (expected instanceof int[]) {
                        equals = Arrays.equals((int[]) expected, (int[]) actual);
                    } else if (expected instanceof float[]) {
                        equals = Arrays.equals((float[]) expected, (float[]) actual);
                    } else if (expected instanceof long[]) {
                        equals = Arrays.equals((long[]) expected, (long[]) actual);
                    } else if (expected instanceof double[]) {
                        equals = Arrays.equals((double[]) expected, (double[]) actual);
                    } else if (expected instanceof Object[]) {
                        equals = Arrays.equals((Object[]) expected, (Object[]) actual);
                    } else {
                        // Non-array values, including null, use null-safe equals.
                        equals = kotlin.jvm.internal.Intrinsics.areEqual(expected, actual);
                    }
                    if (!equals) {
                        return false;
                    }
                }
                return true;
            }
            // containsKey is used instead of a null check, so a member mapped to null returns
            // null; names not in the map raise ReflectionError, showing null args as an empty
            // list.
            if (!memberValues.containsKey(name)) {
                throw new ReflectionError("Method is not supported: " + method + " (args: "
                        + kotlin.collections.ArraysKt.toList(args == null ? new Object[0] : args) + ")");
            }
            return memberValues.get(name);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * T is erased, so the cast has no effect at run time and the original throwable leaves as is,
     * checked or not; the RuntimeException return is never produced and only lets callers write
     * throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
