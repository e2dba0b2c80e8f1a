/*
 * Acts as one callback for three unrelated callers: a Crashlytics deferred handler, a
 * datatransport synchronization critical section and a Tasks continuation for remote-config
 * fetches. Each method casts the two Object fields to the types its caller stored. An instance
 * only works for the method that matches the stored types; any other method fails its casts.
 */
package unnamed;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.NativeSessionFileProvider;
import com.google.firebase.crashlytics.internal.model.StaticSessionData;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.HashMap;

/**
 * Shared callback; the two object fields hold different values depending on
 * which interface method is invoked.
 */
public final class SessionUploadTask implements Continuation, Deferred.DeferredHandler, SynchronizationGuard.CriticalSection {

    public final Object uploader;
    public final Object transportContext;
    public final long timestampMs;

    /**
     * Accepts only an Uploader and a TransportContext, so an instance built here fits execute
     * alone; handle or then would throw ClassCastException.
     */
    public SessionUploadTask(
            Uploader uploader, TransportContext transportContext, long timestampMs) {
        this.uploader = uploader;
        this.transportContext = transportContext;
        this.timestampMs = timestampMs;
    }

    @Override
    public void handle(Provider provider) {
        String str = (String) uploader;
        StaticSessionData staticSessionData = (StaticSessionData) transportContext;
        NativeSessionFileProvider nativeSessionFileProvider = CrashlyticsNativeComponentDeferredProxy.c;
        ((CrashlyticsNativeComponent) provider.get()).c(str, timestampMs, staticSessionData);
    }

    @Override
    public Object execute() {
        Uploader task = (Uploader) uploader;
        TransportContext context = (TransportContext) transportContext;
        // The value passed to V0 is task.g.a() plus timestampMs, e.g. 5,000 plus 30,000 gives
        // 35,000; null is returned as the critical section's result.
        task.c.V0(task.g.a() + timestampMs, context);
        return null;
    }

    @Override
    public Object then(Task task) {
        ConfigFetchHandler configFetchHandler = (ConfigFetchHandler) this.uploader;
        HashMap hashMap = (HashMap) this.transportContext;
        // The continuation's result is whatever b returns for the finished task.
        return configFetchHandler.b(task, timestampMs, hashMap);
    }

    /**
     * The timestamp sits between the two objects here, unlike the typed constructor; this is the
     * only way to store the String and StaticSessionData pair or the ConfigFetchHandler and
     * HashMap pair.
     */
    public SessionUploadTask(Object uploader, long timestampMs, Object transportContext) {
        this.uploader = uploader;
        this.timestampMs = timestampMs;
        this.transportContext = transportContext;
    }
}
