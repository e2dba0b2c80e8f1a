/*
 * Holds a reflected parameter's type, annotations, optional name and vararg flag, and passes
 * annotation lookups to DbExecutor over the stored array.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.Collection;

public final class ValueParameter extends ReflectElement implements ParameterElement {
    public final Annotation[] annotations;
    public final ReflectType type;
    public final String name;
    public final boolean vararg;

    public ValueParameter(ReflectType type, Annotation[] annotations, String str, boolean vararg) {
        super();
        // These getClass calls make a null type or annotations array throw NullPointerException at
        // construction; the name may stay null.
        type.getClass();
        annotations.getClass();
        this.type = type;
        this.annotations = annotations;
        this.name = str;
        this.vararg = vararg;
    }

    @Override
    public Collection getAnnotations() {
        return DbExecutor.toAnnotationList(this.annotations);
    }

    @Override
    public TrackableSource getAnnotation(ClassDescriptor2 fqName) {
        fqName.getClass();
        return DbExecutor.findAnnotation(this.annotations, fqName);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(ValueParameter.class.getName() + ": " + (this.vararg ? "vararg " : ""));
        String str = this.name;
        // A null name is appended as the text null; otherwise it passes through fw4.e first.
        sb.append(str != null ? fw4.e(str) : null);
        sb.append(": ");
        sb.append(this.type);
        return sb.toString();
    }
}
