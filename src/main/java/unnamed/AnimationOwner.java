package unnamed;

// A range animation as AnimatedValueListener reads it (whether its ends are swapped and the
// listener it reports to); nothing in the checkout creates one, so this only holds them.
public class AnimationOwner {
    public boolean reversed;
    public AnimationParams params;
}
