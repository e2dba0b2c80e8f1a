package unnamed;

/**
 * How the palette encoder weighs a colour cluster by its pixel count before clusters are merged
 * (PaletteImageEncoder picks the kind from the ratio of palette size to cluster count): kind 23
 * keeps the count, kind 22 takes its square root and kind 21 its cube root, so that large
 * clusters count for less and rare colours keep a palette slot.
 */
public final class ModeRemapper {
    public final int kind;

    public ModeRemapper(int kind) {
        this.kind = kind;
    }

    public final float remap(float count) {
        switch (this.kind) {
            case 21:
                return (float) Math.cbrt(count);
            case 22:
                return (float) Math.sqrt(count);
            default:
                return count;
        }
    }
}
