// Stand-in for firebase-perf (not served by any registry here): registers no components, so no performance data is recorded.
package com.google.firebase.perf;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.perf.transport.TransportManager;
import com.google.firebase.components.ComponentRegistrar;

import java.util.Collections;
import java.util.List;

public class FirebasePerfRegistrar implements ComponentRegistrar {
    /** The performance component: the metric sender, which sends nothing. */
    public static TransportManager a(ComponentContainer container) {
        return TransportManager.getInstance();
    }

    @Override
    public List<Component<?>> getComponents() {
        return Collections.emptyList();
    }
}
