package unnamed;

public interface DeclarationDescriptor {
}
