/*
 * A multi-purpose callback object: the int type chosen at construction picks which branch each
 * interface method runs, and the untyped slots first and second carry that branch's state, such as
 * a context, an activity, a target file, an id or a listener. Network callbacks check response
 * bodies for status markers and post follow-up work to the main looper. Authorization callbacks
 * send a state sync and settings events, and chart callbacks show toasts. Type 21 instances act as
 * a grouped pool: a circular list of LinkedNode groups plus a key-to-node map, shared by get,
 * put2, evict and toString. Type 15 keeps a map of write locks and a pool used by release, and
 * type 20 walks an extension-field iterator in writeTo. Callers must only use the methods that
 * match the type, because each branch casts first and second to what it expects.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.Choreographer;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.amazon.identity.auth.device.AuthError;
import com.amazon.identity.auth.device.shared.APIListener;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.bluetooth.BaseService;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.HeartMonitorData;
import com.mc.miband1.ui.heartmonitor.HeartReportActivity;
import com.mc.miband1.ui.watchfaces.AmazfitWatchfaceUploadActivity;

import java.util.Objects;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import okio.BufferedSink;
import okio.Okio;
import okio.Sink;

/**
 * Shared callback holder; {@link #type} selects which behaviour each callback runs.
 */
public final class TaskDispatcher
        implements APIListener,
            FileSupplier, TextFilterResult, ResultCallback4, ErrorHandler, StreamSource2, CancelableCallback,
            TimeListener2, OnChartValueSelectedListener, DispatcherHost {
    /**
     * Fixed at construction; every switch in this class branches on it, and any value not named in
     * a switch falls into that method's default branch.
     */
    public final int type;
    /**
     * Meaning depends on type; each method casts it to the class its branch expects, so a mismatch
     * throws ClassCastException at the cast.
     */
    public Object first;
    /**
     * Same rule as first: its class is decided by the type and checked only when a branch casts
     * it.
     */
    public Object second;

    /**
     * Type 15 builds the lock map and the lock pool used by release. Type 21 builds the sentinel
     * head node and the key-to-node map used by the grouped pool methods. Any other type captures
     * the calling thread's Choreographer and Looper, so it must be built on a thread that has a
     * looper.
     */
    public TaskDispatcher(int type) {
        this.type = type;
        switch (type) {
            case 15:
                this.first = new HashMap<>();
                this.second = new WriteLockPool(1);
                return;
            case 21:
                // The sentinel head marks both the start and the end of the circular list walked
                // by get, put2, evict and toString; it never holds values of its own.
                this.first = new LinkedNode(null);
                this.second = new HashMap<>();
                return;
            default:
                this.first = Choreographer.getInstance();
                this.second = Looper.myLooper();
                return;
        }
    }

    public TaskDispatcher(final ActivityHost host, final ValueRestorer contract) {
        this.type = 11;
        this.second = null;
        // The launcher returned by the registration is kept in first, and the adapter receives
        // this object as its owner.
        this.first = host.registerForActivityResult(contract, new CallbackAdapter2(this, 1));
    }

    /**
     * Type 17 attaches an emoji text watcher to the field and installs a single editable factory
     * shared by every field set up this way.
     */
    public TaskDispatcher(final EditText editText, final boolean expectInitialized) {
        this.type = 17;
        this.first = editText;
        TextInputEmojiWatcher watcher = new TextInputEmojiWatcher(editText, expectInitialized);
        this.second = watcher;
        editText.addTextChangedListener(watcher);
        // Double-checked locking: the unlocked test skips the lock once the holder exists, and the
        // second test inside the lock keeps two racing threads from creating two holders.
        if (EmojiHolder.instance == null) {
            Object lock = EmojiHolder.LOCK;
            synchronized (lock) {
                if (EmojiHolder.instance == null) {
                    EmojiHolder holder = new EmojiHolder();

                    try {
                        // Passing false loads the platform class without running its static
                        // initializer. A lookup failure is swallowed, so changeWatcherClass stays
                        // unset on platforms that lack it.
                        EmojiHolder.changeWatcherClass = Class.forName(
                                "android.text.DynamicLayout$ChangeWatcher",
                                false,
                                EmojiHolder.class.getClassLoader()
                        );
                    } catch (Throwable e) {
                    }

                    // Assigned only after the class lookup, so a holder is never published before
                    // that lookup has been tried.
                    EmojiHolder.instance = holder;
                }
            }
        }

        editText.setEditableFactory(EmojiHolder.instance);
    }

    /**
     * The boolean is ignored. The remaining arguments are stored in declaration order, first then
     * second.
     */
    public TaskDispatcher(final Object first, final Object second, boolean unused, final int type) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    /**
     * Argument order is type, then second, then first, which is the reverse of the other generic
     * constructor.
     */
    public TaskDispatcher(int type, Object second, Object first) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    /**
     * Type 20 keeps the iterator over the message's extension fields and preloads its first entry
     * into second. When there are no extensions, second stays null, and writeTo returns at once.
     */
    public TaskDispatcher(final ExtendableMessage message) {
        this.type = 20;
        PropertyReference2 extensions = message.extensions;
        Iterator iterator = ((FieldEntrySet) extensions.fields.entrySet()).iterator();
        this.first = iterator;
        if (iterator.hasNext()) {
            this.second = (Map.Entry) iterator.next();
        }
    }

    /**
     * Builds a type 27 instance that pairs a copy of the names with okio Options built from their
     * encodings. Each name is written through writeQuoted into one shared buffer. The first byte
     * is discarded and the rest is drained, so every encoding lacks its leading byte and the
     * buffer starts empty for the next name.
     */
    public static TaskDispatcher of(final String... names) {
        try {
            okio.ByteString[] encoded = new okio.ByteString[names.length];
            okio.Buffer buffer = new okio.Buffer();
            for (int index = 0; index < names.length; index++) {
                JsonStrings.writeQuoted(buffer, names[index]);
                buffer.readByte();
                encoded[index] = buffer.readByteString(buffer.size());
            }
            // The array is cloned, so later changes to the caller's array do not reach this
            // instance.
            String[] copy = (String[]) names.clone();
            return new TaskDispatcher(copy, okio.Options.Companion.of(encoded), false, 27);
        } catch (IOException e) {
            Logger2.propagate(e);
            // Reached only if propagate returns normally; callers then get null.
            return null;
        }
    }

    private void ignoreResponse(final HttpCall call, final HttpResponse response) {
    }

    /**
     * Used by the type 12 failure paths so their report runs on the UI thread no matter which
     * thread delivered the callback.
     */
    public void postToMainThread() {
        (new Handler(Looper.getMainLooper()))
                .post(new ActionRunnable2(this, 13));
    }

    @Override
    public InputStream openStream() {
        // Opens the Uri held in first through the application context, reached from the activity
        // that second leads to.
        return FileUtils2.openUriStream(
                ((BaseActivity3Holder) this.second).parent.host.context.getApplicationContext(), (Uri) this.first);
    }

    @Override
    public void onCancel2() {
        // Type 7 runs the optional Runnable in second. Every other type shows a progress dialog
        // and starts a request.
        switch (this.type) {
            case 7: {
                Runnable runnable = (Runnable) this.second;
                if (runnable != null) {
                    runnable.run();
                }
                return;
            }
            default: {
                Context context = ((SettingsHost) this.second).activity;
                String title = context.getString(R.string.notice_alert_title);
                String message = context.getString(R.string.loading);
                ProgressDialog dialog = new ProgressDialog(context);
                // Indeterminate mode means the 0 to 100 range set next is not shown as a fraction
                // while the dialog is up.
                dialog.setIndeterminate(true);
                dialog.setMax(100);
                dialog.setProgress(0);
                dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                dialog.setTitle(title);
                dialog.setMessage(message);
                dialog.show();
                // The handler receives the dialog and the preferences from first, so the work done
                // after the request can reach them; 2000 is the final argument passed through to
                // sendRequest.
                AppUtils2.sendRequest(
                        context, "b37d740c-3e17-4571-b9ac-b68bd8463c6c",
                        "46e1f357-59e7-47d8-aefe-9d01a981430a",
                        new ActivityResultHandler2(1, this, dialog, (UserPreferences) this.first), 2000
                );
                return;
            }
        }
    }

    @Override
    public void onFailure(final CopyableMarker call, final IOException e) {
        // Each type reports the failure its own way; the network call itself is not retried by any
        // branch.
        switch (this.type) {
            case 2:
                (new Handler(Looper.getMainLooper())).post(new ActionRunnable6(this, 20));
                return;
            // Types 3 to 5 differ only in the holder class in second; all of them log the error
            // and ask the upload activity to run its deferred action.
            case 3:
                e.printStackTrace();
                ((WatchfaceUploadDialogListener) this.second).activity.postDeferredAction();
                return;
            case 4:
                e.printStackTrace();
                ((AuthorViewHolder) this.second).activity.postDeferredAction();
                return;
            case 5:
                e.printStackTrace();
                ((SourceViewHolder) this.second).activity.postDeferredAction();
                return;
            case 8: {
                e.printStackTrace();
                AppSettingsBaseActivity activity = (AppSettingsBaseActivity) this.second;
                activity.showMessageOnUi("Unable to download the image");
                return;
            }
            case 12:
                this.postToMainThread();
                return;
            case 24: {
                long now = System.currentTimeMillis();
                DeviceNotifier notifier = (DeviceNotifier) this.second;
                // Throttles toasts to one per minute: a toast is shown only when more than 60000
                // ms have passed since the last shown error. Example: an error 45 s after the last
                // toast is silent, while one 61 s after is shown and resets lastErrorTime. The
                // stack trace is printed in both cases.
                if (now - notifier.lastErrorTime > 60000L) {
                    notifier.lastErrorTime = System.currentTimeMillis();
                    Context context = (Context) this.first;
                    StringBuilder builder = new StringBuilder();
                    builder.append("Failed to sync data to Home Assistant\nError: ");
                    builder.append(e.getMessage());
                    AppUtils2.showToast(context, -1, builder.toString());
                }

                e.printStackTrace();
                return;
            }
            case 25: {
                Context context = (Context) this.first;
                AppUtils2.showToast(context, -1, context.getString(R.string.failed) + "\n" + e.getMessage());
                return;
            }
            // The listener gets true here, the same value onResponse's default branch passes on
            // any failure, so callers see one error signal for both paths.
            default: {
                ChatSyncTask task = (ChatSyncTask) this.second;
                SyncCompletionListener listener = task.listener;
                if (listener != null) {
                    listener.onComplete(true);
                }
                return;
            }
        }
    }

    @Override
    public void onProgress(final CacheKey2 result) {
        switch (this.type) {
            case 7: {
                Context context = (Context) this.first;
                // The SMS permission warning appears only when the result is exact; otherwise
                // nothing is shown.
                if (result.exact) {
                    new MaterialAlertDialogBuilder(context).setTitle(context.getString(R.string.notice_alert_title))
                            .setMessage(R.string.sms_permission_warning)
                            .setPositiveButton(android.R.string.ok, new DialogCancelListener2(5)).show();
                }
                return;
            }
            default: {
                Context context = ((SettingsHost) this.second).activity;
                new MaterialAlertDialogBuilder(context).setTitle(context.getString(R.string.notice_alert_title))
                        .setMessage("2131955678\nSend SMS")
                        .setPositiveButton(android.R.string.ok, new DialogCancelListener2(17)).show();
                return;
            }
        }
    }

    @Override
    public void onResponse(final CopyableMarker call, final HttpResponse response) throws IOException {
        // Only case 2 and the default branch read these flags. hadError starts true, so an
        // exception thrown before it is reassigned is still reported as an error.
        boolean failed = false;
        boolean hadError = true;
        switch (this.type) {
            case 2: {
                HttpResponseBody body = response.body;
                boolean succeeded;
                if (body != null) {
                    String text = body.string();
                    // A plain substring test on the raw body, not a JSON parse. With a null body,
                    // both succeeded and failed stay false.
                    succeeded = text.contains("\"status\":1");
                    failed = text.contains("\"status\":-2");
                } else {
                    succeeded = false;
                }
                new Handler(Looper.getMainLooper()).post(
                        new BackgroundTask4(this, failed, succeeded, (String) this.first));
                return;
            }
            case 3: {
                String id = (String) this.first;
                AmazfitWatchfaceUploadActivity activity = ((WatchfaceUploadDialogListener) this.second).activity;
                HttpResponseBody body = response.body;
                if (body != null) {
                    try {
                        // Throwing on a missing success marker routes a rejected response into the
                        // same catch as real errors, so both call postDeferredAction. A null body
                        // skips both the update and the callback.
                        if (!body.string().contains("\"status\":1")) {
                            throw new Exception("Failed");
                        }
                        // The id from first becomes the watchface language, and this object is
                        // posted with it to update the UI.
                        activity.watchface.setLang(id);
                        new Handler(Looper.getMainLooper()).post(new UiActionRunnable(17, this, id));
                    } catch (Exception e) {
                        e.printStackTrace();
                        activity.postDeferredAction();
                    }
                }
                return;
            }
            case 4: {
                String id = (String) this.first;
                AmazfitWatchfaceUploadActivity activity = ((AuthorViewHolder) this.second).activity;
                HttpResponseBody body = response.body;
                if (body != null) {
                    try {
                        if (!body.string().contains("\"status\":1")) {
                            throw new Exception("Failed");
                        }
                        // The same id is stored as both the author and the watchface description,
                        // and second is posted with it instead of this.
                        activity.watchface.setAuthor(id);
                        activity.watchfaceDescription = id;
                        new Handler(Looper.getMainLooper()).post(new UiActionRunnable(18, this.second, id));
                    } catch (Exception e) {
                        e.printStackTrace();
                        activity.postDeferredAction();
                    }
                }
                return;
            }
            case 5: {
                String id = (String) this.first;
                AmazfitWatchfaceUploadActivity activity = ((SourceViewHolder) this.second).activity;
                HttpResponseBody body = response.body;
                if (body != null) {
                    try {
                        if (!body.string().contains("\"status\":1")) {
                            throw new Exception("Failed");
                        }
                        // The same id is stored as both the source and the watchface name.
                        activity.watchface.setSource(id);
                        activity.watchfaceName = id;
                        new Handler(Looper.getMainLooper()).post(new UiActionRunnable(19, this.second, id));
                    } catch (Exception e) {
                        e.printStackTrace();
                        activity.postDeferredAction();
                    }
                }
                return;
            }
            case 8: {
                File file = (File) this.first;
                AppSettingsBaseActivity activity = (AppSettingsBaseActivity) this.second;
                boolean successful = response.isSuccessful();
                HttpResponseBody body = response.body;
                // A failed status and a missing body both end in the same message.
                if (successful && body != null) {
                    Sink sink = Okio.sink(file);
                    // If writing throws, the sink is closed with any close error attached as
                    // suppressed, and the original error leaves onResponse.
                    try (BufferedSink bufferedSink = Okio.buffer(sink)) {
                        bufferedSink.write(body.bytes());
                    } catch (Throwable e) {
                        try {
                            sink.close();
                        } catch (Throwable closeError) {
                            e.addSuppressed(closeError);
                        }
                        throw e;
                    }
                    sink.close();
                    // A failure while saving is turned into a message that joins the failed label
                    // with the exception text.
                    try {
                        // Runs only after the file is fully written; the saved path is posted to
                        // the main thread, and a save failure is shown as a message instead.
                        String path = AppSettingsBaseActivity.saveCustomIcon(activity.getApplicationContext(), file);
                        new Handler(Looper.getMainLooper()).post(new ContinuationTask(1, this, path));
                    } catch (Exception e) {
                        e.printStackTrace();
                        String message = activity.getString(R.string.failed) + "\n" + e.getMessage();
                        activity.showMessageOnUi(message);
                    }
                } else {
                    activity.showMessageOnUi("Unable to download the image");
                }
                return;
            }
            case 12: {
                File file = (File) this.first;
                boolean successful = response.isSuccessful();
                HttpResponseBody body = response.body;
                if (successful && body != null) {
                    // Unlike type 8, write errors here are caught and reported through
                    // postToMainThread rather than thrown to the caller.
                    try {
                        Sink sink = Okio.sink(file);
                        try (BufferedSink bufferedSink = Okio.buffer(sink)) {
                            bufferedSink.write(body.bytes());
                        } catch (Throwable e) {
                            try {
                                sink.close();
                            } catch (Throwable closeError) {
                                e.addSuppressed(closeError);
                            }
                            throw e;
                        }
                        sink.close();
                    } catch (IOException e) {
                        this.postToMainThread();
                        return;
                    }
                    String path;
                    try {
                        path = AppSettingsBaseActivity.saveCustomIcon(((CustomNotificationActivity2) this.second).getApplicationContext(), file);
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Code 13 carries the exception and code 14 carries the saved path, so a
                        // single runnable class covers both outcomes on the main thread.
                        new Handler(Looper.getMainLooper()).post(new TaskRunnable12(13, this, e));
                        return;
                    }
                    new Handler(Looper.getMainLooper()).post(new TaskRunnable12(14, this, path));
                } else {
                    this.postToMainThread();
                }
                return;
            }
            case 24:
                // A successful sync needs no action; only failures are reported.
                break;
            case 25: {
                String text = "-";
                try {
                    // Any failure to read the body, including a null body, leaves the placeholder
                    // "-" for the handler.
                    text = response.body.string();
                } catch (Exception e) {
                }
                ((ResultHandler) this.second).handle(text);
                break;
            }
            default: {
                ChatSyncTask task = (ChatSyncTask) this.second;
                try {
                    HttpResponseBody body;
                    // The body is read as a string and then re-encoded with the platform default
                    // charset before parsing.
                    if (response.isSuccessful() && (body = response.body) != null) {
                        byte[] bytes = body.string().getBytes();
                        SyncRequest request = (SyncRequest) this.first;
                        task.handleResponse(bytes, request);
                    } else {
                        failed = true;
                    }
                    // Reached only when no exception occurred: hadError becomes false on success
                    // and true on a bad status. Example: a 200 response with a body gives
                    // onComplete(false); a 500 gives onComplete(true); an exception from
                    // handleResponse leaves hadError true.
                    hadError = failed;
                } catch (Exception e) {
                }
                SyncCompletionListener listener = task.listener;
                if (listener != null) {
                    listener.onComplete(hadError);
                }
                return;
            }
        }
    }

    @Override
    public void onSuccess(Bundle bundle) {
        // Both branches first prepare the client and send a playback-state sync under a new
        // sequence number. Type 0 then opens the downchannel; the default branch may send a locale
        // update.
        switch (this.type) {
            case 0: {
                BaseService.dataManager.prepare();
                AlexaDirectiveClient client = BaseService.dataManager;
                AlexaAudioManager manager = (AlexaAudioManager) this.second;
                // The sequence is a shared static counter, so every message across instances gets
                // a distinct id.
                int messageId = ++AlexaAudioManager.sendSequence;
                client.sendSynchronizeState(messageId, AlexaDirectiveHandler.getPlaybackState());
                BaseService.dataManager.startDownchannel();
                if (UserPreferences.getInstance((Context) this.first).isAlexaEnabled()) {
                    AlexaDirectiveClient current = BaseService.dataManager;
                    // Starts a connect task only when none is stored, so repeated successes do not
                    // open parallel connections.
                    if (current.downchannelTask == null) {
                        current.downchannelTask = new ConnectTask(current).executeOnExecutor(BackgroundExecutors.executor, new Void[0]);
                    }
                    BaseService.dataManager.scheduleRestart();
                }
                return;
            }
            default: {
                BaseService.dataManager.prepare();
                AlexaDirectiveClient client = BaseService.dataManager;
                AlexaAudioManager manager = (AlexaAudioManager) this.second;
                int messageId = ++AlexaAudioManager.sendSequence;
                client.sendSynchronizeState(messageId, AlexaDirectiveHandler.getPlaybackState());
                String locale = (String) this.first;
                if (!TextUtils.isEmpty(locale)) {
                    AlexaDirectiveClient current = BaseService.dataManager;
                    // Takes the number after the sync message. Example: with sendSequence at 4,
                    // the sync uses 5 and this settings event uses 6.
                    int nextId = AlexaAudioManager.sendSequence + 1;
                    AlexaAudioManager.sendSequence = nextId;
                    JSONObject event = new JSONObject();
                    try {
                        event.put("event",
                                new JSONObject()
                                        .put("header",
                                                new JSONObject().put("namespace", "Settings").put("name", "SettingsUpdated")
                                                        .put("messageId", Integer.valueOf(nextId).toString()))
                                        .put("payload",
                                                new JSONObject()
                                                        .put("settings",
                                                                new JSONArray().put(new JSONObject().put("key", "locale").put("value", locale)))));
                        // Sent only after authorization. A JSON error skips sending and is not
                        // reported.
                        current.authorize(new SessionHandler(current, nextId, event));
                    } catch (JSONException e) {
                    }
                }
                return;
            }
        }
    }

    @Override
    public void onError(AuthError error) {
        switch (this.type) {
            case 0:
                Objects.toString(error);
                // A null error is shown as the text "null" rather than causing a crash.
                AudioPlayerStatus.showToast((Context) this.first, error != null ? error.getMessage() : "null");
                return;
            default:
                // The default branch reads the message but does nothing else with the error.
                if (error != null) {
                    error.getMessage();
                }
                return;
        }
    }

    @Override
    public void onTick(final long timeMillis) {
        // Stores the picked time on the dialog first, so the label below is formatted from the
        // stored value.
        AddHeartDialog holder = (AddHeartDialog) ((ClickActionListener) this.second).target;
        holder.timestamp = timeMillis;
        ((TextView) ((View) this.first).findViewById(R.id.textViewDateTime))
                .setText(UiFormatter.formatDateTimeCombined(holder.getContext(), holder.timestamp));
    }

    public void launchUrl(Context context, Uri url) {
        Intent intent = (Intent) this.first;
        // Changes the shared Intent held in first, so each call replaces the data set by the
        // previous one.
        intent.setData(url);
        // The Bundle in second is passed as start options and may be null.
        ContextCompat.startActivity(context, intent, (Bundle) this.second);
    }

    @Override
    public void onNothingSelected() {
    }

    @Override
    public void onValueSelected(final Entry entry, final Highlight highlight) {
        Context context = (HeartReportActivity) this.second;
        // Entries without a HeartMonitorData payload are ignored, so selecting them shows no
        // toast.
        if (entry.getData() instanceof HeartMonitorData) {
            HeartMonitorData data = (HeartMonitorData) entry.getData();
            // The chart in first must have a tag; a tag of "average" selects the summary format,
            // and any other tag gives the single-reading format.
            boolean average = ((LineChart) this.first).getTag().toString().equals("average");
            StringBuilder builder;
            String message;
            if (average) {
                builder = new StringBuilder();
                builder.append(data.getDateTimeShort(context));
                builder.append(" ");
                builder.append(context.getString(R.string.main_heart_monitor_toast_average));
                builder.append(" ");
                builder.append(data.getIntensity());
                message = builder.toString();
                // Max and min are appended only when positive. Example: average 72, max 95, min 0
                // gives the date, the average label and 72, followed by the maximum label and 95,
                // with no minimum part.
                if (data.getIntensityMax() > 0) {
                    builder = new StringBuilder();
                    builder.append(message);
                    builder.append(" - ");
                    builder.append(context.getString(R.string.maximum));
                    builder.append(" ");
                    builder.append(data.getIntensityMax());
                    message = builder.toString();
                }

                if (data.getIntensityMin() > 0) {
                    builder = new StringBuilder();
                    builder.append(message);
                    builder.append(" - ");
                    builder.append(context.getString(R.string.minimum));
                    builder.append(" ");
                    builder.append(data.getIntensityMin());
                    message = builder.toString();
                }
            } else {
                builder = new StringBuilder();
                builder.append(data.getDateTimeShort(context));
                builder.append(" ");
                builder.append(context.getString(R.string.main_heart_monitor_toast_measured));
                builder.append(" ");
                builder.append(data.getIntensity());
                message = builder.toString();
            }

            // Duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(context, message, 0).show();
        }

    }

    /** Returns a pooled value for the key and moves its group to the head of the list. */
    public Object get(final Action key) {
        HashMap map = (HashMap) this.second;
        LinkedNode node = (LinkedNode) map.get(key);
        // A missing key gets a new, empty group, so a miss still creates a listed group. For an
        // existing group, the stored node is kept and execute is run on the passed key.
        if (node == null) {
            node = new LinkedNode(key);
            map.put(key, node);
        } else {
            key.execute();
        }
        // Unlinks the node from its current spot, then splices it right after head. head.next is
        // therefore the most recently requested group, and evict, which starts from head.prev,
        // reaches it last.
        LinkedNode prev = node.prev;
        prev.next = node.next;
        node.next.prev = prev;
        node.prev = (LinkedNode) this.first;
        node.next = node.prev.next;
        node.next.prev = node;
        node.prev.next = node;
        ArrayList values = node.children;
        int size;
        if (values != null) {
            size = values.size();
        } else {
            size = 0;
        }
        // Takes the last value added (LIFO within a group). It returns null both on a miss and on
        // an empty group, and the group stays listed until evict removes it.
        if (size > 0) {
            size--;
            return node.children.remove(size);
        }
        return null;
    }

    public void put2(final Action key, final Object value) {
        HashMap map = (HashMap) this.second;
        LinkedNode node = (LinkedNode) map.get(key);
        // A new group is spliced just before head, at the least-recent end, so it is the first
        // group evict looks at until a get moves it.
        if (node == null) {
            node = new LinkedNode(key);
            node.prev = node;
            LinkedNode head = (LinkedNode) this.first;
            node.prev = head.prev;
            node.next = head;
            head.prev = node;
            node.prev.next = node;
            map.put(key, node);
        } else {
            // An existing group keeps its place in the list; only get moves groups forward.
            key.execute();
        }

        ArrayList values = node.children;
        if (values == null) {
            values = new ArrayList<>();
            node.children = values;
        }

        // Values are appended, and get and evict remove from the end. Example: put2(k, A) then
        // put2(k, B) makes get(k) return B, then A, then null.
        values.add(value);
    }

    public void release(final String safeKey) {
        WriteLock writeLock;
        // Counting and map changes happen under this object's monitor. The unlock happens after
        // the block, so the monitor is not held while the lock is released.
        synchronized (this) {
            Object found = ((HashMap) this.first).get(safeKey);
            // The key must have a lock entry; releasing an unknown key fails here.
            com.bumptech.glide.util.Preconditions.checkNotNull(found, "Argument must not be null");
            writeLock = (WriteLock) found;
            int held = writeLock.interestedThreads;
            if (held < 1) {
                throw new IllegalStateException("Cannot release a lock that is not held, safeKey: " + safeKey
                        + ", interestedThreads: " + writeLock.interestedThreads);
            }
            // The lock leaves the map and returns to the pool only when the last interested thread
            // releases it. Example: a count of 2 drops to 1 and the lock stays; the next release
            // drops it to 0, and the lock is removed and offered to the pool.
            if ((writeLock.interestedThreads = held - 1) == 0) {
                WriteLock removed = (WriteLock) ((HashMap) this.first).remove(safeKey);
                if (!removed.equals(writeLock)) {
                    throw new IllegalStateException("Removed the wrong lock, expected to remove: " + writeLock
                            + ", but actually removed: " + removed + ", safeKey: " + safeKey);
                }
                ((WriteLockPool) this.second).offer(removed);
            }
        }
        writeLock.lock.unlock();
    }

    @Override
    public File getFile() {
        switch (this.type) {
            case 16:
                // Type 16 treats first as the parent path and second as the child name.
                return new File((String) this.first, (String) this.second);
            default: {
                String name = (String) this.second;
                File cacheDir = ((Context) this.first).getCacheDir();
                // With no cache directory the result is null; with a null name, the cache
                // directory itself is returned.
                if (cacheDir == null) {
                    cacheDir = null;
                } else if (name != null) {
                    cacheDir = new File(cacheDir, name);
                }
                return cacheDir;
            }
        }
    }

    /** Removes a value starting from the least recently used group, dropping groups that become empty. */
    public Object evict() {
        LinkedNode head = (LinkedNode) this.first;
        // The walk starts at head.prev, the least recently used group, and moves toward head.
        LinkedNode node = head.prev;

        while (true) {
            boolean reachedHead = node.equals(head);
            Object key = node.element;
            Object removed = null;
            // Wrapping back around to head means no group holds a value, so the pool is empty.
            if (reachedHead) {
                return null;
            }

            ArrayList values = node.children;
            int size;
            if (values != null) {
                size = values.size();
            } else {
                size = 0;
            }

            if (size > 0) {
                size--;
                removed = node.children.remove(size);
            }

            // The first non-empty group found gives up its last value and keeps its place in the
            // list.
            if (removed != null) {
                return removed;
            }

            // An empty group is unlinked, dropped from the map, and its key's execute is run. The
            // node keeps its own prev link, so the walk can still step past it.
            LinkedNode prev = node.prev;
            prev.next = node.next;
            node.next.prev = prev;
            ((HashMap) this.second).remove(key);
            ((Action) key).execute();
            node = node.prev;
        }
    }

    @Override
    public Object getResult() {
        // Null until isAcceptable has added a span, because the wrapper is created lazily there.
        return (CopyOnWriteSpannable) this.first;
    }

    @Override
    public void onResult(ActionTarget callback) {
        switch (this.type) {
            case 7:
                // Both branches make the same call, so the type does not change the result here.
                callback.proceed();
                return;
            default:
                callback.proceed();
        }
    }

    @Override
    public boolean isAcceptable(CharSequence sequence, int start, int end, EditableText rasterizer) {
        // When flag bit 4 is set, the range is accepted without adding a span.
        if ((rasterizer.flags & 4) > 0) {
            return true;
        }
        // The wrapper is built once, from the first sequence seen; later calls add spans to it and
        // ignore their own sequence argument. A sequence that is not Spannable is copied into a
        // SpannableString.
        if (this.first == null) {
            this.first = new CopyOnWriteSpannable(
                    sequence instanceof Spannable ? (Spannable) sequence : new SpannableString(sequence));
        }
        ZeroSpan span = new ZeroSpan(rasterizer);
        ((CopyOnWriteSpannable) this.first).setSpan(span, start, end, 33);
        // Always returns true, whether or not a span was added.
        return true;
    }

    @Override
    public String toString() {
        switch (this.type) {
            case 21:
                StringBuilder builder = new StringBuilder("GroupedLinkedMap( ");
                LinkedNode head = (LinkedNode) this.first;
                boolean hasEntries = false;

                // Walks forward from head.next, most recent group first. Example: group a with two
                // values and group b with none gives "GroupedLinkedMap( {a:2}, {b:0} )".
                for (LinkedNode node = head.next; !node.equals(head); node = node.next) {
                    builder.append('{');
                    builder.append(node.element);
                    builder.append(':');
                    ArrayList values = node.children;
                    builder.append(values != null ? values.size() : 0);
                    builder.append("}, ");
                    hasEntries = true;
                }

                if (hasEntries) {
                    // Trims the trailing ", " left after the last group; an empty map prints
                    // "GroupedLinkedMap(  )".
                    builder.delete(builder.length() - 2, builder.length());
                }

                return builder.append(" )").toString();
            default:
                return super.toString();
        }
    }

    /** Writes the extensions whose field number is below the given limit. */
    public void writeTo(final int limit, final CodedOutputStream2 output) {
        Iterator iterator = (Iterator) this.first;
        while (true) {
            Map.Entry current = (Map.Entry) this.second;
            // Stops at the first entry whose field number is at or above the limit and leaves it
            // in second, so a later call with a higher limit resumes there. Example: with entries
            // 5 and 12, writeTo(10) writes 5; writeTo(20) then writes 12 and clears second.
            if (current == null || ((ExtensionDescriptor) current.getKey()).number >= limit) {
                return;
            }
            ExtensionDescriptor descriptor = (ExtensionDescriptor) ((Map.Entry) this.second).getKey();
            Object value = ((Map.Entry) this.second).getValue();
            WireFieldType fieldType = descriptor.type;
            int number = descriptor.number;
            // Repeated values are written one tag per element, never as a packed run.
            if (descriptor.isRepeated) {
                for (Object element : (List) value) {
                    if (fieldType == WireFieldType.GROUP) {
                        ProtoMessage message = (ProtoMessage) element;
                        // A group is framed by a start tag (wire type 3) and an end tag (wire type
                        // 4) under the same field number, with the message in between.
                        output.writeTag(number, 3);
                        message.writeTo(output);
                        output.writeTag(number, 4);
                        continue;
                    }
                    output.writeTag(number, fieldType.wireType);
                    PropertyReference2.writeElement(output, fieldType, element);
                }
            } else if (fieldType == WireFieldType.GROUP) {
                ProtoMessage message = (ProtoMessage) value;
                output.writeTag(number, 3);
                message.writeTo(output);
                output.writeTag(number, 4);
            } else {
                // Other field types use their own wire type, followed by the value encoded by
                // writeElement.
                output.writeTag(number, fieldType.wireType);
                PropertyReference2.writeElement(output, fieldType, value);
            }
            if (iterator.hasNext()) {
                this.second = (Map.Entry) iterator.next();
                continue;
            }
            // When the iterator is exhausted, second is cleared, so the next loop pass and any
            // later call return at once.
            this.second = null;
        }
    }
}
