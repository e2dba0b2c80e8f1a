package unnamed;

/**
 * Settings of one Tooltip, filled in through Tooltip.TooltipBuilder.params before build().
 */
public class TooltipParams {
    /** Screen position of the bubble's top left corner, used when no anchor view is set. */
    public int x;
    public int y;
    /** Widest bubble, in dp; 0 keeps the default of 280 dp. */
    public int maxWidth;
    /** A tap on the bubble closes it (dismissOnTap and hideOnClick mean the same). */
    public boolean dismissOnTouch;
    public boolean dismissOnTap;
    public boolean hideOnClick;
    /** A tap anywhere else on the screen closes it too. */
    public boolean dismissOnOutsideTouch;
    /** Closes by itself after AUTO_DISMISS_MILLIS. */
    public boolean autoDismiss;
    /** When false, taps outside and on the bubble leave it open, unless a tap option above is set. */
    public boolean cancelable = true;
    /** Stays until dismissed, even when autoDismiss is set. */
    public boolean persistent;
    /** Draws a frame around the anchor view while the bubble is shown. */
    public boolean highlight;
    /** The highlight is placed in window coordinates as they are, without taking the status bar off. */
    public boolean ignoreStatusBar;
    /** Shape of the highlight that TouchHitTester tests touches against. */
    public ShapeType shape;
    /** Labels of the tooltip (kept as the view's tag; id wins over tag). */
    public String id;
    public String tag;
    /** Run when the tooltip closes, if it is a Runnable. */
    public Object dismissListener;

    public static final long AUTO_DISMISS_MILLIS = 4000L;

    final boolean closesOnTap() {
        return dismissOnTouch || dismissOnTap || hideOnClick;
    }
}
