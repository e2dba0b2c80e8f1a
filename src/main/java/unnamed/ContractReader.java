package unnamed;

// One of the deserializer's shared components (a ComponentHolder slot); the checkout hands it on and calls no member of it, so it is plain.
public interface ContractReader {
}
