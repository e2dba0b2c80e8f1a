package unnamed;

import androidx.lifecycle.Lifecycle;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks an observer method that handles a lifecycle event (read by wr3). It stood under the name
 * FeatureGate, which the gate calls use for a licence gate.
 * Runtime retention keeps the value readable through reflection while the app runs.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface LifecycleEventMethod {

   Lifecycle.Event value();
}
