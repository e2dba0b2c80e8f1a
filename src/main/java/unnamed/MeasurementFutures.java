/*
 * Exposes measurement calls as ListenableFutures. The static create method returns a concrete
 * implementation only when the SDK level is at least 30 and the extension version is at least 5,
 * so callers must handle a null result. Each implementation method builds a step object holding
 * this instance and its arguments and hands it to AtomicReferenceUpdaterBase.async, with a scope
 * from BlockTableG.CoroutineScope on DispatcherHolder.main. It then returns the result of
 * ArrayUtils.toListenableFuture on that.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.view.InputEvent;

import com.google.common.util.concurrent.ListenableFuture;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class MeasurementFutures {
    public abstract ListenableFuture<Unit> registerSourceWithEvent(Uri uri, InputEvent inputEvent);
    public abstract ListenableFuture<Unit> registerSource(Uri uri);
    public abstract ListenableFuture<Integer> getMeasurementApiStatus();
    /**
     * Holds the companion instance; its constructor ignores the marker argument it is given.
     */
    public static final MeasurementFutures.Companion COMPANION = new MeasurementFutures.Companion(null);

    public MeasurementFutures() {
    }

    // Returns null when no backend is available for this device
    public static final MeasurementFutures.MeasurementFuturesImpl create(Context context) {
        int sdkInt = Build.VERSION.SDK_INT;
        VersionInfo versionInfo = VersionInfo.INSTANCE;
        if (sdkInt >= 30) {
            versionInfo.extensionVersion();
        }
        MeasurementBackend.Impl backend;
        // Below SDK 30 the extension version counts as 0; for example SDK 33 with extension
        // version 4 gets no backend, while SDK 30 with version 5 does.
        if ((sdkInt >= 30 ? versionInfo.extensionVersion() : 0) >= 5) {
            backend = new MeasurementBackend.Impl(context);
        } else {
            backend = null;
        }
        if (backend != null) {
            return new MeasurementFutures.MeasurementFuturesImpl(backend);
        }
        return null;
    }

    public static final class MeasurementFuturesImpl extends MeasurementFutures {
        /**
         * Backend supplied by create; each step object receives this wrapper rather than the
         * backend itself.
         */
        public final MeasurementBackend impl;

        public MeasurementFuturesImpl(MeasurementBackend impl) {
            this.impl = impl;
        }

        @Override
        public ListenableFuture<Unit> registerSourceWithEvent(Uri uri, InputEvent inputEvent) {
            return ArrayUtils.toListenableFuture(AtomicReferenceUpdaterBase.async(BlockTableG.CoroutineScope(DispatcherHolder.main), new RegisterSourceWithEventStep(this, uri, inputEvent, null)));
        }

        @Override
        public ListenableFuture<Unit> registerSource(Uri uri) {
            return ArrayUtils.toListenableFuture(AtomicReferenceUpdaterBase.async(BlockTableG.CoroutineScope(DispatcherHolder.main), new UriFetchStep(this, uri, null)));
        }

        public ListenableFuture<Unit> registerAppSourceRequest(AppSourceRequest request) {
            return ArrayUtils.toListenableFuture(AtomicReferenceUpdaterBase.async(BlockTableG.CoroutineScope(DispatcherHolder.main), new AppSourceRequestStep(this, request, null)));
        }

        public ListenableFuture<Unit> registerWebSourceRequest(WebTriggerRequest triggerRequest) {
            return ArrayUtils.toListenableFuture(AtomicReferenceUpdaterBase.async(BlockTableG.CoroutineScope(DispatcherHolder.main), new WebTriggerRequestStep(this, triggerRequest, null)));
        }

        public ListenableFuture<Unit> registerWebTriggerRequest(WebSourceRequest sourceRequest) {
            return ArrayUtils.toListenableFuture(AtomicReferenceUpdaterBase.async(BlockTableG.CoroutineScope(DispatcherHolder.main), new WebSourceRequestStep(this, sourceRequest, null)));
        }

        @Override
        public ListenableFuture<Integer> getMeasurementApiStatus() {
            // Same pattern as the other calls, but the future completes with an Integer status
            // rather than Unit.
            return ArrayUtils.toListenableFuture(AtomicReferenceUpdaterBase.async(BlockTableG.CoroutineScope(DispatcherHolder.main), new ApiStatusStep(this, null)));
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
