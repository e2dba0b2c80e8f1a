package unnamed;

/**
 * The registry that each NamedResource constructor makes; plain: the constructors drop it at once
 * and nothing reads it, so it holds nothing.
 */
public class ResourceRegistry {
}
