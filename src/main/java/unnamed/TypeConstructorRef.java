package unnamed;

/**
 * A type's constructor as the type checker handles it (TypeContext.constructorOf): what two types
 * share when they are built on the same class or type parameter.
 */
public interface TypeConstructorRef {
}
