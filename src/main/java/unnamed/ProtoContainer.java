package unnamed;

// A simple (non-constructor) function declaration, the type a function's copy is made from; nothing implements it in the checkout, so it adds no members.
public interface ProtoContainer extends FunctionDescriptor {
}
