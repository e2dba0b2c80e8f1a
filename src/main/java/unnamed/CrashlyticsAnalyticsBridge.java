package unnamed;

import android.os.Bundle;

import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;
import com.google.firebase.crashlytics.internal.breadcrumbs.DisabledBreadcrumbSource;

public final class CrashlyticsAnalyticsBridge implements BreadcrumbSource, AnalyticsEventLogger {
    public final AnalyticsDeferredProxy proxy;

    public CrashlyticsAnalyticsBridge(AnalyticsDeferredProxy analyticsDeferredProxy) {
        this.proxy = analyticsDeferredProxy;
    }

    @Override
    public void logEvent(String name, Bundle bundle) {
        // Reads the proxy's current logger on every call, not once at construction (the proxy's
        // fields are private; its public getter hands on to the same logger).
        proxy.getAnalyticsEventLogger().logEvent(name, bundle);
    }

    @Override
    public void registerBreadcrumbHandler(BreadcrumbHandler breadcrumbHandler) {
        // The proxy's own deferred source keeps the handler while breadcrumbs are disabled and
        // registers it with the current source, under the proxy's lock (its fields are private).
        proxy.getDeferredBreadcrumbSource().registerBreadcrumbHandler(breadcrumbHandler);
    }
}
