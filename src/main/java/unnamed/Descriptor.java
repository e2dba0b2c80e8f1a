package unnamed;

/**
 * Marks a value that one camera setting can take (a resolution, a flash, focus or anti-banding
 * mode, a preview fps range), so that a chosen value can be checked against the offered ones.
 */
public interface Descriptor {
}
