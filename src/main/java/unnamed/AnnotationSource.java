package unnamed;

import java.lang.annotation.Annotation;

/**
 * The source element of an annotation read by reflection: the annotation itself.
 */
public final class AnnotationSource implements DisplayOptions {
    public final Annotation annotation;

    public AnnotationSource(Annotation annotation) {
        annotation.getClass();
        this.annotation = annotation;
    }

    @Override
    public final String toString() {
        return getClass().getName() + ": " + this.annotation;
    }
}
