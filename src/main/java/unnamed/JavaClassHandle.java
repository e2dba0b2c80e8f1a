package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * A Java class as the reflected class data reads it.
 */
public final class JavaClassHandle {
    public final Class jClass;

    public JavaClassHandle(Class jClass) {
        jClass.getClass();
        this.jClass = jClass;
    }

    /**
     * The declared fields that the compiler did not synthesize, each as a ReflectedField, in
     * declaration order.
     */
    public final List getFields() {
        IterableProvider fields = new IterableSource(Arrays.asList(this.jClass.getDeclaredFields()));
        return kotlin.sequences.SequencesKt.toList(new TransformedSequence(
                new FilteredSequence(fields, false, MemberIsSyntheticFunction.INSTANCE), ConstructorFieldReference.INSTANCE));
    }
}
