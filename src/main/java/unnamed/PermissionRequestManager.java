/*
 * Runs one runtime permission request at a time through a DexterActivity. request claims the
 * in-progress flag, stores the permissions as pending, clears the previous results and sets a new
 * ActionCallback as the callback. It then either launches the activity for the first permission
 * not yet granted or, when every permission is granted, runs a TaskRunnable5 on the executor.
 * reportPermissionResults records denials and drops the answered permissions; once none remain,
 * removePermissions finishes the activity, resets the flags and hands permissionState to the
 * callback. clearActivity resets the same state when the tracked activity goes away.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.ActivityCompat;
import androidx.core.content.PermissionChecker;

import com.karumi.dexter.DexterActivity;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionRequest;

import java.lang.ref.WeakReference;
import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicBoolean;

public final class PermissionRequestManager {
    /**
     * Shared callback restored whenever a request completes or its activity is cleared.
     */
    public static final DefaultPermissionCallback DEFAULT_CALLBACK = new DefaultPermissionCallback();
    public DexterActivity activity;
    /**
     * Held while pendingPermissions is shrunk and the completion runs, so only one caller can
     * empty the set and trigger it.
     */
    public final Object lock = new Object();
    public TaskDispatcher3 callback = DEFAULT_CALLBACK;
    public final TreeSet<String> pendingPermissions = new TreeSet<>();
    public final ActionCallback permissionState = new ActionCallback();
    /**
     * Set when request starts and cleared on completion or by clearActivity; a second request
     * while it is set throws.
     */
    public final AtomicBoolean requestInProgress = new AtomicBoolean();
    public final AtomicBoolean rationaleShown = new AtomicBoolean();
    /**
     * Makes ActivityCompat.requestPermissions run at most once until the flags are reset.
     */
    public final AtomicBoolean permissionRequested = new AtomicBoolean();
    /**
     * Weak, so the context can still be collected; request returns without doing anything once it
     * is gone.
     */
    public WeakReference<Context> contextRef;

    public PermissionRequestManager(Context context, CallbackStub callbackStub, WaterFormulaB waterFormulaB) {
        this.contextRef = new WeakReference<>(context);
    }

    public final void request(TaskDispatcher3 dispatcher, List<String> list, TaskExecutor taskExecutor) {
        if (this.requestInProgress.getAndSet(true)) {
            throw new DownloadException("Only one Dexter request at a time is allowed", 1);
        }
        if (list.isEmpty()) {
            throw new DownloadException("Dexter has to be called with at least one permission", 2);
        }
        if (this.contextRef.get() == null) {
            return;
        }
        DexterActivity dexterActivity = this.activity;
        // An activity left over and already finishing is cleared first, which resets the flags and
        // callback before the new request fills them in again.
        if (dexterActivity != null && dexterActivity.isFinishing()) {
            clearActivity(this.activity);
        }
        // Being a TreeSet, the pending set drops duplicate permission names.
        TreeSet<String> treeSet = this.pendingPermissions;
        treeSet.clear();
        treeSet.addAll(list);
        ActionCallback actionCallback = this.permissionState;
        ((LinkedHashSet) actionCallback.payload).clear();
        ((LinkedHashSet) actionCallback.host).clear();
        this.callback = new ActionCallback(dispatcher, taskExecutor, false, 16);
        Context context = this.contextRef.get();
        // The loop stops at the first permission whose check is not PERMISSION_GRANTED (0) and
        // starts DexterActivity. Only when every permission is already granted does the loop run
        // out and execute the TaskRunnable5 with this manager, the list and the dispatcher.
        Iterator<String> it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                taskExecutor.execute(new TaskRunnable5(26, this, list, dispatcher));
                break;
            } else if (PermissionChecker.checkSelfPermission(context, it.next()) != 0) {
                Context context2 = this.contextRef.get();
                if (context2 != null) {
                    Intent intent = new Intent(context2, (Class<?>) DexterActivity.class);
                    // Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a context
                    // that is not an Activity.
                    if (!(context2 instanceof Activity)) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    context2.startActivity(intent);
                }
                break;
            }
        }
        // Flushes the executor after either branch.
        taskExecutor.flush();
    }

    public final void clearActivity(DexterActivity dexterActivity) {
        // Only the currently tracked activity can reset the state; calls for any other activity
        // are ignored.
        if (this.activity != dexterActivity) {
            return;
        }
        this.activity = null;
        this.requestInProgress.set(false);
        this.rationaleShown.set(false);
        this.permissionRequested.set(false);
        this.callback = DEFAULT_CALLBACK;
    }

    public final void removePermissions(LinkedList<String> linkedList) {
        // Returns early without taking the lock when nothing is pending, so calls after completion
        // do nothing.
        if (this.pendingPermissions.isEmpty()) {
            return;
        }
        synchronized (this.lock) {
            this.pendingPermissions.removeAll(linkedList);
            if (this.pendingPermissions.isEmpty()) {
                DexterActivity dexterActivity = this.activity;
                if (dexterActivity != null) {
                    dexterActivity.finish();
                }
                this.requestInProgress.set(false);
                this.rationaleShown.set(false);
                this.permissionRequested.set(false);
                // The callback is swapped back to the default before it is used, so the results
                // are submitted once per request.
                TaskDispatcher3 dispatcher = this.callback;
                this.callback = DEFAULT_CALLBACK;
                dispatcher.submit(this.permissionState);
            }
        }
    }

    public final void requestPermissions(AbstractCollection<String> abstractCollection) {
        // The flag is set even when no activity is tracked, so a later call will not request these
        // permissions.
        if (!this.permissionRequested.get()) {
            DexterActivity dexterActivity = this.activity;
            String[] permissions = (String[]) abstractCollection.toArray(new String[0]);
            if (dexterActivity != null) {
                ActivityCompat.requestPermissions(dexterActivity, permissions, 42);
            }
        }
        this.permissionRequested.set(true);
    }

    public final void reportPermissionResults(LinkedList<String> linkedList) {
        Iterator<String> it = linkedList.iterator();
        while (it.hasNext()) {
            String next = it.next();
            DexterActivity dexterActivity = this.activity;
            ((LinkedHashSet) this.permissionState.host).add(new PermissionDeniedResponse(new PermissionRequest(next), !(dexterActivity == null ? false : ActivityCompat.shouldShowRequestPermissionRationale(dexterActivity, next))));
        }
        removePermissions(linkedList);
    }
}
