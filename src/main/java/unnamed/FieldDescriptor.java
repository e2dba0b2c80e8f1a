package unnamed;

// The field a BufferSource is asked to read (readField); nothing in the checkout implements the
// reader or describes a field, so it carries no members.
public final class FieldDescriptor {
}
