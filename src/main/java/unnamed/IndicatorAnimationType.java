package unnamed;

/**
 * Animation of the page indicator. The ordinals 0 to 9 select the animation in
 * AnimationController.updateAnimation, so the order is fixed.
 */
public enum IndicatorAnimationType {
    NONE,
    COLOR,
    SCALE,
    WORM,
    SLIDE,
    FILL,
    THIN_WORM,
    DROP,
    SWAP,
    SCALE_DOWN
}
