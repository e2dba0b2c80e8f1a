package unnamed;

public class FlagMask extends JsonPathContext {
    public FlagMask(int i) {
        super(i, 1);
    }

    // A flag field has no name in a path.
    @Override
    public String currentName() {
        return null;
    }

    public final Boolean hasFlag(int i) {
        return Boolean.valueOf((i & (1 << this.type)) != 0);
    }
}
