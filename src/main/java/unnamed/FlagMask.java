package unnamed;

public class FlagMask extends BitField {
    public FlagMask(int i) {
        super(i, 1);
    }

    public final Boolean hasFlag(int i) {
        return Boolean.valueOf((i & (1 << this.type)) != 0);
    }
}
