// Stand-in for firebase-config (not served by any registry here): the rollout subscribers, told of the rollouts of each
// activated config on an executor (no rollouts come from a server).
package com.google.firebase.remoteconfig.internal.rollouts;

import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class RolloutsStateSubscriptionsHandler {
    /** Makes the rollouts state of a config container. */
    public final RolloutsStateFactory b = new RolloutsStateFactory();
    /** Where the subscribers are told. */
    public final Executor c = Executors.newSingleThreadExecutor();
    /** The subscribers. */
    public final Set<RolloutsStateSubscriber> d = Collections.synchronizedSet(new LinkedHashSet<RolloutsStateSubscriber>());

    public void registerRolloutsStateSubscriber(RolloutsStateSubscriber subscriber) {
        d.add(subscriber);
    }
}
