/*
 * Abstract contract with no instance state; every method is abstract, so all behavior comes from
 * subclasses. The only shared piece is the static factory Supplier.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.View;

import androidx.core.util.Supplier;
import androidx.fragment.app.Fragment;

import java.util.List;
import java.util.concurrent.CountDownLatch;

public abstract class ServiceController {

    /**
     * Created once when the class loads and shared by every instance; because it is public and
     * non-final, any code can replace it at runtime.
     */
    public static Supplier factory = new Logger3(3);

    public abstract void updateItems(WorkoutTask workoutTask, List list, boolean z);

    public abstract Fragment getFragment();

    public abstract void attachActivity(Activity activity);

    public abstract void notifyListeners(Context context, Handler handler, List list);

    public abstract void dispatchBatch(WorkoutTask workoutTask, boolean z, List list, boolean z2, WorkoutActionRunnable workoutActionRunnable);

    public abstract void bindSession(Context context, CoordinatePair coordinatePair);

    public abstract void runWithTask(WorkoutTask task, Runnable runnable);

    public abstract void pause();

    public abstract void resume();

    public abstract void start2();

    public abstract void stop();

    public abstract boolean isActive();

    public abstract boolean isReady();

    public abstract boolean isConnected();

    public abstract void setState(int i);

    public abstract void setEnabledState(Context context, boolean z);

    public abstract void runOnDevice(BaseFragment baseFragment, Runnable runnable);

    public abstract void showOverlay(Activity activity, CountDownLatch[] countDownLatchArr, View view, boolean z);
}
