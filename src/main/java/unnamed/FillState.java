package unnamed;

/**
 * The values a fill animation of the page indicator reports on each frame (RadiusAnimator): the
 * colour, radius and stroke of the indicator it fills and of the one it empties.
 */
public class FillState extends BaseState {
    public int color;
    public int reverseColor;
    public int radius;
    public int reverseRadius;
    public int stroke;
    public int reverseStroke;
}
