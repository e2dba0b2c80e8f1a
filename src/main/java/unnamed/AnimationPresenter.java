package unnamed;

/**
 * Holds the animations of a showcase; its enter animation is played when the showcase is added.
 */
public final class AnimationPresenter {
    public final TooltipParams animations;

    public AnimationPresenter(TooltipParams animations) {
        this.animations = animations;
    }
}
