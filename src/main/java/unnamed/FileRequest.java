/*
 * Serves two separate jobs, chosen by the constructor. Built with a FileDownloader and CacheEntry,
 * it edits that entry: getFile hands out the entry's first dirty file, and start ends the edit
 * through the downloader. Built through getInstance or with, it collects permissions (setItems)
 * and a listener (setCallback or setListener), and execute passes them to the one static
 * PermissionRequestManager. requestPermissions later sorts that manager's pending permissions into
 * granted, denied and app-op-denied groups and handles each group.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import androidx.core.app.ActivityCompat;
import androidx.core.content.PermissionChecker;

import com.karumi.dexter.DexterActivity;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.TreeSet;

public final class FileRequest {
    /**
     * Shared by every request; it is created once and afterwards only given a fresh weak context.
     */
    public static PermissionRequestManager instance;
    public Object flags;
    public boolean isActive;
    public Object items;
    public Object owner;

    public FileRequest(FileDownloader fileDownloader, CacheEntry cacheEntry) {
        this.owner = fileDownloader;
        this.items = cacheEntry;
        // A committed entry needs no per-value flags; otherwise there is one flag per value of the
        // downloader, and getFile sets the flag at index 0.
        this.flags = cacheEntry.committed ? null : new boolean[fileDownloader.valueCount];
    }

    public FileRequest() {
    }

    public static FileRequest getInstance(Context context) {
        FileRequest fileRequest = new FileRequest();
        fileRequest.flags = new ItemStore();
        fileRequest.owner = new NoOpErrorListener();
        fileRequest.isActive = false;
        // The first call fixes the manager's collaborators; later calls only swap in the new
        // context, held weakly so the manager does not keep it alive.
        if (instance == null) {
            instance = new PermissionRequestManager(context, new CallbackStub(10), new WaterFormulaB(0));
        } else {
            instance.contextRef = new WeakReference<>(context);
        }
        return fileRequest;
    }

    public static void requestPermissions(DexterActivity dexterActivity) {
        PermissionRequestManager permissionRequestManager = instance;
        // Does nothing until getInstance has created the manager.
        if (permissionRequestManager != null) {
            permissionRequestManager.activity = dexterActivity;
            LinkedList denied;
            LinkedList appOpDenied;
            LinkedList granted;
            // Sorting happens under the manager's lock so pendingPermissions is not changed while
            // it is iterated; all handling after the sort runs outside the lock.
            synchronized (permissionRequestManager.lock) {
                TreeSet<String> pending = permissionRequestManager.pendingPermissions;
                denied = new LinkedList();
                appOpDenied = new LinkedList();
                granted = new LinkedList();
                for (String permission : pending) {
                    DexterActivity activity = permissionRequestManager.activity;
                    int status = -1;
                    try {
                        // A RuntimeException leaves status at -1, so that permission is treated as
                        // plainly denied.
                        status = PermissionChecker.checkSelfPermission(activity, permission);
                    } catch (RuntimeException ignored) {
                    }
                    // -2: denied by app op, -1: denied, otherwise granted
                    if (status == -2) {
                        appOpDenied.add(permission);
                    } else if (status == -1) {
                        denied.add(permission);
                    } else {
                        granted.add(permission);
                    }
                }
            }
            if (!denied.isEmpty()) {
                LinkedList rationaleItems = new LinkedList();
                Iterator iterator = denied.iterator();
                while (iterator.hasNext()) {
                    String permission = (String) iterator.next();
                    DexterActivity activity = permissionRequestManager.activity;
                    // With no activity no rationale can be shown, so the permission counts as
                    // needing none.
                    if ((activity == null ? false : ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) == true) {
                        rationaleItems.add(new PermissionRequest(permission));
                    }
                }
                // If any denied permission wants a rationale, none of the denied set is requested
                // here; the rationale items go to the callback, and only while rationaleShown is
                // still false. All denied permissions are requested together only when none of
                // them wants a rationale.
                if (!rationaleItems.isEmpty()) {
                    if (!permissionRequestManager.rationaleShown.get()) {
                        ActionTarget actionTarget = new ActionTarget(permissionRequestManager);
                        permissionRequestManager.callback.enqueueAll(rationaleItems, actionTarget);
                    }
                } else {
                    permissionRequestManager.requestPermissions(denied);
                }
            }
            // App-op denials are reported at once, without a new request.
            permissionRequestManager.reportPermissionResults(appOpDenied);
            Iterator grantedIterator = granted.iterator();
            while (grantedIterator.hasNext()) {
                String permission = (String) grantedIterator.next();
                PermissionGrantedResponse permissionGrant = new PermissionGrantedResponse(new PermissionRequest(permission));
                LinkedHashSet grants = (LinkedHashSet) permissionRequestManager.permissionState.payload;
                grants.add(permissionGrant);
            }
            // Granted permissions are first recorded as grant responses and then dropped from the
            // pending set.
            permissionRequestManager.removePermissions(granted);
        }
    }

    /** The same request builder as getInstance. */
    public static FileRequest with(Context context) {
        return getInstance(context);
    }

    /** The listener that gets the result of the permission request. */
    public final void setCallback(TaskDispatcher3 callback) {
        this.flags = callback;
    }

    /** Runs the permission request (execute). */
    public final void request() {
        execute();
    }

    public final void execute() {
        try {
            // When isActive is false, or when called on the main thread, MultiKindFormatter(14) is
            // used; only an active request made off the main thread gets ThreadExecutor(1).
            TaskExecutor callbackExecutor = this.isActive ? Looper.getMainLooper().getThread() == Thread.currentThread() ? new MultiKindFormatter(14) : new ThreadExecutor(1) : new MultiKindFormatter(14);
            // Needs flags to hold the listener and items to be a List, as setCallback and setItems
            // leave them, and getInstance to have created instance. A DownloadException is not
            // rethrown; its error goes to owner, which getInstance sets to a NoOpErrorListener.
            instance.request((TaskDispatcher3) this.flags, (List) this.items, callbackExecutor);
        } catch (DownloadException e) {
            ((ErrorListener) this.owner).onError(e.error);
        }
    }

    public final File getFile() {
        File file;
        FileDownloader fileDownloader = (FileDownloader) this.owner;
        synchronized (fileDownloader) {
            CacheEntry cacheEntry = (CacheEntry) this.items;
            // Only the editor registered on the entry may take its file; any other editor gets
            // IllegalStateException.
            if (cacheEntry.currentEditor != this) {
                throw new IllegalStateException();
            }
            if (!cacheEntry.committed) {
                ((boolean[]) this.flags)[0] = true;
            }
            // The directory is created under the downloader's lock before the file is returned, so
            // the caller can write the file straight away.
            file = cacheEntry.dirtyFiles[0];
            ((FileDownloader) this.owner).directory.mkdirs();
        }
        return file;
    }

    public final void setListener(ResultCallback4 permissionsListener) {
        this.flags = new TaskDispatcher2(permissionsListener, 5);
    }

    public final void setItems(Collection collection) {
        // Copies the collection, so later changes to the caller's collection do not change the
        // request.
        this.items = new ArrayList(collection);
    }

    /**
     * Only for the editor form; the permission form has no FileDownloader owner, so the cast fails
     * there.
     */
    public final void start() throws IOException {
        ((FileDownloader) this.owner).completeEdit(this, false);
    }
}
