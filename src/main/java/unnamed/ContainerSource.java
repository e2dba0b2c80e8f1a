package unnamed;

// Where a deserialized declaration was read from (its class file or package part); nothing in the checkout reads it beyond passing it on, so it has no members.
public interface ContainerSource {
}
