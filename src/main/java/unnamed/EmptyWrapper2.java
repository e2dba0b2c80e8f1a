package unnamed;

public final class EmptyWrapper2 {
    public EmptyWrapper2(DefaultConstructorMarker defaultConstructorMarker) {
    }
}
