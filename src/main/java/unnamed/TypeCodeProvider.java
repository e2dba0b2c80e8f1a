package unnamed;

public class TypeCodeProvider extends BaseIdProvider {
    @Override
    public final int getTypeCode() {
        return 101;
    }
}
