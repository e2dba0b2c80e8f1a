package unnamed;

/**
 * Pairs each member that ItemConsumer is handed with the member it was built for.
 */
public interface ItemOwner {
    void bind(TypeWithArguments item, TypeWithArguments other);
}
