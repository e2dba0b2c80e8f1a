package unnamed;

// The weight screen's own callback (WeightFragment.fragmentCallback); nothing in the checkout
// registers or calls it, so it only holds its screen and kind.
public final class WeightFragmentCallback {
    public final int kind;
    public final WeightFragment fragment;

    public WeightFragmentCallback(WeightFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
