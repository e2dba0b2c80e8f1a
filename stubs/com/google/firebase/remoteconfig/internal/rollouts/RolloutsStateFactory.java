// Stand-in for firebase-config (not served by any registry here): the rollouts state of a config container, one assignment
// per parameter key that a rollout affects.
package com.google.firebase.remoteconfig.internal.rollouts;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutAssignment;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsState;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashSet;
import java.util.Set;

public class RolloutsStateFactory {
    public RolloutsState a(ConfigContainer container) throws FirebaseRemoteConfigException {
        Set<RolloutAssignment> assignments = new HashSet<>();
        try {
            for (int i = 0; i < container.g.length(); i++) {
                JSONObject rollout = container.g.getJSONObject(i);
                JSONArray keys = rollout.getJSONArray("affectedParameterKeys");
                for (int k = 0; k < keys.length(); k++) {
                    String key = keys.getString(k);
                    assignments.add(RolloutAssignment.builder()
                            .setRolloutId(rollout.getString("rolloutId"))
                            .setVariantId(rollout.getString("variantId"))
                            .setParameterKey(key)
                            .setParameterValue(container.b.optString(key, ""))
                            .setTemplateVersion(container.f)
                            .build());
                }
            }
        } catch (JSONException e) {
            throw new FirebaseRemoteConfigClientException("Exception parsing rollouts metadata to create RolloutsState.", e);
        }
        return RolloutsState.create(assignments);
    }
}
