package unnamed;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Held by BaseService once the band manager is set up; analytics events that reach the service
 * are logged through its FirebaseAnalytics instance.
 */
public final class ConnectionHelper {
    public final FirebaseAnalytics analytics;

    public ConnectionHelper(Context context) {
        this.analytics = FirebaseAnalytics.getInstance(context);
    }
}
