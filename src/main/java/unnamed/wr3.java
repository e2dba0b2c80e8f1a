/*
 * Works out how lifecycle events reach an observer class and caches the answer for each class in
 * callbackTypes. getCallbackType returns 2 when the class or its observer supertypes have
 * generated adapter constructors, which it stores in handlerInfos. It returns 1 when events must
 * go through reflection on annotated methods. Supertypes are resolved first by recursion, so their
 * entries exist before a subclass combines them.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import androidx.lifecycle.LifecycleObserver;

public abstract class wr3 {
    public static final HashMap callbackTypes = new HashMap();
    public static final HashMap handlerInfos = new HashMap();

    /**
     * Any reflective failure, including an exception thrown inside the constructor, is rethrown
     * wrapped in RuntimeException.
     */
    public static void instantiateAdapter(Constructor constructor, LifecycleObserver lifecycleObserver) {
        try {
            constructor.newInstance(lifecycleObserver);
            throw new ClassCastException();
        } catch (IllegalAccessException e10) {
            throw new RuntimeException(e10);
        } catch (InstantiationException e11) {
            throw new RuntimeException(e11);
        } catch (InvocationTargetException e12) {
            throw new RuntimeException(e12);
        }
    }

    /**
     * Repeat calls are answered from callbackTypes; a class with no canonical name, such as an
     * anonymous one, gets 1.
     */
    public static int getCallbackType(Class cls) {
        HashMap hashMap = callbackTypes;
        Integer num = (Integer) hashMap.get(cls);
        if (num != null) {
            return num.intValue();
        }
        String canonicalName = cls.getCanonicalName();
        int i10 = 1;
        if (canonicalName != null) {
            Constructor constructor;
            try {
                Package packageR = cls.getPackage();
                String canonicalName2 = cls.getCanonicalName();
                String name = packageR != null ? packageR.getName() : "";
                // A top-level class a.b.Foo loses its package prefix and the dot after it, leaving
                // "Foo", and its adapter is then looked up as a.b.Foo_LifecycleAdapter; a class
                // with no package keeps its full name.
                if (name.length() != 0) {
                    canonicalName2 = canonicalName2.substring(name.length() + 1);
                }
                // Generated adapters are named after the observer class with '.' replaced by '_'
                String str2 = TextHelpers.replace(canonicalName2, ".", "_").concat("_LifecycleAdapter");
                // The adapter must declare a constructor that takes exactly the observer class; it
                // is made accessible so that non-public adapters can be built.
                constructor = Class.forName(name.length() != 0 ? name + "." + str2 : str2).getDeclaredConstructor(cls);
                if (!constructor.isAccessible()) {
                    constructor.setAccessible(true);
                }
            } catch (ClassNotFoundException unused) {
                // When there is no adapter class, the code falls back to scanning methods below.
                constructor = null;
            } catch (NoSuchMethodException e10) {
                // An adapter class without that constructor is an error, not a fallback; 0 is
                // returned only if throwWrapped returns.
                Preconditions2.throwWrapped(e10);
                return 0;
            }
            HashMap hashMap2 = handlerInfos;
            if (constructor != null) {
                // Stored as a one-element list, the same form that supertype lists are merged from
                // below.
                hashMap2.put(cls, ProtoUtils.singletonListOf(constructor));
                i10 = 2;
            } else {
                MethodInfoCache methodInfoCache = MethodInfoCache.INSTANCE;
                HashMap cache = methodInfoCache.cache;
                Boolean bool = (Boolean) cache.get(cls);
                boolean z10;
                // Checks this class itself: any declared method with LifecycleEventMethod makes it
                // reflective, and the methods go to storeMethods. With none, FALSE is cached so
                // the scan is not repeated.
                if (bool == null) {
                    Method[] declaredMethods;
                    try {
                        declaredMethods = cls.getDeclaredMethods();
                    } catch (NoClassDefFoundError e11) {
                        throw new IllegalArgumentException("The observer class has some methods that use newer APIs which are not available in the current OS version. Lifecycles cannot access even other methods so you should make sure that your observer classes only access framework classes that are available in your min API level OR use lifecycle:compiler annotation processor.", e11);
                    }
                    int i11 = 0;
                    while (true) {
                        if (i11 >= declaredMethods.length) {
                            cache.put(cls, Boolean.FALSE);
                            z10 = false;
                            break;
                        } else if (((LifecycleEventMethod) declaredMethods[i11].getAnnotation(LifecycleEventMethod.class)) != null) {
                            methodInfoCache.storeMethods(cls, declaredMethods);
                            z10 = true;
                            break;
                        } else {
                            i11++;
                        }
                    }
                } else {
                    z10 = bool.booleanValue();
                }
                // Without annotated methods of its own, the class takes its answer from its
                // observer superclass and interfaces.
                if (!z10) {
                    List arrayList = null;
                    Class superclass = cls.getSuperclass();
                    if (superclass != null && LifecycleObserver.class.isAssignableFrom(superclass)) {
                        if (getCallbackType(superclass) == 1) {
                            // i10 is still 1 here, so one reflective supertype makes the whole
                            // class reflective.
                            hashMap.put(cls, i10);
                            return i10;
                        }
                        Object obj = hashMap2.get(superclass);
                        // A supertype that got 2 stored its constructor list in handlerInfos
                        // during the recursive call; that list is copied here, so later additions
                        // leave the supertype's list alone.
                        arrayList = new ArrayList((Collection) obj);
                    }
                    for (Class cls3 : cls.getInterfaces()) {
                        if (cls3 != null && LifecycleObserver.class.isAssignableFrom(cls3)) {
                            if (getCallbackType(cls3) == 1) {
                                hashMap.put(cls, i10);
                                return i10;
                            }
                            if (arrayList == null) {
                                arrayList = new ArrayList();
                            }
                            Object obj2 = hashMap2.get(cls3);
                            // Interface lists are appended after the superclass list, in
                            // declaration order.
                            arrayList.addAll((Collection) obj2);
                        }
                    }
                    // If no supertype is an observer, arrayList stays null and the class stays at
                    // 1.
                    if (arrayList != null) {
                        hashMap2.put(cls, arrayList);
                        i10 = 2;
                    }
                }
            }
        }
        // Cached, so later calls for this class return at the map check above.
        hashMap.put(cls, i10);
        return i10;
    }
}
