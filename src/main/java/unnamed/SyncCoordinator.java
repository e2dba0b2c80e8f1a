/*
 * Callback object whose role depends on the constructor used: delegate and holder hold that role's
 * two collaborators and are cast back to their types in each callback. Roles include the loader
 * result relay (mode 4), the Glide registry supplier (mode 5) and a connectivity monitor holder
 * built from a Context and shared through getInstance. Other roles cover billing queries, HTTP
 * responses, SQL statements, Google sign-in and notification rule submission. A callback called on
 * an instance built for another role can throw ClassCastException. The active flag means something
 * different in each role.
 */
package unnamed;

import android.accounts.Account;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Trace;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.mc.amazfit1.R;
import com.mc.miband1.model.NotificationRule;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.settings.SettingsActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;

public final class SyncCoordinator implements PurchasesResponseListener, ErrorHandler, TaskDispatcher3, ObserverSink, ValueSupplier, StatementSink, OnSuccessListener<GoogleSignInAccount> {
    /**
     * Only toString branches on mode; mode 4 returns the loader callbacks' text.
     */
    public final int mode;
    /**
     * The active flag is the recursion guard for registry building and the sort switch for
     * purchases. It also picks toast or feedback after a response, keeps INSERT OR REPLACE in
     * statements, and marks that a loader result was delivered.
     */
    public boolean active;
    public final Object delegate;
    public final Object holder;

    public SyncCoordinator(Object ctx, boolean active, Object obj, int mode) {
        this.mode = mode;
        this.active = active;
        this.delegate = obj;
        this.holder = ctx;
    }

    /**
     * Mode 0 with active left false: holder becomes a fresh HashSet. delegate is a NetworkMonitor
     * on API 24 and above, otherwise a ConnectivityMonitor given the context; both get the same
     * provider and a ListenerBroadcaster wrapping this object.
     */
    public SyncCoordinator(Context context) {
        this.mode = 0;
        this.holder = new HashSet();
        ChartController e = new ChartController(context, 15);
        ServiceProvider provider = new ServiceProvider(e);
        ListenerBroadcaster exoPlayer5Impl = new ListenerBroadcaster(this);
        this.delegate = Build.VERSION.SDK_INT >= 24 ? new NetworkMonitor(provider, exoPlayer5Impl) : new ConnectivityMonitor(context, provider, exoPlayer5Impl);
    }

    public SyncCoordinator(int mode, Context context, Object holder, boolean active) {
        this.mode = mode;
        this.delegate = context;
        this.holder = holder;
        this.active = active;
    }

    /**
     * The loader relay starts inactive; active turns true once the first result is delivered.
     */
    public SyncCoordinator(androidx.loader.content.Loader loader, androidx.loader.app.LoaderManager.LoaderCallbacks callbacks) {
        this.mode = 4;
        this.active = false;
        this.delegate = loader;
        this.holder = callbacks;
    }

    /**
     * active keeps its default false, so the first getValue builds the registry instead of
     * throwing.
     */
    public SyncCoordinator(com.bumptech.glide.Glide glide, ArrayList arrayList, com.bumptech.glide.module.AppGlideModule module) {
        this.mode = 5;
        this.delegate = glide;
        this.holder = arrayList;
    }

    public static volatile SyncCoordinator instance;

    /**
     * Double-checked lazy singleton: the volatile field plus the second null check under the class
     * lock let only one of several concurrent first callers create the instance. It is built from
     * the application context, not the caller's context.
     */
    public static SyncCoordinator getInstance(Context context) {
        if (instance == null) {
            synchronized (SyncCoordinator.class) {
                if (instance == null) {
                    instance = new SyncCoordinator(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    /**
     * Always prints the stack trace. It shows the failed toast only when active is true, and
     * delegate must then be a Context.
     */
    @Override // unnamed.ErrorHandler
    public void onFailure(CopyableMarker call, IOException iOException) {
        iOException.printStackTrace();
        if (this.active) {
            Context activity = (Context) this.delegate;
            StringUtils.showToast(activity, R.string.failed, activity, 1);
        }
    }

    @Override // unnamed.ObserverSink
    public void onResult(Object data) {
        this.active = true;
        ((androidx.loader.app.LoaderManager.LoaderCallbacks) this.holder).onLoadFinished((androidx.loader.content.Loader) this.delegate, data);
    }

    @Override // com.android.billingclient.api.PurchasesResponseListener
    public void onQueryPurchasesResponse(BillingResult result, List<Purchase> purchases) {
        // Copies the purchases so sorting never touches the caller's list; with active set and
        // more than one purchase, MultiComparator(3) orders them.
        List<Purchase> list = new ArrayList<>(purchases);
        if (this.active && list.size() > 1) {
            Collections.sort(list, new MultiComparator(3));
        }

        // A non-null delegate runnable is removed from the credits handler first and run at the
        // end, whether or not the purchases were accepted.
        Runnable callback = (Runnable) this.delegate;
        if (callback != null) {
            ((BillingQuery)this.holder).credits.handler.removeCallbacks(callback);
        }

        AiCredits credits = ((BillingQuery)this.holder).credits;
        // Purchases reach credits only when the response code is 0, credits is not released and it
        // has a listener; pending queries are cleared before onPurchases is called.
        int code = result.getResponseCode();
        if (!credits.released && credits.listener != null &&
                code == 0) {
            credits.pendingQueries.clear();
            credits.onPurchases(result, list);
        }

        Runnable callback2 = (Runnable)this.delegate;
        if (callback2 != null) {
            callback2.run();
        }
    }

    /**
     * With active false, INSERT OR REPLACE becomes INSERT OR IGNORE, so an existing row with the
     * same key is kept instead of overwritten. For example, "INSERT OR REPLACE INTO t ..." becomes
     * "INSERT OR IGNORE INTO t ...". Listeners are notified before the statement executes.
     */
    @Override // unnamed.StatementSink
    public void addStatement(String sql) {
        boolean replaceToIgnore = !this.active;
        ModelStore store = (ModelStore) this.holder;
        if (replaceToIgnore) {
            sql = sql.replace("INSERT OR REPLACE", "INSERT OR IGNORE");
        }
        ((ListenerNotifier) store.listenerHolder).notifyListeners();
        store.dbHelper.execute(sql, (ResultValue)this.delegate);
    }

    @Override // unnamed.ValueSupplier
    public Object getValue() {
        // The flag guards against building the registry recursively
        if (this.active) {
            StringConstantSupplier.throwIllegalState("Recursive Registry initialization! In your AppGlideModule and LibraryGlideModules, Make sure you're using the provided Registry rather calling glide.getRegistry()!");
            return null;
        } else {
            Trace.beginSection("Glide registry");
            // The flag is set before getRegistry and reset in finally, so a nested call while
            // building throws, but a build that throws still leaves the supplier usable.
            this.active = true;
            try {
                // The served Glide builds and initializes its registry with its modules itself.
                return ((com.bumptech.glide.Glide)this.delegate).getRegistry();
            } finally {
                this.active = false;
                Trace.endSection();
            }
        }
    }

    /**
     * Ignores the list and runs the action immediately.
     */
    @Override // unnamed.TaskDispatcher3
    public void enqueueAll(LinkedList list, ActionTarget action) {
        action.perform();
    }

    @Override
    public String toString() {
        switch (this.mode) {
            case 4:
                return ((androidx.loader.app.LoaderManager.LoaderCallbacks) this.holder).toString();
            default:
                return super.toString();
        }
    }

    /**
     * Creates an OAuth2 credential limited to the Drive file scope for the signed-in account. It
     * then posts a SmartAlarmHost task, carrying the activity and the active flag, to the holder
     * handler.
     */
    @Override
    public void onSuccess(GoogleSignInAccount googleSignInAccount) {
        GoogleSignInAccount account = googleSignInAccount;
        SettingsActivity activity = (SettingsActivity) this.delegate;
        GoogleAccountCredential credential = GoogleAccountCredential.usingOAuth2(
                activity, Collections.singleton("https://www.googleapis.com/auth/drive.file"));
        Account selectedAccount = account.getAccount();
        credential.setSelectedAccount(selectedAccount);
        ((Handler)this.holder).post(
                new SmartAlarmHost(activity, this.active, 2));
    }

    /**
     * A successful response shows the done toast when active is set; otherwise the
     * AudioPlayerStatus holder is asked for feedback. An unsuccessful response is wrapped in an
     * IOException and passed to onFailure, which toasts only when active is set.
     */
    @Override // unnamed.ErrorHandler
    public void onResponse(CopyableMarker call, HttpResponse response) {
        Context activity = (Context) this.delegate;
        if (response.isSuccessful()) {
            if (this.active) {
                StringUtils.showToast(activity, R.string.done, activity, 1);
            } else {
                ((AudioPlayerStatus)this.holder).notifyFeedback(activity);
            }
        } else {
            onFailure(call, new IOException("Unsuccessful " + response));
        }
    }

    /**
     * If the action has an active item, only a warning dialog is shown, and its OK button passes
     * the rule to DialogClickHandler5.
     */
    @Override
    public void submit(ActionCallback calendarEventAction) {
        NotificationRule notificationRule = (NotificationRule)this.holder;
        Context context = (Context) (this.delegate);

        if (calendarEventAction.hasActiveItem()) {
            new MaterialAlertDialogBuilder(context)
                    .setTitle(context.getString(R.string.notice_alert_title))
                    .setMessage(R.string.calls_permission_warning)
                    .setPositiveButton(android.R.string.ok, new DialogClickHandler5(1, context, notificationRule)).show();
        } else {
            // Without an active item, work happens only when the host set is empty: unless active
            // is set, the app settings for the fixed identifier are removed and incoming and
            // missed call alerts are disabled and saved. In both cases the rule then opens for
            // editing via editApp with 0. A non-empty set does nothing.
            LinkedHashSet accounts = (LinkedHashSet)calendarEventAction.host;
            if (accounts.isEmpty()) {
                if (!this.active) {
                    AppUtils2.removeAppSettings(context, "2cf7aa6a-3c3b-4107-b27b-b5ac77f4f4b7");
                    UserPreferences logRetriever = UserPreferences.getInstance(context);
                    logRetriever.getAppCallIncoming().setDisabled(true);
                    logRetriever.getAppCallMissed().setDisabled(true);
                    logRetriever.savePreferences(context);
                }
                AppListHelper.editApp(context, notificationRule, 0);
            }
        }
    }
}
