package unnamed;

/**
 * A source of a declaration that carries modifiers (visibility, modality) of its own.
 */
public interface ModifierOwnerSource {
}
