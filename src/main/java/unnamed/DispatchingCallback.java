/*
 * Packs many small callback bodies into one object that implements several library callback
 * interfaces. The interface method that is called picks the body, and some methods also branch on
 * the kind number. The two Object fields carry each body's inputs and are cast when used, so each
 * instance must be built with the kind and object types its callback expects, or the cast throws
 * ClassCastException. The bodies cover tracing around Firebase component creation, forwarding to
 * two deferred handlers, an installed-package check, transport store updates, consent form
 * display, and Remote Config caching, fetch bookkeeping and realtime stream handling.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Trace;

import androidx.core.os.CancellationSignal;
import androidx.core.util.Supplier;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigServerException;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;
import com.mc.miband1.ui.MainAppActivity;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class DispatchingCallback implements Supplier, ComponentFactory, SuccessContinuation, Continuation, CancellationSignal.OnCancelListener, Deferred.DeferredHandler, SynchronizationGuard.CriticalSection, ConsentInformation.OnConsentInfoUpdateSuccessListener {
    /**
     * Only execute, onConsentInfoUpdateSuccess and the Task-taking then branch on this value; the
     * other callbacks ignore it.
     */
    public final int kind;
    /**
     * Holds a callback input with no fixed type; each method casts it to what that method needs.
     */
    public final Object first;
    public final Object second;

    public DispatchingCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        String str = (String) this.first;
        Component component = (Component) this.second;
        try {
            // The first object names the trace section. The finally ends the section even when the
            // component's own factory throws, so begin and end calls stay paired.
            Trace.beginSection(str);
            return component.getFactory().create(componentContainer);
        } finally {
            Trace.endSection();
        }
    }

    @Override
    public final void handle(Provider provider) {
        Deferred.DeferredHandler deferredHandler = (Deferred.DeferredHandler) this.first;
        Deferred.DeferredHandler deferredHandler2 = (Deferred.DeferredHandler) this.second;
        // The same provider goes to the first handler and then to the second, so two deferred
        // handlers act as one.
        deferredHandler.handle(provider);
        deferredHandler2.handle(provider);
    }

    @Override
    public final Object get() {
        AudioPlayerStatus mediaButtonDispatcher = (AudioPlayerStatus) this.first;
        // Asks AppUtils2.isPackageInstalled about the package com.maxmpz.audioplayer for the given
        // context. The same Boolean is stored on the status object inside a new StringHolder and
        // then returned.
        Boolean b = AppUtils2.isPackageInstalled((Context) this.second, "com.maxmpz.audioplayer");
        mediaButtonDispatcher.musicActiveCheck = new StringHolder(b, 2);
        return b;
    }

    @Override
    public final Object execute() {
        int i = this.kind;
        Object obj = this.second;
        // The uploader's stores are private to the transport runtime, so these kinds hold the
        // store itself: kind 8 the event store, the others the client health metrics store.
        switch (i) {
            // Kind 8 passes the second object, cast to Iterable, straight to recordSuccess.
            case 8:
                ((EventStore) this.first).recordSuccess((Iterable) obj);
                return null;
            default:
                ClientHealthMetricsStore metricsStore = (ClientHealthMetricsStore) this.first;
                // For other kinds the second object must be a HashMap with String keys and Integer
                // values. Each entry records its value as a dropped-event count for its key, with
                // reason INVALID_PAYLOD. An empty map records nothing, and both branches return
                // null.
                for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) obj).entrySet()) {
                    metricsStore.recordLogEventDropped(((Integer) entry.getValue()).intValue(), LogEventDropped.Reason.INVALID_PAYLOD, (String) entry.getKey());
                }
                return null;
        }
    }

    @Override
    public final void onCancel() {
        AnimatorHost animatorHost = (AnimatorHost) this.first;
        TaskRunnable12 taskRunnable = (TaskRunnable12) this.second;
        // The animator host is cancelled first, and then the task runnable runs directly on the
        // thread that delivered the cancel.
        animatorHost.cancel();
        taskRunnable.run();
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        int i = this.kind;
        Object obj = this.second;
        ConsentHelper consentHelper = (ConsentHelper) this.first;
        // Kind 10 expects a plain Activity and gives ConsentDismissListener 0, while other kinds
        // expect a MainAppActivity and give it 1. In both cases the form is loaded and shown only
        // when one is available. Otherwise the helper's onSuccess runs at once.
        switch (i) {
            case 10:
                Activity activity = (Activity) obj;
                if (consentHelper.consentInformation.isConsentFormAvailable()) {
                    UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, new ConsentDismissListener(consentHelper, 0));
                    return;
                } else {
                    consentHelper.onSuccess.run();
                    return;
                }
            default:
                MainAppActivity mainAppActivity = (MainAppActivity) obj;
                if (consentHelper.consentInformation.isConsentFormAvailable()) {
                    UserMessagingPlatform.loadAndShowConsentFormIfRequired(mainAppActivity, new ConsentDismissListener(consentHelper, 1));
                    return;
                } else {
                    consentHelper.onSuccess.run();
                    return;
                }
        }
    }

    @Override
    public final Task then(Object obj) {
        // Ignores the Void result of the previous step. It stores a completed task holding the
        // container in the cache client's c field while holding the client's monitor, then returns
        // another completed task with the same container so the chain continues with it.
        ConfigCacheClient configCacheClient = (ConfigCacheClient) this.first;
        ConfigContainer configContainer = (ConfigContainer) this.second;
        Void result = (Void) obj;
        HashMap clients = ConfigCacheClient.d;
        synchronized (configCacheClient) {
            configCacheClient.c = Tasks.forResult(configContainer);
        }
        return Tasks.forResult(configContainer);
    }

    @Override
    public final Object then(Task task) throws Exception {
        boolean retryable;
        // Kind 3 hands off to the fetch handler's b with the task, 0 and the second object as a
        // HashMap. Kind 4 does fetch bookkeeping, and every other kind handles the realtime
        // connection task held in the second object.
        switch (this.kind) {
            case 3:
                return ((ConfigFetchHandler) this.first).b(task, 0L, (HashMap) this.second);
            case 4:
                Object obj = this.first;
                Object obj2 = this.second;
                ConfigFetchHandler configFetchHandler = (ConfigFetchHandler) obj;
                Date date = (Date) obj2;
                // On success the metadata client records -1 as last_fetch_status and the given
                // date's millis as last_fetch_time_in_millis, under the lock held in its b field.
                // The original task is returned so the chain keeps its result.
                if (task.isSuccessful()) {
                    ConfigMetadataClient configMetadataClient = configFetchHandler.h;
                    synchronized (configMetadataClient.b) {
                        configMetadataClient.a.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", date.getTime()).apply();
                    }
                    return task;
                }
                Exception exception = task.getException();
                // A failed task with no exception is returned untouched. A throttled fetch calls g
                // on the metadata client and any other exception calls f, and the original task is
                // still returned.
                if (exception == null) {
                    return task;
                }
                if (exception instanceof FirebaseRemoteConfigFetchThrottledException) {
                    ConfigMetadataClient configMetadataClient2 = configFetchHandler.h;
                    configMetadataClient2.g();
                    return task;
                }
                ConfigMetadataClient configMetadataClient3 = configFetchHandler.h;
                configMetadataClient3.f();
                return task;
            default:
                ConfigRealtimeHttpClient configRealtimeHttpClient = (ConfigRealtimeHttpClient) this.first;
                Task task2 = (Task) this.second;
                int[] array = ConfigRealtimeHttpClient.p;
                Integer num = null;
                HttpURLConnection httpURLConnection = null;
                int responseCode;
                try {
                    // A failed connection task becomes an IOException before any response code is
                    // read, so the catch below sees num as null.
                    if (!task2.isSuccessful()) {
                        throw new IOException(task2.getException());
                    }
                    // i gets true before the connection is read and false on each exit path below.
                    configRealtimeHttpClient.i(true);
                    httpURLConnection = (HttpURLConnection) task2.getResult();
                    responseCode = httpURLConnection.getResponseCode();
                    num = Integer.valueOf(responseCode);
                    // Only a 200 response sets c to 8 under the client's lock, calls e on o with 0
                    // and ConfigMetadataClient.f, and then calls c on what k returns for the
                    // connection.
                    if (responseCode == 200) {
                        synchronized (configRealtimeHttpClient) {
                            configRealtimeHttpClient.c = 8;
                        }
                        configRealtimeHttpClient.o.e(0, ConfigMetadataClient.f);
                        configRealtimeHttpClient.k(httpURLConnection).c();
                    }
                } catch (IOException unused) {
                    // An IOException gets the same teardown and reporting as the normal path, but
                    // reads the status from num. The exception is then swallowed, and a completed
                    // task with a null result is returned.
                    ConfigRealtimeHttpClient.b(httpURLConnection);
                    configRealtimeHttpClient.i(false);
                    // A null num short-circuits to true, so num.intValue() below is only reached
                    // when a code was read.
                    if (num == null || ConfigRealtimeHttpClient.d(num.intValue())) {
                        retryable = true;
                    } else {
                        retryable = false;
                    }
                    if (retryable) {
                        configRealtimeHttpClient.l(new Date(configRealtimeHttpClient.n.currentTimeMillis()));
                    }
                    // Example: if reading the stream throws after a 200 response, num is 200, so h
                    // runs even when d returns false for 200.
                    if (retryable || num.intValue() == 200) {
                        configRealtimeHttpClient.h();
                    } else {
                        String format2 = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d", num);
                        // Only a 403 replaces the generic message with the text f builds from the
                        // connection's error stream.
                        if (num.intValue() == 403) {
                            format2 = ConfigRealtimeHttpClient.f(httpURLConnection.getErrorStream());
                        }
                        configRealtimeHttpClient.g(new FirebaseRemoteConfigServerException(num.intValue(), format2, FirebaseRemoteConfigException.Code.CONFIG_UPDATE_STREAM_ERROR));
                    }
                    return Tasks.forResult(null);
                } catch (Throwable th) {
                    // Any other throwable gets the same teardown and reporting and is then
                    // rethrown, so the continuation's task fails with it.
                    ConfigRealtimeHttpClient.b(httpURLConnection);
                    configRealtimeHttpClient.i(false);
                    if (num == null || ConfigRealtimeHttpClient.d(num.intValue())) {
                        retryable = true;
                    } else {
                        retryable = false;
                    }
                    if (retryable) {
                        configRealtimeHttpClient.l(new Date(configRealtimeHttpClient.n.currentTimeMillis()));
                    }
                    if (retryable || num.intValue() == 200) {
                        configRealtimeHttpClient.h();
                    } else {
                        String format3 = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d", num);
                        if (num.intValue() == 403) {
                            format3 = ConfigRealtimeHttpClient.f(httpURLConnection.getErrorStream());
                        }
                        configRealtimeHttpClient.g(new FirebaseRemoteConfigServerException(num.intValue(), format3, FirebaseRemoteConfigException.Code.CONFIG_UPDATE_STREAM_ERROR));
                    }
                    throw th;
                }
                // Normal exit once a response code was read. The same teardown runs, and the
                // decision uses responseCode; when d returns true, l gets the current time from n
                // before h runs.
                ConfigRealtimeHttpClient.b(httpURLConnection);
                configRealtimeHttpClient.i(false);
                if (!ConfigRealtimeHttpClient.d(responseCode)) {
                    retryable = false;
                } else {
                    retryable = true;
                }
                if (retryable) {
                    configRealtimeHttpClient.l(new Date(configRealtimeHttpClient.n.currentTimeMillis()));
                }
                if (retryable || responseCode == 200) {
                    configRealtimeHttpClient.h();
                } else {
                    // Example: a 404 for which d returns false builds a message ending in HTTP
                    // status code: 404 and passes g a server exception carrying 404.
                    String format = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d", num);
                    if (responseCode == 403) {
                        format = ConfigRealtimeHttpClient.f(httpURLConnection.getErrorStream());
                    }
                    configRealtimeHttpClient.g(new FirebaseRemoteConfigServerException(responseCode, format, FirebaseRemoteConfigException.Code.CONFIG_UPDATE_STREAM_ERROR));
                }
                // Every status on this path ends with a completed task whose result is null.
                return Tasks.forResult(null);
        }
    }
}
