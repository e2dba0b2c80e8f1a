package unnamed;

/**
 * Combines the declaration and modifier-owner views of a class.
 */
public interface ClassSource extends DeclarationSource, ModifierOwnerSource {
}
