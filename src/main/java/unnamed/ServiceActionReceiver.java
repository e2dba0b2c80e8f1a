/*
 * Routes broadcast intents received on behalf of a service to work on that service's executors.
 * One receiver class serves several registrations, and the kind value fixed at construction picks
 * which branch of onReceive runs. Kind 3 passes the intent to handleAction, a long chain that
 * compares the action string and builds at most one task from the receiver, the intent and/or the
 * context plus an integer code. The other kinds handle one action, any valid intent, or Bluetooth
 * system broadcasts directly. A few branches work inline, replacing the shared UserPreferences
 * instance or clearing state on the service's bleManager.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.mc.miband1.bluetooth.BaseService;
import com.mc.miband1.model.UserPreferences;

import java.util.ArrayList;
import java.util.concurrent.RejectedExecutionException;

/**
 * Both fields are final and set once in the constructor. Everything this receiver reads or changes
 * lives on the service, on its bleManager, or in the UserPreferences singleton, so the receiver
 * object itself carries no per-intent state.
 */
public final class ServiceActionReceiver extends BroadcastReceiver {

    /**
     * Fixed per instance. onReceive tests it in this order: 5, 0, 4, 3, then any value other than
     * 1 or 2, then 2, then 1. For example, a receiver built with kind 9 takes the generic branch
     * that schedules BackgroundTask(this, 16), whatever action arrives.
     */
    public final int kind;
    /**
     * Provides the executors every scheduled task is handed to, the application context used to
     * fetch UserPreferences, and the bleManager and pendingFuture state that some branches reset
     * inline. Tasks built here get this receiver and reach the service through it, except
     * ServiceTask, which is given the service directly.
     */
    public final BaseService service;

    /**
     * Kind must be chosen to match the intents this instance is registered for, because onReceive
     * never checks the action against the kind. A kind-1 receiver given a non-Bluetooth action
     * still sends it to DispatchTask.
     */
    public ServiceActionReceiver(BaseService service, int kind) {
        this.kind = kind;
        this.service = service;
    }

    // Maps each action to a task; queued tasks run serially, the others on the pool.
    private void handleAction(Context context, Intent intent) {
        // The chain below calls equals on getAction() with no null check of its own, so it depends
        // on this gate returning early for the intents isInvalidIntent rejects. Nothing is
        // scheduled in that case.
        if (AppUtils2.isInvalidIntent(intent)) {
            return;
        }
        // By the end of the chain at most one of these is non-null: taskToQueue goes to
        // executeSerial and taskToSubmit to executeOnPool. Neither is set for an unknown action,
        // for the preferences action that works inline, or for the action that submits its own
        // task. In those cases nothing is dispatched at the end.
        Runnable taskToQueue = null;
        Runnable taskToSubmit = null;
        // Tests run top to bottom and the first match wins, so an action string listed in two
        // branches would only ever reach the earlier one. The nested else blocks are the same
        // chain continued, not a separate lookup.
        if (intent.getAction().equals("88ccb088-2f8f-4f5c-9d48-48badc4b492d")) {
            // This action goes to executeSerial rather than the pool. ActionRunnable is given the
            // intent itself, so its extras are read when the task runs, not now.
            taskToQueue = new ActionRunnable(this, intent, 20);
        } else if (intent.getAction().equals("0c458614-a548-44e5-8fb0-aaf44be947c4")) {
            // ServiceActionTask gets only the receiver and a code, not the intent, so any extras
            // on this intent do not reach the task.
            taskToSubmit = new ServiceActionTask(this, 29);
        } else if (intent.getAction().equals("a57aeef5-1a99-4874-a126-1f2de948240f")) {
            taskToSubmit = new ServiceCommandTask(this, 6);
        } else if (intent.getAction().equals("dd654927-c6ab-4439-a55f-13ce7e4c0534")) {
            taskToSubmit = new ServiceCommandTask(this, 13);
        } else if (intent.getAction().equals("227d42d5-9da0-4436-b838-caf2d599f2f9")) {
            // ServiceCommandRunnable takes the intent, while ServiceCommandTask above does not.
            // Choosing the class therefore decides whether the task can see the intent's extras.
            taskToSubmit = new ServiceCommandRunnable(this, intent, 4);
        } else if (intent.getAction().equals("7c1675bd-6d19-4cf4-9d6e-366bb3efd255")) {
            taskToSubmit = new ServiceCommandRunnable(this, intent, 6);
        } else if (intent.getAction().equals("59f286cc-2d66-4473-b1d0-cd72035631e7")) {
            taskToSubmit = new RequestTask(this, 1);
        } else if (intent.getAction().equals("994a1285-1e40-48bc-99ff-fdd5d4a92c61")) {
            taskToSubmit = new RequestTask(this, 4);
        } else if (intent.getAction().equals("f35d242a-3fe2-4b31-a5bc-fdd8da5c1e63")) {
            taskToSubmit = new RequestTask(this, 11);
        } else if (intent.getAction().equals("1abd2224-65f9-4c5d-a6df-d72acc4b493c")) {
            // ServiceCommandTask2 is also built with the intent. The code argument is what
            // distinguishes one branch of this class from another, for example 3 here and 10 for
            // the queued variant further down.
            taskToSubmit = new ServiceCommandTask2(this, intent, 3);
        } else if (intent.getAction().equals("96cee6ec-9615-486f-a1c8-d2c2b91a30a9")) {
            // The preferences update runs inline on the receiving thread and leaves both task
            // variables null. Every failure inside the try ends in the same fallback below,
            // including a JSON parse error from Gson, which is a runtime exception.
            try {
                // The current instance is read first so its profiles can be carried over when the
                // sender supplies no profile count.
                UserPreferences userPreferencesOld = UserPreferences.getInstance(this.service.getApplicationContext());
                // The new preferences arrive as a Parcelable extra. getParcelableExtra returns
                // null when the extra is missing, and that case is turned into an exception next.
                UserPreferences userPreferencesNew = intent.getParcelableExtra("52dba2e7-52ff-4cfa-a5ac-e25c554ba544");
                if (userPreferencesNew == null) {
                    // Throwing here sends a missing payload down the same path as any other
                    // failure, so the stored preferences are reloaded instead of a partial
                    // instance being installed.
                    throw new Exception("invalid userPreferences");
                }
                // A missing count extra yields the default -1, which selects the keep-old-profiles
                // path. A count of 0 takes this branch and installs an empty profile list.
                if (intent.getIntExtra("2c3b692d-7cf0-48a2-b15f-9820d7c9150d", -1) >= 0) {
                    // The count extra is read a second time rather than kept from the test above.
                    // Both reads return the same value for the same intent.
                    int profileCount = intent.getIntExtra("2c3b692d-7cf0-48a2-b15f-9820d7c9150d", -1);
                    Gson gson = UserPreferences.createGson();
                    // The list is sized to the expected count. Each profile is expected under its
                    // own byte-array extra, keyed by the shared prefix, an underscore and the
                    // index.
                    ArrayList<UserPreferences> arrayList = new ArrayList<>(profileCount);
                    // With profileCount 2, the loop reads the byte-array extras keyed with suffix
                    // _0 and then _1. It turns each into a string with bytesToString and parses it
                    // with the Gson from createGson. The list order follows the index.
                    for (int i = 0; i < profileCount; i++) {
                        arrayList.add((UserPreferences) gson.fromJson(AppUtils2.bytesToString(intent.getByteArrayExtra("83269f53-c48a-4b36-af93-4f58e48c1ad5_" + i)), UserPreferences.class));
                    }
                    // The profiles sent with the intent replace any profile list already inside
                    // the parceled preferences object.
                    userPreferencesNew.setProfiles(arrayList);
                } else {
                    // With no count extra, the profile list comes from the instance being
                    // replaced, read with getProfiles(true), so profiles survive an update that
                    // carries none.
                    userPreferencesNew.setProfiles(userPreferencesOld.getProfiles(true));
                }
                // setInstance runs only after the profiles are attached, so the instance it
                // publishes already holds its final profile list.
                UserPreferences.setInstance(userPreferencesNew);
            } catch (Exception e) {
                // On any failure the in-memory instance is not replaced here. Preferences are
                // reloaded through load with the receiver's context, which may differ from the
                // service's application context used above.
                UserPreferences.load(context);
            }
            // This follow-up action is sent whether the update succeeded or fell back to load, so
            // listeners are notified after either outcome.
            AppUtils2.sendAction(this.service.getApplicationContext(), "ca75d606-c890-410f-ad36-894502d870bd");
        } else if (intent.getAction().equals("f2fdb19c-3f9b-493e-9d3d-7596cb134017")) {
            // The same ServiceCommandTask2 class as the pool-submitted branches, but this action
            // is queued through executeSerial.
            taskToQueue = new ServiceCommandTask2(this, intent, 10);
        } else if (intent.getAction().equals("cfffc601-57cd-4c74-9074-b2048ad0f653")) {
            // ServiceTask is built from the service itself, not from this receiver. It is the only
            // task class in this method constructed that way.
            taskToSubmit = new ServiceTask(this.service, 14);
        } else if (intent.getAction().equals("17cf8df6-0727-4b0c-acd9-94d989ce88e7")) {
            taskToSubmit = new ServiceTask(this.service, 18);
        } else if (intent.getAction().equals("5844661a-5d96-4dc8-b95d-68df19568a3e")) {
            // One of the ServiceTask codes dispatched through executeSerial. Most other
            // ServiceTask codes go to the pool.
            taskToQueue = new ServiceTask(this.service, 26);
        } else if (intent.getAction().equals("1d4a4264-4550-4bf9-b7fa-7019f967054d")) {
            taskToSubmit = new ServiceCommandTask2(this, intent, 29);
        } else if (intent.getAction().equals("87b24061-40b3-46f3-9713-cc4a58c5abdb")) {
            taskToSubmit = new ActionRunnable(this, intent, 3);
        } else if (intent.getAction().equals("cd660b8a-b49e-4635-bdff-7a0d8272f940")) {
            taskToSubmit = new ServiceActionTask(this, 11);
        } else if (intent.getAction().equals("eb87d409-78f7-4c02-ba7b-65aafbe2d14f")) {
            taskToSubmit = new ServiceActionTask(this, 19);
        } else if (intent.getAction().equals("610f6425-d886-4603-a643-127b5b2fc981")) {
            taskToSubmit = new ServiceActionTask(this, 23);
        } else if (intent.getAction().equals("9628d5bd-77e6-4554-bdc8-b20df6ea2694")) {
            taskToSubmit = new ActionRunnable(this, intent, 21);
        } else if (intent.getAction().equals("25e2dc3e-a50e-422d-bd2b-0006e4e5c992")) {
            taskToSubmit = new ActionRunnable(this, intent, 22);
        } else if (intent.getAction().equals("7c0b7c66-a145-4610-b988-bc2a1c1879bf")) {
            taskToSubmit = new ActionRunnable(this, intent, 23);
        } else if (intent.getAction().equals("9054be3e-a621-4d06-ad21-3a2203340c6a")) {
            taskToSubmit = new ServiceActionTask(this, 25);
        } else if (intent.getAction().equals("ef2491ea-f6d6-4f4c-9efa-bdcafe7f6a2a")) {
            taskToSubmit = new ServiceActionTask(this, 26);
        } else if (intent.getAction().equals("1ea48d42-3e4d-4417-96af-7eb61dca94cf")) {
            taskToSubmit = new ServiceActionTask(this, 27);
        } else if (intent.getAction().equals("5533acf8-a035-45c2-bd70-ed7546552523")) {
            taskToSubmit = new ActionRunnable(this, intent, 24);
        } else if (intent.getAction().equals("48719a3b-c475-45d0-b9f0-608369ff9891")) {
            taskToSubmit = new ServiceActionTask(this, 28);
        } else if (intent.getAction().equals("0e5c18cd-4802-44e1-a493-a52fe814f6e6")) {
            taskToSubmit = new ActionRunnable(this, intent, 25);
        } else {
            // Collects the result of the nested chain. It is copied into taskToSubmit afterwards,
            // so every branch that assigns taskA ends up on executeOnPool.
            Runnable taskA = null;
            // Starting a new pattern first discards the previous one: the service's pendingFuture
            // is cancelled with true and bleManager's pendingPatternTime is reset to 0. Only then
            // is the runnable built. Both resets are skipped when the respective object is null.
            if (intent.getAction().equals("c8de6438-206e-4dc7-83ba-e402c7a1d2b4")) {
                // getStringExtra returns null when the extra is absent, and the value is passed on
                // to ServiceActionRunnable unchecked.
                String pattern = intent.getStringExtra("pattern");
                if (this.service.pendingFuture != null) {
                    this.service.pendingFuture.cancel(true);
                }
                if (this.service.bleManager != null) {
                    this.service.bleManager.pendingPatternTime = 0L;
                }
                taskA = new ServiceActionRunnable(this, pattern, 0);
            } else if (intent.getAction().equals("10661422-608e-4bfb-834b-d81444406c6c")) {
                taskA = new ServiceCommandTask(this, 0);
            } else if (intent.getAction().equals("4148cf14-f03e-4f27-916c-9cd4d404ef50")) {
                taskA = new ActionRunnable(this, intent, 26);
            } else if (intent.getAction().equals("998806ff-c8ea-45cb-8e07-57f899f77cbe")) {
                taskA = new ActionRunnable(this, intent, 27);
            } else if (intent.getAction().equals("b889f1fc-d637-4d7b-b1c9-e719d0a51e04")) {
                taskA = new ActionRunnable(this, intent, 28);
            } else if (ColorMath.equalsBytes(intent.getAction(),
                    new byte[]{99, 111, 109, 46, 109, 99, 46, 109, 105, 98, 97, 110, 100,
                    46, 115, 116, 101, 112, 115, 82, 101, 113, 117, 101, 115, 116})) {
                taskA = new ServiceCommandTask(this, 1);
            } else if (intent.getAction().equals("86e57da5-cbf5-4122-b9ea-00f8d8cbf368")) {
                taskA = new ServiceCommandTask(this, 2);
            } else if (intent.getAction().equals("efc10361-35af-4bcf-b0ae-93530b14d1a4")) {
                taskA = new ServiceCommandTask(this, 3);
            } else if (intent.getAction().equals("d0914ad4-be9e-4112-9911-2ef3a975368e")) {
                taskA = new ActionRunnable(this, intent, 29);
            } else if (intent.getAction().equals("3ab83e9a-1c3a-4dd8-9915-94cf5ef1e06e")) {
                // The task is built only when the intent has extras and a byte array under the
                // dateTime key. Otherwise taskA stays null and this action dispatches nothing. The
                // task receives no intent, so this check only decides whether it runs.
                if (intent.getExtras() != null && intent.getExtras().getByteArray("dateTime") != null) {
                    intent.getByteArrayExtra("dateTime");
                    taskA = new ServiceCommandTask(this, 4);
                }
            } else if (intent.getAction().equals("42ab80f8-ab82-48eb-b584-4db2f4f6a3a3")) {
                taskA = new ServiceCommandTask(this, 5);
            } else if (intent.getAction().equals("377ac2ff-1a6d-4d00-a78e-f3742684f03b")) {
                // Like the pattern branch, a missing name extra reaches ServiceActionRunnable as
                // null.
                String name = intent.getStringExtra("name");
                taskA = new ServiceActionRunnable(this, name, 1);
            } else if (intent.getAction().equals("88dbb40c-51c7-4ea6-8b3a-90fa37d2e97a")) {
                taskA = new ServiceCommandRunnable(this, intent, 0);
            } else if (intent.getAction().equals("75785c74-c6d4-44b4-82f1-a70f483fecf6")) {
                taskA = new ServiceCommandTask(this, 7);
            } else if (intent.getAction().equals("7dc43ca9-5539-4cf3-93c4-6bf36e305d64")) {
                taskA = new ServiceCommandTask(this, 8);
            } else if (intent.getAction().equals("b36bdad2-6eaa-49a2-956e-9f6eef1f013a")) {
                taskA = new ServiceCommandTask(this, 9);
            } else if (intent.getAction().equals("8712ac63-1003-4bd1-b457-16e5ce5596ca")) {
                taskA = new ServiceCommandTask(this, 10);
            } else if (intent.getAction().equals("9907f9fc-a09f-48ca-aca4-87acbe88d254")) {
                taskA = new ServiceCommandTask(this, 11);
            } else if (intent.getAction().equals("6afddb33-9ec7-48a5-b644-05f55746cb41")) {
                taskA = new ServiceCommandRunnable(this, intent, 1);
            } else if (intent.getAction().equals("0ff8f49d-a789-446b-8e43-4eba80128662")) {
                // ContextIntentTask gets the intent and the receiver's context. This intent-first
                // constructor is used for codes 1, 2, 4, 5 and 6.
                taskA = new ContextIntentTask(this, intent, context, 4);
            } else if (intent.getAction().equals("31c0b9ed-26c6-4e70-92e8-248740cc8b6e")) {
                taskA = new ServiceCommandTask(this, 12);
            } else if (intent.getAction().equals("797c1882-263e-4e21-b069-328d2512007a")) {
                taskA = new ServiceCommandTask(this, 14);
            } else if (intent.getAction().equals("a3d650c2-4af1-4805-bc60-b71e6db0f765")) {
                taskA = new ServiceCommandTask(this, 15);
            } else if (intent.getAction().equals("068093fa-0464-4260-b540-6aab5802e92c")) {
                taskA = new ServiceCommandTask(this, 16);
            } else if (intent.getAction().equals("108f5841-e828-4f66-b0b2-9f0d55603de4")) {
                taskA = new ServiceCommandTask(this, 17);
            } else if (intent.getAction().equals("ee0ddf90-e7bc-4fa2-be57-478ebf2db037")) {
                taskA = new ServiceCommandTask(this, 18);
            } else if (intent.getAction().equals("4f2c731a-353d-4ff9-bbe0-115bb473122c")) {
                taskA = new ServiceCommandTask(this, 19);
            } else if (intent.getAction().equals("e42ec2c6-8c99-4249-b99e-42b20ca22dbb")) {
                taskA = new ServiceCommandTask(this, 20);
            } else if (intent.getAction().equals("4d03da76-7001-40b2-a007-c3031ff18bba")) {
                taskA = new ServiceCommandTask(this, 21);
            } else if (intent.getAction().equals("4b98eb04-9c5c-4f22-bdb2-4a63165d48f6")) {
                // Setting taskToQueue directly from inside the nested chain leaves taskA null, so
                // the copy into taskToSubmit below stores null and this task takes the
                // executeSerial path.
                taskToQueue = new ServiceCommandRunnable(this, intent, 2);
            } else if (intent.getAction().equals("d96bf359-490b-4034-8d93-4d27a0913ce3")) {
                taskA = new ServiceCommandRunnable(this, intent, 3);
            } else if (intent.getAction().equals("4b24bdbb-d70f-45c0-8425-6b90cdd1816f")) {
                // ContextTask with code 3 is queued through executeSerial, while codes 0, 1 and 2
                // further down are submitted to the pool.
                taskToQueue = new ContextTask(this, context, 3);
            } else if (intent.getAction().equals("8c8554de-c26d-423e-a726-50ce35f82448")) {
                taskA = new ServiceCommandTask(this, 22);
            } else if (intent.getAction().equals(AppStrings.standaloneAction)) {
                // This GenericTask is built from a code alone, with no receiver, intent or
                // context, so it can only act on state it reaches itself.
                taskA = new GenericTask(16);
            } else if (intent.getAction().equals(AppStrings.receiverAction)) {
                taskA = new ServiceCommandTask(this, 23);
            } else if (intent.getAction().equals("20110552-fb03-4d00-9445-6ce327581993")) {
                taskA = new ServiceCommandTask(this, 24);
            } else if (intent.getAction().equals("efe88245-51f6-4e01-aefc-b43790fcd84f")) {
                taskA = new ServiceCommandRunnable(this, intent, 5);
            } else if (intent.getAction().equals(AppStrings.followUpAction)) {
                taskA = new ServiceCommandTask(this, 25);
            } else if (intent.getAction().equals("80f5c61b-4088-4cf0-b73e-aa198d8f2933")) {
                taskA = new ContextIntentTask(this, intent, context, 5);
            } else if (intent.getAction().equals("1872046a-f570-474d-bc92-7eb92a692330")) {
                taskA = new ServiceCommandTask(this, 26);
            } else if (intent.getAction().equals("a24389ea-8304-47e8-a98c-297e257a9543")) {
                taskToQueue = new ServiceCommandTask(this, 27);
            } else if (intent.getAction().equals("ef7bbed1-9618-49d4-9355-fb8132b5551a")) {
                taskA = new ServiceCommandRunnable(this, intent, 7);
            } else if (intent.getAction().equals("199f1c71-201b-4416-9ee3-3143d217fe1e")) {
                taskA = new ServiceCommandTask(this, 28);
            } else if (intent.getAction().equals("3a77e6fd-55b8-4fcf-91be-c68ec57617e2")) {
                taskA = new ServiceCommandRunnable(this, intent, 8);
            } else if (intent.getAction().equals("c76c9f65-1e7a-473b-84c7-cad3d338c765")) {
                taskA = new ServiceCommandTask(this, 29);
            } else if (intent.getAction().equals("0a0a2b5f-cfb3-4f5b-8e99-9d5f986d00ac")) {
                taskA = new RequestTask(this, 0);
            } else if (intent.getAction().equals("30b95bac-e1ae-422f-bb1c-aa0c783e22a0")) {
                taskA = new ServiceCommandRunnable(this, intent, 9);
            } else if (intent.getAction().equals("2d91b314-a0b6-47e3-ba9f-672afaf076b4")) {
                taskA = new ServiceCommandRunnable(this, intent, 10);
            } else {
                // A further nested block of the same chain. Reaching it means none of the actions
                // tested above matched.
                if (intent.getAction().equals("b7649611-1040-4d7a-87da-f74b6cc32c4c")) {
                    taskA = new ServiceCommandRunnable(this, intent, 11);
                } else if (intent.getAction().equals("78e3e130-6554-44f9-ba18-599d217b23e5")) {
                    taskA = new ContextIntentTask(this, intent, context, 6);
                } else if (intent.getAction().equals("506b06ba-d11b-468d-8933-17dd8e0e589b")) {
                    taskA = new ServiceCommandRunnable(this, intent, 12);
                } else if (intent.getAction().equals("b510b092-10fd-424c-828c-7d2dfebed3d6")) {
                    taskA = new ServiceCommandRunnable(this, intent, 13);
                } else if (intent.getAction().equals("b4524645-cbeb-443b-baf7-77e2aa17bf02")) {
                    taskA = new ServiceCommandRunnable(this, intent, 14);
                } else if (intent.getAction().equals("0ca3e437-f277-4dca-bf64-1115d4f3f4e6")) {
                    taskA = new ServiceCommandRunnable(this, intent, 15);
                } else if (intent.getAction().equals("3e03d29c-f701-4738-8665-2883d16b58d4")) {
                    taskA = new RequestTask(this, 2);
                } else if (intent.getAction().equals("e1404245-18e9-462d-8434-5bb13f6ef4ac") || intent.getAction().equals("e60efbbd-90c9-4595-b941-7f022f66a8d3")) {
                    taskA = new ServiceCommandRunnable(this, intent, 16);
                } else if (intent.getAction().equals("2666bb07-d535-4500-b528-700ffb0eab36")) {
                    taskA = new ServiceCommandRunnable(this, intent, 17);
                } else if (intent.getAction().equals("0941dae2-4232-43e2-892f-98c94124cf8e")) {
                    taskA = new ServiceCommandRunnable(this, intent, 18);
                } else if (intent.getAction().equals("d4586e7f-5f60-4052-9af7-f3fe682a242d")) {
                    taskA = new ServiceCommandRunnable(this, intent, 19);
                } else if (intent.getAction().equals("a7cbd353-79b9-4dd7-ab92-431be2f27fdb")) {
                    taskA = new RequestTask(this, 3);
                } else if (intent.getAction().equals("a0014b55-271c-4227-95f1-2930d4c0641d")) {
                    taskA = new ServiceCommandRunnable(this, intent, 20);
                } else if (intent.getAction().equals("ba9e1de4-242f-4866-be44-41d01e7db3b9")) {
                    taskA = new ServiceCommandRunnable(this, intent, 21);
                } else if (intent.getAction().equals("074a9d51-bac5-45f3-81c7-ebde74300502")) {
                    taskA = new RequestTask(this, 5);
                } else if (intent.getAction().equals("b860f6bf-5ef4-4d93-9479-1461dc2e41ff")) {
                    taskA = new ServiceCommandRunnable(this, intent, 22);
                } else if (intent.getAction().equals("538ac622-143d-400d-8c45-96f9c75e84c7")) {
                    taskA = new RequestTask(this, 6);
                } else if (intent.getAction().equals("0475675a-b207-4a89-9ebb-fe4a9660955a")) {
                    taskA = new RequestTask(this, 7);
                } else if (intent.getAction().equals("b5825b3e-7fd0-4c2a-89b3-38dc583024b5")) {
                    taskA = new RequestTask(this, 8);
                } else if (intent.getAction().equals("b780d33a-0fc3-401f-bfff-95943cfe9f66")) {
                    taskA = new RequestTask(this, 9);
                } else if (intent.getAction().equals("995c5a9a-52c2-481e-a4e6-35417a5fc2a7")) {
                    taskA = new ServiceCommandRunnable(this, intent, 23);
                } else if (intent.getAction().equals("8e7b1312-54da-4994-96ef-cb3aa44efd41")) {
                    taskA = new ServiceCommandRunnable(this, intent, 24);
                } else if (intent.getAction().equals("e2264656-9d46-458b-9968-29c2b169a17a")) {
                    taskA = new RequestTask(this, 10);
                } else if (intent.getAction().equals("2bc18c84-9bb1-44bf-bc1a-8628bf52342b")) {
                    taskA = new ServiceCommandTask2(this, intent, 0);
                } else if (intent.getAction().equals("3274c811-0477-444d-be23-e8e7dae06ec4")) {
                    taskA = new ServiceTask(this.service, 0);
                } else if (intent.getAction().equals("a46fd16a-7a69-4b89-b078-8be710273db0")) {
                    taskA = new ServiceTask(this.service, 1);
                } else {
                    // The innermost block of the chain. Its unmatched case falls through with
                    // taskA null, which is how an unknown action ends up dispatching nothing.
                    if (intent.getAction().equals("5a405229-b804-4997-8e20-38f99df54b61")) {
                        // These two ServiceTask codes, 2 and 3, are queued through executeSerial
                        // instead of going to the pool.
                        taskToQueue = new ServiceTask(this.service, 2);
                    } else if (intent.getAction().equals("2ca92a35-8a87-44df-9557-079a0860d60d")) {
                        taskToQueue = new ServiceTask(this.service, 3);
                    } else if (intent.getAction().equals("ebf80051-bb70-4fab-b4f8-544cd12f22ef")) {
                        taskA = new ServiceCommandTask2(this, intent, 1);
                    } else if (intent.getAction().equals("c7861a51-819e-4c92-8d1b-ca2d96575f2a")) {
                        taskA = new ServiceTask(this.service, 4);
                    } else if (intent.getAction().equals(AppStrings.contextAction)) {
                        taskA = new ContextTask(this, context, 0);
                    } else if (intent.getAction().equals("fe8e2650-582e-451e-82d5-69ae928ddb9f")) {
                        taskA = new ServiceTask(this.service, 5);
                    } else if (intent.getAction().equals("3919811e-e06f-43bc-8514-e2340b67d567")) {
                        taskA = new ServiceCommandTask2(this, intent, 2);
                    } else if (intent.getAction().equals("df0d5218-e29e-46ea-a064-757e8fb12a27")) {
                        taskA = new ServiceTask(this.service, 6);
                    } else if (intent.getAction().equals("6af90c95-c351-45e0-85fe-d2e7ee1dd165")) {
                        taskA = new ServiceCommandTask2(this, intent, 4);
                    } else if (intent.getAction().equals("2ca00206-dd2f-4097-a9d0-3047beffd5ae")) {
                        taskA = new ServiceTask(this.service, 7);
                    } else if (intent.getAction().equals("85deac33-7af1-4c99-8f1a-342f45962b4b")) {
                        taskA = new ServiceTask(this.service, 8);
                    } else if (intent.getAction().equals("41e33e3b-e27b-43d0-a613-4ea278ea7635")) {
                        taskA = new ServiceCommandTask2(this, intent, 5);
                    } else if (intent.getAction().equals("46957bc2-96a0-4d53-9703-28e6f3ce67eb")) {
                        taskA = new ServiceCommandTask2(this, intent, 6);
                    } else if (intent.getAction().equals("c0d32135-a840-405e-b386-e6fba56a5704")) {
                        taskA = new ServiceCommandTask2(this, intent, 7);
                    } else if (intent.getAction().equals("6749afe9-d7a6-42dc-8ca1-a7b71c04a8c3")) {
                        taskA = new ServiceCommandTask2(this, intent, 8);
                    } else if (intent.getAction().equals("c57be1ef-fab7-4e24-8940-cc6da4ebb8c6")) {
                        taskA = new ServiceCommandTask2(this, intent, 9);
                    } else if (intent.getAction().equals("e8548d59-d580-4cb0-be53-6204fe2d1d65")) {
                        taskA = new ContextTask(this, context, 1);
                    } else if (intent.getAction().equals("da7c18ad-a9f8-4c02-a1d5-ac71ed0fa0d4")) {
                        taskA = new ServiceTask(this.service, 9);
                    } else if (intent.getAction().equals("44bab626-d864-4f39-982f-c458fcd3a854")) {
                        taskA = new ServiceCommandTask2(this, intent, 11);
                    } else if (intent.getAction().equals("a13743ed-3bed-4dc0-b8b1-6eba038f4606")) {
                        taskA = new ServiceTask(this.service, 10);
                    } else if (intent.getAction().equals("8d055475-0959-4f27-9b1d-3539a2313c63")) {
                        taskA = new ServiceTask(this.service, 11);
                    } else if (intent.getAction().equals("86f46e25-85cd-4766-9064-c1a73f9e4766")) {
                        // ServiceTask code 12 is another queued exception among the pool-submitted
                        // ServiceTask branches.
                        taskToQueue = new ServiceTask(this.service, 12);
                    } else if (intent.getAction().equals("5e99213c-085d-4359-bc2a-9337d6820748")) {
                        taskA = new ServiceTask(this.service, 13);
                    } else if (intent.getAction().equals("432bc0bb-9b03-4085-8f52-c3d41116a985")) {
                        taskA = new ServiceCommandTask2(this, intent, 12);
                    } else if (intent.getAction().equals("eb01aa07-770b-4f1c-b945-88d9ceb72e7f")) {
                        taskA = new ContextTask(this, context, 2);
                    } else if (intent.getAction().equals("302ff3b3-953f-4a3c-8c3e-b8451f20fe53")) {
                        taskA = new ServiceCommandTask2(this, intent, 13);
                    } else if (intent.getAction().equals("fc53784d-e0be-463a-924d-bd6c1d8a11a3")) {
                        taskA = new ServiceCommandTask2(this, intent, 14);
                    } else if (intent.getAction().equals("1ac09986-e43c-4c48-b9e0-4fecfb63d74f")) {
                        taskA = new ServiceCommandTask2(this, intent, 15);
                    } else if (intent.getAction().equals("e7486945-fce9-4142-8f09-99920d3727c9")) {
                        taskA = new ServiceCommandTask2(this, intent, 16);
                    } else if (intent.getAction().equals("394e4c65-933e-4d60-abf9-71737d9f931f")) {
                        taskA = new ServiceCommandTask2(this, intent, 17);
                    } else if (intent.getAction().equals("9cc394ee-ccb5-46ce-bc08-11553ad57576")) {
                        taskA = new ServiceCommandTask2(this, intent, 18);
                    } else if (intent.getAction().equals("37042435-7106-479e-9583-b54dd3ae5308")) {
                        taskA = new ServiceCommandTask2(this, intent, 19);
                    } else if (intent.getAction().equals("5be6410e-82db-48b2-aea5-f1b398e2a136")) {
                        taskA = new ServiceTask(this.service, 15);
                    } else if (intent.getAction().equals("ca06705b-bdbb-4d83-af77-204241b72a4e")) {
                        taskA = new ServiceTask(this.service, 16);
                    } else if (intent.getAction().equals("8c639ee0-9ca0-4405-a0fe-21865d5aea92")) {
                        taskA = new ServiceCommandTask2(this, intent, 20);
                    } else if (intent.getAction().equals("84dcd03d-a5ac-4204-99c6-e845f5b66854")) {
                        taskA = new ServiceCommandTask2(this, intent, 21);
                    } else if (intent.getAction().equals("69770de5-56ab-4402-9090-1716de993f06")) {
                        taskA = new ServiceTask(this.service, 17);
                    } else if (intent.getAction().equals("da561deb-2ce6-4912-ba9a-7ff99f59e960")) {
                        taskA = new ServiceCommandTask2(this, intent, 22);
                    } else if (intent.getAction().equals("3cf499d6-9a23-40b5-97c6-120e8aebcc5b")) {
                        taskA = new ServiceTask(this.service, 19);
                    } else if (intent.getAction().equals("2cf7aa6a-3c3b-4107-b27b-b5ac77f4f4b7")) {
                        taskA = new ServiceTask(this.service, 20);
                    } else if (intent.getAction().equals("86cefea9-fc16-410d-8429-4833cc22d57e")) {
                        taskA = new ServiceTask(this.service, 21);
                    } else if (intent.getAction().equals("b37d740c-3e17-4571-b9ac-b68bd8463c6c")) {
                        taskA = new ServiceTask(this.service, 22);
                    } else if (intent.getAction().equals("da2c6f57-1b55-4480-91f8-260e5337d641")) {
                        taskA = new ServiceTask(this.service, 23);
                    } else if (intent.getAction().equals("3fdab696-6097-4f8a-86d8-9ed09baf0730")) {
                        taskA = new ServiceTask(this.service, 24);
                    } else if (intent.getAction().equals("46166f65-e183-4aae-9228-95d93da98722")) {
                        taskA = new ServiceTask(this.service, 25);
                    } else if (intent.getAction().equals("eddbdcb0-5aee-4db8-a41e-58a83c65cc1e")) {
                        taskA = new ServiceCommandTask2(this, intent, 23);
                    } else if (intent.getAction().equals("05722ef6-3b6d-4593-a530-d6afd5256405")) {
                        taskA = new ServiceCommandTask2(this, intent, 24);
                    } else if (intent.getAction().equals("48e84641-8e20-4bee-a194-6255eb242897")) {
                        // This branch submits its task to the pool itself and leaves taskA null,
                        // so the final dispatch step does nothing for this action.
                        BaseService baseService = this.service;
                        Runnable task = new ServiceTask(this.service, 27);
                        AlexaDirectiveClient dataManager = BaseService.dataManager;
                        baseService.executeOnPool(task);
                    } else if (intent.getAction().equals("57914e43-3b97-4cca-a402-30dd1bd459dd")) {
                        taskA = new ServiceCommandTask2(this, intent, 25);
                    } else if (intent.getAction().equals("178f2106-1ffa-11e9-ab14-d663bd873d93")) {
                        taskA = new ServiceTask(this.service, 28);
                    } else if (intent.getAction().equals("6c88820d-54e9-4aaa-abfc-ee2c38a5da99")) {
                        // This ContextIntentTask takes the context before the intent, a different
                        // constructor from the intent-first branches just below. Only codes 0 and
                        // 3 use this order.
                        taskA = new ContextIntentTask(this, context, intent, 0);
                    } else if (intent.getAction().equals("b89d114d-c256-4c73-bafd-2fd1f0c3821b")) {
                        taskA = new ContextIntentTask(this, intent, context, 1);
                    } else if (intent.getAction().equals("6d345e57-31af-4f2c-840b-a52a7e0151ba")) {
                        taskA = new ContextIntentTask(this, intent, context, 2);
                    } else if (intent.getAction().equals("cffdd001-9c96-4da6-9e11-aa3949428eb4")) {
                        taskA = new ServiceCommandTask2(this, intent, 26);
                    } else if (intent.getAction().equals("b78af3cc-dda1-4db4-a8ba-e99af1c4c3c4")) {
                        taskA = new ServiceTask(this.service, 29);
                    } else if (intent.getAction().equals("e2cadd4c-959a-4a1b-914c-2a69aeb1bda7")) {
                        taskA = new ServiceCommandTask2(this, intent, 27);
                    } else if (intent.getAction().equals("3875218e-c02d-4475-9863-7bb567063ec7")) {
                        taskA = new ServiceCommandTask2(this, intent, 28);
                    } else if (intent.getAction().equals("cae25663-30a1-4a91-91d4-08bccc36d6a0")) {
                        taskA = new ActionRunnable(this, intent, 0);
                    } else if (intent.getAction().equals("3d73c383-023a-448b-a451-30a04647fa2c")) {
                        taskA = new ServiceActionTask(this, 0);
                    } else if (intent.getAction().equals("672e40cb-6442-4e5e-ab6f-35e8385265c7")) {
                        taskA = new ServiceActionTask(this, 1);
                    } else if (intent.getAction().equals("5d039bbc-af2a-455c-959d-0b72e3956f56")) {
                        taskA = new ServiceActionTask(this, 2);
                    } else if (intent.getAction().equals("2ffe092c-8f7f-45f5-afc7-9504aee6454f")) {
                        taskA = new ActionRunnable(this, intent, 1);
                    } else if (intent.getAction().equals("f0949eaf-2293-4402-ad89-d6f0fbe198f2")) {
                        taskA = new ServiceActionTask(this, 3);
                    } else if (intent.getAction().equals("7cc44d07-5594-45dd-8636-5eaa1c054dd1")) {
                        taskA = new ServiceActionTask(this, 4);
                    } else if (intent.getAction().equals("4bd9980d-fe0e-48f7-9338-6ab2c008a881")) {
                        taskA = new ServiceActionTask(this, 5);
                    } else if (intent.getAction().equals("e049b395-5d46-4745-865f-9ce1454a81e6")) {
                        taskA = new ActionRunnable(this, intent, 2);
                    } else if (intent.getAction().equals("012fd287-c26a-4402-9780-573d8cefd190")) {
                        taskA = new ServiceActionTask(this, 6);
                    } else if (intent.getAction().equals("3a7f8957-13dd-4b0a-a1ba-4ee72c68e919")) {
                        taskA = new ActionRunnable(this, intent, 4);
                    } else if (intent.getAction().equals("f013a576-20ad-471b-85ff-0caee19c7081")) {
                        taskA = new ServiceActionTask(this, 7);
                    } else if (intent.getAction().equals("21159446-1bc4-4334-9708-a5c89eb34f2c")) {
                        taskA = new ActionRunnable(this, intent, 5);
                    } else if (intent.getAction().equals("a5334a3f-4c3f-41da-94b9-43022b475a71")) {
                        taskA = new ActionRunnable(this, intent, 6);
                    } else if (intent.getAction().equals("ecd4483c-5db0-44c8-bbee-bd8bcb22811d")) {
                        taskA = new ServiceActionTask(this, 8);
                    } else if (intent.getAction().equals("42d67a72-6ce0-4c9b-bbd6-f400120910a5")) {
                        taskA = new ActionRunnable(this, intent, 7);
                    } else if (intent.getAction().equals("f5c6afcd-ad13-4376-9161-b4c242040859")) {
                        taskA = new ServiceActionTask(this, 9);
                    } else if (intent.getAction().equals("6eee4bc7-fa69-46e9-a2d4-2a85178be895")) {
                        taskA = new ActionRunnable(this, intent, 8);
                    } else if (intent.getAction().equals("492c4b37-1968-4827-8b58-0bc202dd9eb5")) {
                        taskA = new ActionRunnable(this, intent, 9);
                    } else if (intent.getAction().equals("39b4cd9f-aead-4195-81db-10f8d68425fe")) {
                        taskA = new ServiceActionTask(this, 10);
                    } else if (intent.getAction().equals("ad5622d5-3262-4327-84ec-1fc4a9ecfba0")) {
                        taskA = new ActionRunnable(this, intent, 10);
                    } else if (intent.getAction().equals("047d7566-c676-45e0-82d9-db3a97bda99b")) {
                        taskA = new ServiceActionTask(this, 12);
                    } else if (intent.getAction().equals("5f8611f6-1284-4a62-95f8-ed4a50bbec68")) {
                        taskA = new ActionRunnable(this, intent, 11);
                    } else if (intent.getAction().equals("44ee4cec-0b6e-42b7-9ed6-257e8744673e")) {
                        taskA = new ServiceActionTask(this, 13);
                    } else if (intent.getAction().equals("1be9c7d5-a7f9-43b0-b6cf-27be94b7c5c2")) {
                        taskA = new ServiceActionTask(this, 14);
                    } else if (intent.getAction().equals("891926e7-6522-41ef-bb17-2633a3f5f0da")) {
                        taskA = new ServiceActionTask(this, 15);
                    } else if (intent.getAction().equals("73bdaf4e-6c5d-4b86-a8ce-6fc02d523bd6")) {
                        taskA = new ServiceActionTask(this, 16);
                    } else if (intent.getAction().equals("28bf50b3-5bf3-4a7f-97ca-128c830804e4")) {
                        taskA = new ServiceActionTask(this, 17);
                    } else if (intent.getAction().equals("1051a7b6-52e7-4882-934f-523edd54059a")) {
                        taskA = new ServiceActionTask(this, 18);
                    } else if (intent.getAction().equals("5c3ef9bc-0242-42c3-969f-9cf3ad509c1f")) {
                        taskA = new ActionRunnable(this, intent, 12);
                    } else if (intent.getAction().equals("b22acfee-edc6-4bbc-82a7-d031f458b739")) {
                        taskA = new ServiceActionTask(this, 20);
                    } else if (intent.getAction().equals("348f4da6-4e44-4893-9268-fe1da6e97f67")) {
                        taskA = new ServiceActionTask(this, 21);
                    } else if (intent.getAction().equals("5ae2492a-3fc1-41aa-bc78-afaed68e155c")) {
                        taskA = new ActionRunnable(this, intent, 13);
                    } else if (intent.getAction().equals("2dc19233-078f-4f54-8fda-7559a2cb18a9")) {
                        taskA = new ActionRunnable(this, intent, 14);
                    } else if (intent.getAction().equals("4db19f04-0542-4e7f-a229-801b360f0a28")) {
                        taskA = new ServiceActionTask(this, 22);
                    } else if (intent.getAction().equals("ce35fc4d-b361-4c67-8e0a-0f0957414070")) {
                        taskA = new ActionRunnable(this, intent, 15);
                    } else if (intent.getAction().equals("274bd823-a42a-4df0-8607-3ca88dcd147d")) {
                        taskA = new ActionRunnable(this, intent, 16);
                    } else if (intent.getAction().equals("97a6410c-8769-4915-89dc-728bf7cd50ef")) {
                        taskA = new ActionRunnable(this, intent, 17);
                    } else if (intent.getAction().equals("7d4b8f65-0f13-40c9-a358-4b5022ee24c4")) {
                        taskA = new ActionRunnable(this, intent, 18);
                    } else if (intent.getAction().equals("ff935a3c-c140-4535-a284-521dbcc7991e")) {
                        taskA = new ActionRunnable(this, intent, 19);
                    } else if (intent.getAction().equals("a8405c7c-e049-416c-89ae-51c1982b50aa")) {
                        // Context-first ContextIntentTask again, and queued through executeSerial
                        // rather than the pool.
                        taskToQueue = new ContextIntentTask(this, context, intent, 3);
                    } else if (intent.getAction().equals("5aa6b1fa-7604-4ec8-ba36-a54fbd842290")) {
                        // ServiceActionTask code 24 is the only queued ServiceActionTask inside
                        // the nested chain. Code 29 is queued at the top level.
                        taskToQueue = new ServiceActionTask(this, 24);
                    } else if (intent.getAction().equals(AppStrings.contextCommandAction)) {
                        // GenericTask has several constructor shapes here: code with receiver and
                        // context, receiver with code, and code alone. The shape used decides what
                        // the task can reach.
                        taskA = new GenericTask(11, this, context);
                    } else if (intent.getAction().equals(AppStrings.commandAction)) {
                        taskA = new GenericTask(this, 12);
                    } else if (intent.getAction().equals(AppStrings.alternateCommandAction)) {
                        taskA = new GenericTask(this, 13);
                    } else if (intent.getAction().equals("429bd5f8-16c0-42a0-bbd9-d049bcd83e58")) {
                        taskA = new GenericTask(14);
                    } else if (intent.getAction().equals("17346cb6-3627-4b28-8a14-0ffbfa1a01e1")) {
                        // BackgroundTask here receives the intent. The generic onReceive branch
                        // builds it with the code 16 instead, so the two uses see different
                        // inputs.
                        taskA = new BackgroundTask(this, intent);
                    }
                }
            }
            // Branches inside the nested chain that set taskToQueue leave taskA null, so this copy
            // cannot produce two non-null tasks. For example, the queued ServiceCommandRunnable
            // code 2 ends with taskToQueue set and taskToSubmit null.
            taskToSubmit = taskA;
        }
        // The queue path is tested first, so if both variables were ever set, only the queued task
        // would be dispatched and the other would be dropped.
        if (taskToQueue != null) {
            BaseService baseService = this.service;
            Runnable task = taskToQueue;
            AlexaDirectiveClient dataManager = BaseService.dataManager;
            // Queued tasks go through executeSerial, separate from the pool used by most actions.
            baseService.executeSerial(task);
        } else if (taskToSubmit != null) {
            BaseService baseService = this.service;
            Runnable task = taskToSubmit;
            AlexaDirectiveClient dataManager = BaseService.dataManager;
            // Reached only when no queued task was chosen. An unknown action leaves taskToSubmit
            // null and is ignored without any log or error.
            baseService.executeOnPool(task);
        }
    }


    /**
     * The order of the kind tests matters. The generic branch excludes only 1 and 2, so kinds 5,
     * 0, 4 and 3 must be tested before it or they would be handled as generic. Each branch
     * returns, so exactly one branch runs per intent.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        // Copied once into a local. Every test below compares this value, which cannot change
        // because the field is final.
        final int i = this.kind;

        // Kind 5 does its work inline: after the validity gate it updates the DeviceSession for
        // the service's bleManager. It schedules nothing and never reads the action or extras.
        if (i == 5) {
            if (!AppUtils2.isInvalidIntent(intent)) {
                DeviceSession.of(this.service.bleManager).update();
            }
            return;
        }
        BaseService baseService;
        Runnable task;

        // Kind 0 reacts to exactly one action. Any other valid action leaves task null and returns
        // without doing anything.
        if (i == 0) {
            baseService = this.service;
            if (AppUtils2.isInvalidIntent(intent)) {
                return;
            }
            task = null;
            if (intent.getAction().equals("d642459a-5576-4f76-8a4f-193cd113739e")) {
                // The shared preferences are set to 0 before the broadcast, and the broadcast
                // carries 0 in its phoneLostMinutes extra as well. Both carry the same value at
                // the time it is sent.
                UserPreferences.getInstance(baseService.getApplicationContext()).setPhoneLostMinutes(0);
                Intent broadcastIntent = AppUtils2.createIntent(AppStrings.broadcastAction);
                broadcastIntent.putExtra("type", "fb0380e9-fe4f-4ac3-9f16-62761fa4ecae");
                broadcastIntent.putExtra("phoneLostMinutes", 0);
                AlexaDirectiveClient dataManager = BaseService.dataManager;
                baseService.broadcastIntent(broadcastIntent);
                // Built only after the broadcast has been sent, so the broadcast always goes out
                // before this pool task is scheduled.
                task = new TaskRunnable6(this, 23);
            }
            // Non-null only when the single action above matched.
            if (task != null) {
                AlexaDirectiveClient dataManager = BaseService.dataManager;
                baseService.executeOnPool(task);
                return;
            }
            return;
        }
        // Kind 4 runs a TaskRunnable5 with code 8 for any valid intent, carrying both the intent
        // and the context. It is skipped when no preferences instance can be obtained.
        if (i == 4) {
            baseService = this.service;
            if (AppUtils2.isInvalidIntent(intent)) {
                return;
            }
            // This null check and the one in the generic branch are the only places the result of
            // getInstance is tested before use.
            if (UserPreferences.getInstance(baseService.getApplicationContext()) == null) {
                return;
            }
            task = new TaskRunnable5(8, this, intent, context);
            AlexaDirectiveClient dataManager = BaseService.dataManager;
            baseService.executeOnPool(task);
            return;
        }
        // Kind 3 delegates the whole intent to the action chain in handleAction, which performs
        // its own validity check.
        if (i == 3) {
            handleAction(context, intent);
            return;
        }
        // Any kind other than the ones handled here and below
        if (i != 2 && i != 1) {
            // Every kind other than 0 to 5 lands here. For any valid intent with preferences
            // available, the same work is scheduled.
            baseService = this.service;
            if (AppUtils2.isInvalidIntent(intent)) {
                return;
            }
            if (UserPreferences.getInstance(baseService.getApplicationContext()) == null) {
                return;
            }
            // The task gets the receiver and code 16 but not the intent, so which action arrived
            // makes no difference to what runs.
            task = new BackgroundTask(this, 16);
            AlexaDirectiveClient dataManager = BaseService.dataManager;
            baseService.executeOnPool(task);
            return;
        }
        // Kind 2 reads preferences directly without the isInvalidIntent gate used by kinds 0, 3,
        // 4, 5 and the generic branch.
        if (i == 2) {
            UserPreferences userPreferences = UserPreferences.getInstance(this.service.getApplicationContext());
            // When the disable flag is set, incoming intents are not processed. Instead the
            // tracking state on bleManager.alertState is cleared in place: trackingActive becomes
            // false and lastSample null. The branch returns before logging or scheduling.
            if (userPreferences.isSleepAsAndroidDisable()) {
                SleepAlarmBridge sleepAlarmBridge = this.service.bleManager.alertState;
                sleepAlarmBridge.trackingActive = false;
                sleepAlarmBridge.lastSample = null;
                return;
            }
            // Logging happens only when the notify-log flag is set and runs on the receiving
            // thread before the task is scheduled. The parameters come from
            // AppUtils2.extractParams applied to the intent.
            if (userPreferences.isEnableNotifyLog()) {
                AnalyticsHelper.logEvent(context, "2b3668a3-de2b", AppUtils2.extractParams(intent));
            }
            baseService = this.service;
            // The preferences instance read above is handed to the task, so it works with that
            // same object even if setInstance installs a new one before it runs.
            task = new TaskRunnable5(7, this, intent, userPreferences);
            AlexaDirectiveClient dataManager = BaseService.dataManager;
            // Uses executeBackground, a third scheduling path distinct from executeSerial and
            // executeOnPool.
            baseService.executeBackground(task);
            return;
        }
        // Kind 1 handles Bluetooth system broadcasts by action name. Anything else with a non-null
        // action goes to DispatchTask on fixedExecutor.
        if (i == 1) {
            baseService = this.service;
            String action = intent.getAction();
            // A switch on a String calls hashCode on it and would throw NullPointerException for
            // null, so a null action is skipped here and the intent is ignored.
            if (action != null) {
                switch (action) {
                    case "android.bluetooth.adapter.action.STATE_CHANGED": {
                        // Adapter state changes are queued through executeSerial with the whole
                        // intent, so the state extras are read when the task runs.
                        task = new ActionRunnable3(18, this, intent);
                        AlexaDirectiveClient dataManager = BaseService.dataManager;
                        baseService.executeSerial(task);
                        return;
                    }
                    case "android.bluetooth.device.action.ACL_CONNECTED":
                        // The device extra can be missing. Each null check below returns without
                        // scheduling anything, so only a complete intent for the stored device
                        // gets through.
                        BluetoothDevice device = intent.getParcelableExtra("android.bluetooth.device.extra.DEVICE");
                        if (device != null) {
                            String address = device.getAddress();
                            if (address != null) {
                                UserPreferences userPreferences = UserPreferences.getInstance(baseService.getApplicationContext());
                                // Only connections from the address stored in preferences are
                                // acted on, compared with case-sensitive String.equals. A stored
                                // "aa:bb:…" would not match a reported "AA:BB:…". Other devices
                                // are ignored.
                                if (userPreferences.getMiBandMAC().equals(address)) {
                                    // The task receives the address string, not the device object
                                    // or intent.
                                    task = new ActionRunnable3(19, this, address);
                                    AlexaDirectiveClient dataManager = BaseService.dataManager;
                                    baseService.executeSerial(task);
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        return;
                    case "android.bluetooth.device.action.BOND_STATE_CHANGED":
                        BluetoothDevice bondDevice = intent.getParcelableExtra("android.bluetooth.device.extra.DEVICE");
                        if (bondDevice != null) {
                            // A missing bond-state extra gives -1, which is passed on to
                            // TaskRunnable8 unchanged. The task gets the device and this state,
                            // not the intent.
                            final int bondState = intent.getIntExtra("android.bluetooth.device.extra.BOND_STATE", -1);
                            intent.getIntExtra("android.bluetooth.device.extra.PREVIOUS_BOND_STATE", -1);
                            task = new TaskRunnable8(this, bondDevice, bondState, 1);
                            AlexaDirectiveClient dataManager = BaseService.dataManager;
                            baseService.executeSerial(task);
                            return;
                        }
                        return;
                }
                // Reached for every action not handled by a case above, including the three cases'
                // own fall-outs. For example, a STATE_CHANGED intent returns inside its case and
                // never gets here. DispatchTask receives the action, intent and context.
                task = new DispatchTask(this, action, intent, context, 6);
                AlexaDirectiveClient dataManager = BaseService.dataManager;
                try {
                    // This path calls the service's fixedExecutor directly. If the executor
                    // refuses the task, the RejectedExecutionException is caught and the intent is
                    // dropped without retry.
                    baseService.fixedExecutor.execute(task);
                } catch (RejectedExecutionException e) {
                    return;
                }
            }
        }
    }
}
