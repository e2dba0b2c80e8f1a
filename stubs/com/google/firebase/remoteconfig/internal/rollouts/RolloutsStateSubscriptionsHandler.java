// Stand-in for firebase-config (not served by any registry here): the rollout subscribers (no rollouts come from a server).
package com.google.firebase.remoteconfig.internal.rollouts;

import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class RolloutsStateSubscriptionsHandler {
    private final Set<RolloutsStateSubscriber> mSubscribers = Collections.synchronizedSet(new LinkedHashSet<RolloutsStateSubscriber>());

    public void registerRolloutsStateSubscriber(RolloutsStateSubscriber subscriber) {
        mSubscribers.add(subscriber);
    }
}
