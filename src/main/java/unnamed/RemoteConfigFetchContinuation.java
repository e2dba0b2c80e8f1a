/*
 * Serves as two task continuations for one FirebaseRemoteConfig. As a success continuation, it
 * starts the tasks from b() on the config's c and d fields, waits for both, and continues on the
 * config's b with a ScheduleEventTask. As a plain continuation, it turns a finished task into a
 * Boolean. On success it replaces the cache client's c, passes the container's d array to
 * FirebaseABTesting, and sends a rollouts state to each subscriber.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.abt.AbtException;
import com.google.firebase.abt.FirebaseABTesting;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.rollouts.RolloutsStateSubscriptionsHandler;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsState;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber;

import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;

public final class RemoteConfigFetchContinuation implements SuccessContinuation, Continuation {
    public final FirebaseRemoteConfig remoteConfig;

    public RemoteConfigFetchContinuation(FirebaseRemoteConfig firebaseRemoteConfig) {
        this.remoteConfig = firebaseRemoteConfig;
    }

    @Override // com.google.android.gms.tasks.SuccessContinuation
    public Task then(Object unused) {
        FirebaseRemoteConfig firebaseRemoteConfig = this.remoteConfig;
        Task task1 = firebaseRemoteConfig.c.b();
        Task task2 = firebaseRemoteConfig.d.b();
        // whenAllComplete finishes when both tasks end, whether they succeed or fail, so
        // ScheduleEventTask receives both outcomes.
        return Tasks.whenAllComplete(task1, task2).continueWithTask(firebaseRemoteConfig.b, new ScheduleEventTask(2, firebaseRemoteConfig, task1, task2));
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        boolean z;
        FirebaseRemoteConfig firebaseRemoteConfig = this.remoteConfig;
        // A failed task returns false and changes no state.
        if (task.isSuccessful()) {
            ConfigCacheClient configCacheClient = firebaseRemoteConfig.c;
            // The field is replaced under the cache client's own lock, so code that synchronizes
            // on the client sees the completed null task.
            synchronized (configCacheClient) {
                configCacheClient.c = Tasks.forResult(null);
            }
            configCacheClient.b.a();
            ConfigContainer configContainer = (ConfigContainer) task.getResult();
            // A null result still counts as success and returns true, but it skips both A/B
            // testing and rollouts.
            if (configContainer != null) {
                JSONArray jSONArray = configContainer.d;
                FirebaseABTesting firebaseABTesting = firebaseRemoteConfig.a;
                if (firebaseABTesting != null) {
                    // JSON and A/B testing errors are swallowed, so the rollouts update below
                    // still runs.
                    try {
                        firebaseABTesting.b(FirebaseRemoteConfig.d(jSONArray));
                    } catch (JSONException unused) {
                    } catch (AbtException unused2) {
                    }
                }
                RolloutsStateSubscriptionsHandler rolloutsStateSubscriptionsHandler = firebaseRemoteConfig.j;
                // If building the rollouts state throws, no subscriber is notified. Otherwise each
                // subscriber gets its own runnable through the handler's c.execute.
                try {
                    RolloutsState rolloutsState = rolloutsStateSubscriptionsHandler.b.a(configContainer);
                    for (RolloutsStateSubscriber rolloutsStateSubscriber : (Set<RolloutsStateSubscriber>) rolloutsStateSubscriptionsHandler.d) {
                        rolloutsStateSubscriptionsHandler.c.execute(new RolloutsStateRunnable(rolloutsStateSubscriber, rolloutsState, 1));
                    }
                } catch (FirebaseRemoteConfigException unused3) {
                }
            }
            z = true;
        } else {
            z = false;
        }
        return Boolean.valueOf(z);
    }
}
