/*
 * Supplier whose variant picks one of five values, computed on each call. Variant 0 gives a random
 * int of at least 65,536, variants 1 and 2 give reflective handles to SQLite thread-session and
 * transaction methods, variant 3 gives an input method manager leak cleaner, and higher variants
 * give true. The reflective lookups swallow failures, so callers get null or a
 * failed-initialization cleaner instead of an exception.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;
import android.view.inputmethod.InputMethodManager;

import androidx.activity.ImmLeaksCleaner;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class ReflectionLookupSupplier implements Supplier2 {
    public final int variant;

    public ReflectionLookupSupplier(int i) {

        this.variant = i;
    }

    @Override
    public final Object getValue2() {
        int valueType = this.variant;
        Method method = null;
        switch (valueType) {
            case 0:
                int code = SavedStateOwner.code;
                RandomHolder.Default.getClass();
                // nextInt(2,147,418,112) yields 0 to 2,147,418,111; adding 65,536 gives 65,536 to
                // 2,147,483,647, so the result is never below 65,536 and never above
                // Integer.MAX_VALUE.
                return Integer.valueOf(RandomHolder.instance.getImpl().nextInt(2147418112) + 65536);
            case 1:
                DatabaseWrapper.Companion companion = DatabaseWrapper.Companion;
                try {
                    Method method2 = SQLiteDatabase.class.getDeclaredMethod("getThreadSession");
                    // getThreadSession is not public, so access must be enabled before it can be
                    // invoked.
                    method2.setAccessible(true);
                    method = method2;
                } catch (Throwable e) {
                }
                // Any failure, including a missing method, leaves method null, and callers must
                // handle that.
                return method;
            case 2:
                try {
                    DatabaseWrapper.Companion.getClass();
                    // Reads the thread-session method held by DatabaseWrapper; when it is null,
                    // the lookup stops and null is returned.
                    Method method3 = (Method) DatabaseWrapper.threadSessionMethod.getValue();
                    if (method3 != null) {
                        Class<?> returnType = method3.getReturnType();
                        if (returnType != null) {
                            // The overload is matched by its exact parameter list (int, listener,
                            // int, cancellation signal); a mismatch throws and is swallowed, which
                            // returns null.
                            method = returnType.getDeclaredMethod("beginTransaction", new Class[]{Integer.TYPE, SQLiteTransactionListener.class, Integer.TYPE, CancellationSignal.class});
                        }
                    }
                } catch (Throwable e) {
                }
                return method;
            case 3:
                ImmLeaksCleaner.Companion immCompanion = ImmLeaksCleaner.Companion;
                try {
                    // A NoSuchFieldException from any of the three lookups returns
                    // FailedInitialization instead of a partly built cleaner.
                    Field f = InputMethodManager.class.getDeclaredField("mServedView");
                    f.setAccessible(true);
                    Field nextServedField = InputMethodManager.class.getDeclaredField("mNextServedView");
                    nextServedField.setAccessible(true);
                    Field servedInputConnectionField = InputMethodManager.class.getDeclaredField("");
                    servedInputConnectionField.setAccessible(true);
                    return (ImmLeaksCleaner.Cleaner) new ImmLeaksCleaner.ValidCleaner(servedInputConnectionField, f, nextServedField);
                } catch (NoSuchFieldException e) {
                    return (ImmLeaksCleaner.Cleaner) ImmLeaksCleaner.FailedInitialization.INSTANCE;
                }
            default:
                SuspendingWorker.WorkerState state = SuspendingWorker.defaultState;
                // Every variant above 3, and any negative one, returns Boolean.TRUE.
                return Boolean.TRUE;
        }
    }

}
