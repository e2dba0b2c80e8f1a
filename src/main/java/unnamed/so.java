package unnamed;

public final class so extends z72 implements Function1 {

    /**
     * This shared instance is named inTransaction; invoke casts its argument to v07 and returns
     * X0().
     */
    public static final so f = new so(1, v07.class, "inTransaction", "inTransaction()Z", 0);

    public so(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        v07 database = (v07) obj;
        return database.X0();
    }

}
