package unnamed;

/**
 * The first value of a lazy holder, by kind: kind 5 (StreamFactory.ofNullable) is the given seed
 * itself. Kind 0 (SharedDataSource's shared connection) and kind 6 (StatementHolder's cached
 * statement) are plain: each needs a connection or statement type that the written database
 * classes don't give yet (DataSource2.open gives a DatabaseConnection where DataHolder takes a
 * SqlDatabase; the open helper compiles no SqlCursor), so they give nothing.
 */
public final class LazyFactory2 implements ValueSupplier {
    public final Object owner;
    public final int kind;

    public LazyFactory2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object getValue() {
        switch (this.kind) {
            case 5:
                return this.owner;
            default:
                return null;
        }
    }
}
