package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

// Follow-up of a remote-config fetch (kind 2, the only one created): once the fetched and the active config tasks are done, the fetched config is activated; plain: it hands on to the config's public activate, which compares and stores the two containers itself.
public final class ScheduleEventTask implements Continuation {
    public final int kind;
    public final FirebaseRemoteConfig remoteConfig;
    public final Task fetchedTask;
    public final Task activeTask;

    public ScheduleEventTask(int kind, FirebaseRemoteConfig remoteConfig, Task fetchedTask, Task activeTask) {
        this.kind = kind;
        this.remoteConfig = remoteConfig;
        this.fetchedTask = fetchedTask;
        this.activeTask = activeTask;
    }

    @Override
    public final Object then(Task task) {
        return this.remoteConfig.activate();
    }
}
