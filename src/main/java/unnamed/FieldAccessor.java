/*
 * Reads a named Kotlin member property from any object through the reflection layer. It loads the
 * class's members, keeps those that are member properties with no extension receiver, and takes
 * the first whose name matches. Before reading, it makes the backing field and getter accessible,
 * plus the source's method for DataSourceHolder properties. When no property matches, it returns
 * null.
 */
package unnamed;

import java.lang.reflect.AccessibleObject;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FieldAccessor {
    public static final Companion companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        // Finds a member property by name, makes its field and accessors accessible and reads it
        public static Object getFieldValue(Object instance, String fieldName) {
            MemberProperty property;
            // Acts as a null check: a null instance throws NullPointerException before any lookup.
            instance.getClass();
            Class clazz = instance.getClass();
            Collection allProps = (Collection) ((ReflectedClass.ClassData) ((ReflectedClass) ImplLoader.instance.classFor(clazz)).data.get()).members.getValue2();
            allProps.getClass();
            MemberProperty prop = null;
            Iterable iterable = (Iterable) allProps;
            ArrayList filtered = new ArrayList();
            for (Object item : iterable) {
                CallableFunction elem = (CallableFunction) item;
                // Extension properties are excluded even when their name would match.
                if ((elem.getDescriptor().getExtensionReceiver() == null) && (elem instanceof MemberProperty)) {
                    filtered.add(item);
                }
            }
            Iterator iterator = filtered.iterator();
            while (iterator.hasNext()) {
                MemberProperty elem = (MemberProperty) iterator.next();
                // The first match in member order wins; later properties with the same name are
                // ignored.
                if (ObjectUtils.areEqual(elem.getName(), fieldName)) {
                    prop = elem;
                    break;
                }
            }
            property = prop;
            if (property != null) {
                // DataSourceHolder properties also need their source's method opened, not just the
                // field and getter.
                if (property instanceof DataSourceHolder) {
                    AccessibleObject it1 = ReflectionUtils.fieldOf(property);
                    // Each lookup may return null, so only the objects actually found are made
                    // accessible.
                    if (it1 != null) {
                        it1.setAccessible(true);
                    }
                    AccessibleObject it2 = ReflectionUtils.methodOf(property.getGetter());
                    if (it2 != null) {
                        it2.setAccessible(true);
                    }
                    AccessibleObject it3 = ReflectionUtils.methodOf(((DataSourceHolder) property).getSource());
                    if (it3 != null) {
                        it3.setAccessible(true);
                    }
                }
                else {
                    AccessibleObject it4 = ReflectionUtils.fieldOf(property);
                    if (it4 != null) {
                        it4.setAccessible(true);
                    }
                    AccessibleObject it5 = ReflectionUtils.methodOf(property.getGetter());
                    if (it5 != null) {
                        it5.setAccessible(true);
                    }
                }
                // Reads through the property, so a custom getter runs instead of only the raw
                // field being read.
                return property.get(instance);
            } else {
                return null;
            }
        }
    }
}
