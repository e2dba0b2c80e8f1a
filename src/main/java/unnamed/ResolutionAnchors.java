/*
 * Provides one shared TagLogger tagged ResolutionAnchorProvider.
 */
package unnamed;

public abstract class ResolutionAnchors {

    public static final TagLogger logger = new TagLogger("ResolutionAnchorProvider");
}
