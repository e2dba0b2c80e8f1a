package unnamed;

public final class SharedState2 {
    public static final SharedState2 INSTANCE = new SharedState2();
    public static final StateHolder holder = new StateHolder(EmptyList2.INSTANCE);
}
