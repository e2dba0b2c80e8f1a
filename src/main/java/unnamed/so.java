/*
 * Function1 wrapper whose invoke casts its argument to SupportSQLiteDatabase and returns
 * inTransaction() boxed. The shared instance f carries that method's name and signature to
 * FunctionAdapter.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class so extends FunctionAdapter implements Function1 {

    public static final so f = new so(1, SupportSQLiteDatabase.class, "inTransaction", "inTransaction()Z", 0);

    public so(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        SupportSQLiteDatabase database = (SupportSQLiteDatabase) obj;
        return database.inTransaction();
    }

}
