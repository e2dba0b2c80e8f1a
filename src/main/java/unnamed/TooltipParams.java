package unnamed;

import android.graphics.PathEffect;
import android.view.animation.Animation;

/**
 * Settings of one showcase (Tooltip), filled in through Tooltip.TooltipBuilder.params before
 * build(); its TouchHitTester and views read them.
 */
public class TooltipParams {
    /** The view to highlight (set through the builder's anchor); null highlights nothing. */
    public Target target;
    /** The title shown over the dimmed screen (the builder's text). */
    public CharSequence title = "";
    /** Highlight at a screen position instead of a view: a circle of circleRadius, or a rectangle. */
    public int positionX;
    public int positionY;
    public int circleRadius;
    /** A tip at a screen point (x, y) is highlighted there; its title is at most maxWidth pixels wide (0: no limit). */
    public int x;
    public int y;
    public int maxWidth;
    public int rectWidth;
    public int rectHeight;
    /** Without a target, a positive left, top or right inset moves the reveal centre to centerX/centerY. */
    public int insetLeft;
    public int insetTop;
    public int insetRight;
    public int centerX;
    public int centerY;
    /** The target's size is multiplied by scale, the circle's radius by radiusScale. */
    public double scale = 1.0d;
    public double radiusScale = 1.0d;
    /** The window has no status bar, so none is taken off the usable height. */
    public boolean fullScreen;
    /** The highlight is placed in window coordinates as they are, without taking the status bar off. */
    public boolean ignoreStatusBar;
    /** Shape of the highlight; rounded rectangles fit the toolbars, cards and menu items shown. */
    public ShapeType shape = ShapeType.ROUNDED_RECTANGLE;
    public int roundRectRadius;
    /** Colour of the dimmed screen around the highlight. */
    public int backgroundColor = 0xBB000000;
    /** Border around the highlight: none while borderSize is 0; borderStyle null draws it solid. */
    public int borderColor = 0xFFFFC107;
    public int borderSize;
    public PathEffect borderStyle;
    /** The highlight grows and shrinks by animationStep px a frame, up to animationMaxValue px. */
    public boolean animationEnabled = true;
    public int animationMaxValue = 20;
    public int animationStep = 1;
    /** Played when the showcase is added; a FadeInAnimation runs the circular reveal. */
    public Animation enterAnimation = new FadeInAnimation();
    /** Layout of the content; 0 gives the default title layout. */
    public int layoutId;
    public OnViewInflatedListener layoutListener;
    /** Waited for after the target is measured, before the showcase is added, in ms. */
    public long startDelay;
    /** Touches that do not close the showcase go through to the screen below. */
    public boolean clickThrough;
    /** A tap on the highlight closes it (dismissOnTap and hideOnClick mean the same). */
    public boolean dismissOnTouch;
    public boolean dismissOnTap;
    public boolean hideOnClick;
    /** A tap anywhere else on the screen closes it too. */
    public boolean dismissOnOutsideTouch;
    /** Closes by itself after AUTO_DISMISS_MILLIS. */
    public boolean autoDismiss;
    /** When false, taps on the highlight leave it open, unless a tap option above is set. */
    public boolean cancelable = true;
    /** Stays until dismissed, even when autoDismiss is set. */
    public boolean persistent;
    /** Draws a border around the highlight. */
    public boolean highlight;
    /** Key stored in the show-case preferences once shown, so the showcase shows only once. */
    public String showOnceKey;
    /** The show-once key as callers name it (id wins over tag). */
    public String id;
    public String tag;
    /** Told when the showcase closes. */
    public ShowcaseDismissListener dismissListener;

    public static final long AUTO_DISMISS_MILLIS = 4000L;

    final boolean closesOnTap() {
        return dismissOnTouch || dismissOnTap || hideOnClick;
    }
}
