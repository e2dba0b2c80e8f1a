/*
 * Runs once a fetch task and an activation task have finished, and works out which config keys
 * differ between the active config and the freshly fetched one. It notifies every listener in the
 * ConfigAutoFetch's set of the changes, holding that object's lock while it does. If either task
 * failed, it returns a failed Task with a FirebaseRemoteConfigClientException. If the fetched
 * config is older than minTimestamp, it calls autoFetch.a(attempt, minTimestamp) instead. Every
 * other path completes with a null result, so callers learn of changes only through the listeners.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.ConfigUpdate;
import com.google.firebase.remoteconfig.ConfigUpdateListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException;
import com.google.firebase.remoteconfig.internal.ConfigAutoFetch;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public final class AutoFetchUpdateContinuation implements Continuation {
    public final ConfigAutoFetch autoFetch;
    public final Task fetchTask;
    public final Task activateTask;
    public final long minTimestamp;
    public final int attempt;

    public AutoFetchUpdateContinuation(ConfigAutoFetch autoFetch, Task fetchTask, Task activateTask, long minTimestamp, int attempt) {
        this.autoFetch = autoFetch;
        this.fetchTask = fetchTask;
        this.activateTask = activateTask;
        this.minTimestamp = minTimestamp;
        this.attempt = attempt;
    }

    @Override
    public final Object then(Task task) throws JSONException {
        ConfigAutoFetch autoFetch = this.autoFetch;
        Task fetchTask = this.fetchTask;
        Task activateTask = this.activateTask;
        long minTimestamp = this.minTimestamp;
        int attempt = this.attempt;
        if (!fetchTask.isSuccessful()) {
            return Tasks.forException(new FirebaseRemoteConfigClientException("Failed to auto-fetch config update.", fetchTask.getException()));
        }
        if (!activateTask.isSuccessful()) {
            return Tasks.forException(new FirebaseRemoteConfigClientException("Failed to get activated config for auto-fetch", activateTask.getException()));
        }
        ConfigFetchHandler.FetchResponse result = (ConfigFetchHandler.FetchResponse) fetchTask.getResult();
        ConfigContainer activeConfig = (ConfigContainer) activateTask.getResult();
        ConfigContainer fetchedContainer = result.b;
        boolean valid = true;
        // A fetched container is accepted only if its f timestamp is at least minTimestamp; with
        // no container, the response is accepted only when result.a equals 1. Example: with
        // minTimestamp 1000, a container whose f is 999 is rejected, so autoFetch.a(attempt, 1000)
        // is called and the task completes with null.
        if (!(fetchedContainer != null ? fetchedContainer.f < minTimestamp ? false : valid : result.a != 1 ? false : valid)) {
            autoFetch.a(attempt, minTimestamp);
            return Tasks.forResult(null);
        }
        // An accepted response without a container has nothing to compare, so it ends here with no
        // listener call.
        if (result.b == null) {
            return Tasks.forResult(null);
        }
        // A missing active config is replaced with one built from a fresh Builder, so the
        // comparison below always reads fields from a non-null container.
        if (activeConfig == null) {
            Date date = ConfigContainer.h;
            ConfigContainer.Builder builder = new ConfigContainer.Builder(0);
            activeConfig = new ConfigContainer(builder.a, builder.b, builder.c, builder.d, builder.e, builder.f);
        }
        ConfigContainer fetchedConfig = result.b;
        JSONObject activeMeta = activeConfig.e;
        JSONObject fetchedDefaults = fetchedConfig.a;
        JSONObject fetchedValues = fetchedConfig.b;
        JSONObject fetchedMeta = fetchedConfig.e;
        // A separate copy is made by reparsing the fetched container's a JSON and taking its b
        // object. The loop removes each active key that proves unchanged, so any keys left in the
        // copy afterwards are reported as changed.
        JSONObject fetchedCopy = ConfigContainer.a(new JSONObject(fetchedDefaults.toString())).b;
        HashMap activeMap = activeConfig.b();
        HashMap fetchedMap = fetchedConfig.b();
        HashSet changedKeys = new HashSet<>();
        JSONObject activeValues = activeConfig.b;
        Iterator<String> keys = activeValues.keys();
        // An active key counts as changed as soon as any one test matches: it is absent from the
        // fetched values, its value differs, it has metadata on only one side, its metadata
        // differs, it is in only one side's b() map, or its two maps are unequal. The first test
        // that matches skips the rest.
        while (keys.hasNext()) {
            String key = keys.next();
            if (!fetchedValues.has(key)) {
                changedKeys.add(key);
                continue;
            }
            if (!activeValues.get(key).equals(fetchedValues.get(key))) {
                changedKeys.add(key);
                continue;
            }
            // Example: active metadata has an entry for "x" and fetched metadata has none, so "x"
            // is changed even though the values are equal.
            if (activeMeta.has(key) && !fetchedMeta.has(key) || !activeMeta.has(key) && fetchedMeta.has(key)) {
                changedKeys.add(key);
                continue;
            }
            // Metadata objects are compared by their serialized text, not field by field.
            if (activeMeta.has(key) && fetchedMeta.has(key) && !activeMeta.getJSONObject(key).toString().equals(fetchedMeta.getJSONObject(key).toString())) {
                changedKeys.add(key);
                continue;
            }
            if (activeMap.containsKey(key) != fetchedMap.containsKey(key)) {
                changedKeys.add(key);
                continue;
            }
            if (activeMap.containsKey(key) && fetchedMap.containsKey(key) && !((Map) activeMap.get(key)).equals(fetchedMap.get(key))) {
                changedKeys.add(key);
                continue;
            }
            // Only a key that passed every test is removed. Changed keys, and fetched keys that
            // the active config never had, stay in the copy.
            fetchedCopy.remove(key);
        }
        // Remaining keys may already be in the set from the loop; the HashSet simply ignores those
        // duplicates.
        Iterator<String> remainingKeys = fetchedCopy.keys();
        while (remainingKeys.hasNext()) {
            changedKeys.add((String) remainingKeys.next());
        }
        // With no differences, no ConfigUpdate is created and no listener is called.
        if (changedKeys.isEmpty()) {
            return Tasks.forResult(null);
        }
        ConfigUpdate update = ConfigUpdate.create(changedKeys);
        // Listeners run on this thread while autoFetch's monitor is held. Other code that locks
        // the same object cannot change the listener set during the loop.
        synchronized (autoFetch) {
            for (ConfigUpdateListener listener : (Set<ConfigUpdateListener>) autoFetch.a) {
                listener.onUpdate(update);
            }
        }
        return Tasks.forResult(null);
    }
}
