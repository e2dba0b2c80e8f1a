/*
 * Integer layout resource ids for round-corner progress bar views.
 */
package unnamed;

public abstract class RoundCornerIds {
  public static final int layout_icon_round_corner_progress_bar = 0x7f0d018d;
  public static final int layout_round_corner_progress_bar = 0x7f0d018f;
  public static final int layout_text_round_corner_progress_bar = 0x7f0d0190;
}
