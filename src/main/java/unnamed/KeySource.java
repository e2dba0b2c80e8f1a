package unnamed;

// The names a member scope has beyond its serialized members (KeyUnionSupplier adds them); nothing in the checkout implements it.
public interface KeySource {
    Iterable firstKeys();

    Iterable secondKeys();
}
