package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Maps Kotlin classes to the Java classes that stand for them on the JVM.
 */
public abstract class ClassIdMapper {
    private static final Map<ClassId2, ClassId2> BOXED = new HashMap<>();

    static {
        ClassDescriptor2 javaLang = new ClassDescriptor2("java.lang");
        for (PrimitiveKind kind : PrimitiveKind.values()) {
            String wrapper;
            switch (kind) {
                case CHAR:
                    wrapper = "Character";
                    break;
                case INT:
                    wrapper = "Integer";
                    break;
                default:
                    wrapper = kind.typeName.asString();
                    break;
            }
            BOXED.put(kind.classId, new ClassId2(javaLang, Name.identifier(wrapper)));
        }
    }

    /**
     * The Java wrapper class of a Kotlin primitive class, for example java/lang/Integer for
     * kotlin/Int; null for any other class.
     */
    public static ClassId2 boxedId(ClassId2 kotlinClassId) {
        return BOXED.get(kotlinClassId);
    }
}
