package unnamed;

// The descriptor that a copy builder (CallbackDispatcher as CodedBuilder) builds; nothing in the checkout creates one, so it adds nothing to Descriptor.
public interface DescriptorBuilder extends Descriptor {
}
