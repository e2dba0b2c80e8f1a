package unnamed;

import java.util.Collection;

/**
 * The questions about types that the type checker asks (NullabilityUtils), answered by the type
 * system it checks in.
 */
public interface TypeContext {
    boolean isClassType(WeightDataSource type);

    boolean isMarkedNullable(WeightDataSource type);

    boolean isDefinitelyNotNull(WeightDataSource type);

    boolean isBottomType(WeightDataSource type);

    boolean isErrorType(WeightDataSource type);

    TypeConstructorRef constructorOf(WeightDataSource type);

    /** The direct supertypes of the constructor, as DataSourceBase types. */
    Collection supertypesOf(TypeConstructorRef constructor);

    boolean sameConstructor(TypeConstructorRef first, TypeConstructorRef second);
}
