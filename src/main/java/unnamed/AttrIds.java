/*
 * Holds fixed integer identifiers as static constants, one per named attribute, on an abstract
 * class that is never instantiated. Callers read the fields directly, and no value changes after
 * the class initializes.
 */
package unnamed;

public abstract class AttrIds {
    public static final int alpha = 2130968628;
    /**
     * This field is set in the static block rather than inline, so unlike the others it is not a
     * compile-time constant. Readers fetch it at run time instead of having it copied into their
     * code.
     */
    public static final int coordinatorLayoutStyle;
    public static final int font = 2130969282;
    public static final int fontProviderAuthority = 2130969284;
    public static final int fontProviderCerts = 2130969285;
    public static final int fontProviderFetchStrategy = 2130969287;
    public static final int fontProviderFetchTimeout = 2130969288;
    public static final int fontProviderPackage = 2130969289;
    public static final int fontProviderQuery = 2130969290;
    public static final int fontStyle = 2130969292;
    public static final int fontVariationSettings = 2130969293;
    public static final int fontWeight = 2130969294;
    public static final int keylines = 2130969413;
    public static final int layout_anchor = 2130969433;
    public static final int layout_anchorGravity = 2130969434;
    public static final int layout_behavior = 2130969435;
    public static final int layout_dodgeInsetEdges = 2130969487;
    public static final int layout_insetEdge = 2130969501;
    public static final int layout_keyline = 2130969502;
    public static final int statusBarBackground = 2130970022;
    public static final int ttcIndex = 2130970264;

    static {
        // 0x7f0401a2
        coordinatorLayoutStyle = 2130968994;
    }
}
