package unnamed;

import androidx.work.Logger;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

// Abstract WorkManager worker factory that instantiates a worker class by name via reflection.
public abstract class WorkerFactoryBase {

    public static final int VERSION;

    static {
        VERSION = 0;
        Logger.tagWithPrefix("WorkerFactory");
    }

    /**
     * Returns null when the class cannot be loaded or is not a ListenableWorker. It also returns
     * null when the class lacks a (Context, WorkerParameters) constructor or that constructor
     * throws. Each failure calls Logger.get().
     */
    public final ListenableWorker createWorker2(Context context, String str, WorkerParameters workerParameters) {
        Class workerClass;
        try {
            workerClass = Class.forName(str).asSubclass(ListenableWorker.class);
        } catch (Throwable th) {
            Logger.get();
            workerClass = null;
        }
        ListenableWorker worker;
        if (workerClass != null) {
            try {
                worker = (ListenableWorker) workerClass.getDeclaredConstructor(Context.class, WorkerParameters.class)
                        .newInstance(context, workerParameters);
            } catch (Throwable th2) {
                Logger.get();
                worker = null;
            }
        } else {
            worker = null;
        }
        // A worker already marked used is reported and replaced by null. Each call must yield a
        // new instance.
        if (worker != null && worker.isUsed()) {
            StringConstantSupplier.reportError(
                    TextHelpers.concatFive("WorkerFactory (", getClass().getName(), ") returned an instance of a ListenableWorker (", str, ") which has already been invoked. createWorker() must always return a new instance of a ListenableWorker."));
            return null;
        }
        return worker;
    }
}
