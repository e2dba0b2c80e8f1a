package unnamed;

import java.util.List;

/**
 * A class declaration in the reflected type model: its name and kind, whether it is a companion
 * object or suspending, its declared type parameters, its type constructor, default type and
 * inner scope.
 */
public interface ActivitySession extends HasAnnotations, ClassifierNode, ClassifierDescriptor {

    Name getName();

    ClassKind2 getKind();

    boolean isCompanion();

    boolean isSuspend();

    List getDeclaredParameters();

    CallableMember2 getTypeConstructor();

    AnnotatedType getDefaultType();

    AnnotatedType getType();

    AnnotatedType toAnnotatedType();

    KeyedDataSource getInnerScope();

    Collector getDescriptor();

    KeyedDataSource getDataSource();
}
