/*
 * Fixed Android resource identifiers for the round-corner progress bar's background, progress and
 * secondary-progress defaults.
 */
package unnamed;

public abstract class RoundCornerDefaults {
    public static final int round_corner_progress_bar_background_default = 2131100899;
    public static final int round_corner_progress_bar_progress_default = 2131100900;
    public static final int round_corner_progress_bar_secondary_progress_default = 2131100901;
}
