/*
 * Keeps a long-running downchannel request open to a voice service and sends events to it. It
 * parses multipart replies into JSON directives and binary audio attachments, then hands them to
 * runnables on the main thread. A DownchannelPoller runs on BackgroundExecutors.executor and holds
 * connectionLock while its request starts. It pairs speak or play directives whose URL starts with
 * "cid:" with the binary part carrying that content id. sendEvent posts one event, and
 * handleResponse reads its reply through parseResponse and reports throttling as retryable.
 * Sign-in goes through authorize; stop, prepare, stopped and pendingRestart decide whether a
 * finished or failed poller reconnects, while shared preferences keep flags between runs.
 */
package unnamed;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.Base64;

import androidx.core.app.NotificationCompat;

import com.amazon.identity.auth.device.authorization.InternalAuthManager;
import com.amazon.identity.auth.device.authorization.api.AmazonAuthorizationManager;
import com.amazon.identity.auth.device.shared.APIListener;
import com.mc.amazfit1.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.Timer;
import java.util.concurrent.Semaphore;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import org.apache.commons.fileupload.MultipartStream;

import okhttp3.MediaType;

public class AlexaDirectiveClient {
    /**
     * Preference keys kept Base64-encoded and decoded once when the class loads; the code here
     * uses them only as keys into prefs.
     */
    public static final String endpointKey = new String(Base64.decode("ZW5kcG9pbnQ=", Base64.DEFAULT));
    public static final String tokenFailedKey = new String(Base64.decode("YWNjZXNzX3Rva2VuX2ZhaWxlZA==", Base64.DEFAULT));
    public static final String lastInteractionKey = new String(Base64.decode("bGFzdF9pbnRlcmFjdGlvbg==", Base64.DEFAULT));
    public static final String lastInactivityKey = new String(Base64.decode("bGFzdF9pbmFjdGl2aXR5X3NlbnQ=", Base64.DEFAULT));
    public static final String pendingNotificationsKey = new String(Base64.decode("cGVuZGluZ19ub3RpZmljYXRpb25z", Base64.DEFAULT));
    public static final String visualIndicatorKey = new String(Base64.decode("aXNfdmlzdWFsX2luZGljYXRvcl9wZXJzaXN0ZWQ=", Base64.DEFAULT));
    public static final String capabilitiesCodeKey = new String(Base64.decode("Y2FwYWJpbGl0aWVzX2NvZGU=", Base64.DEFAULT));

    /**
     * When true, caption text from speak directives is sent as a broadcast intent; when false, the
     * downchannel passes it to AlexaAudioManager.processNotification.
     */
    public boolean broadcastCaptions;
    /**
     * Epoch milliseconds of the last caption broadcast. parseResponse uses it to space out the
     * bare action it sends on RequestProcessingCompleted.
     */
    public long lastCaptionSentTime;
    /**
     * Downchannel attempts since a binary attachment was last dispatched. The poller gives up once
     * it is above 4: attempts made with counts 0 to 4 proceed, and the sixth reports a connect
     * error.
     */
    public int retryCount;
    /** Seconds to wait before the capabilities are sent again after a server error; doubles, up to 256. */
    public int retryDelay = 1;
    public String accessToken;
    /**
     * Cancelled and cleared by stop(); nothing in this class assigns it.
     */
    public AsyncTask downchannelTask;
    /**
     * Response of the latest downchannel request. stop() closes its body so that a read blocked on
     * the stream ends.
     */
    public HttpResponse lastResponse;
    /**
     * At most one timer is live: scheduleRestart cancels the previous one before it replaces it,
     * and stop() cancels it.
     */
    public Timer restartTimer;
    public int sizeLimit = 200000;
    public int mode = 1;
    /**
     * Queue of notification directives that asked for an audio indicator. onReceiveDirective adds
     * to it and playNext takes from its head.
     */
    public final LinkedList pendingDirectives = new LinkedList();
    public boolean isPlaying = false;
    /**
     * Together with lastAssetTime, this lets playNext skip an asset that was started within the
     * last 15 minutes.
     */
    public String currentAssetId = "";
    public long lastAssetTime = 0;
    public Context context;
    public final HttpClient httpClient;
    /**
     * Set to 0 before each re-authorization that the poller starts.
     */
    public int authRetryCount;
    public final AmazonAuthorizationManager authManager;
    public final ConnectionCallback callback;
    /**
     * Set when a downchannel request returns after stop(), so the failure path does not reconnect.
     * Cleared when a poller starts and by prepare().
     */
    public boolean pendingRestart;
    /**
     * One permit with fair ordering, so only one poller at a time sits between sending its request
     * and getting the response, and waiting pollers go in arrival order.
     */
    public final Semaphore connectionLock;
    /**
     * Becomes true on a 2xx downchannel reply and false after a failure. Each change posts a
     * NullCheckRunnable to the main thread.
     */
    public boolean connected;
    public final SharedPreferences prefs;
    /**
     * Counts downchannel failures. It is raised once before the first connection and on every
     * failure while connected.
     */
    public int failureCount;
    /**
     * Read from prefs once in the constructor, so a newly stored endpoint applies only to clients
     * built afterwards. Request paths such as v20160207/events are appended to it directly.
     */
    public final String baseUrl;
    /**
     * Consecutive throttling exceptions seen by handleResponse. Reset to 0 when any other
     * directive is handled.
     */
    public int throttleCount;
    /**
     * Consecutive UNAUTHORIZED_REQUEST_EXCEPTION replies on the downchannel. Reset by a multipart
     * reply or when the third one is reached.
     */
    public int unauthorizedCount;
    public boolean stopped;

    /**
     * Fields are set first. Four database statements built by HomeCardController run next, and
     * authorization is started last, so the listener can only run once the client is fully built.
     */
    public AlexaDirectiveClient(Context context, HttpClient httpClient, APIListener listener, ConnectionCallback callback) {
        this.context = context;
        this.httpClient = httpClient;
        this.authRetryCount = 0;
        this.authManager = new AmazonAuthorizationManager(context, Bundle.EMPTY);
        this.callback = callback;
        this.pendingRestart = false;
        // A fair semaphore hands the permit out in the order callers asked for it.
        this.connectionLock = new Semaphore(1, true);
        this.connected = false;
        this.prefs = context.getSharedPreferences(AppStrings.emptyStringC(), 0);
        this.failureCount = 0;
        String defaultEndpoint = new String(Base64.decode("aHR0cHM6Ly9hbGV4YS5ldS5nYXRld2F5LmRldmljZXMuYTJ6LmNvbS8=", Base64.DEFAULT));
        // Falls back to the built-in endpoint when no endpoint has been stored.
        this.baseUrl = this.prefs.getString(endpointKey, defaultEndpoint);
        this.throttleCount = 0;
        this.unauthorizedCount = 0;
        this.stopped = false;
        // These four statements run on every construction, before sign-in begins.
        BackgroundExecutors.getDatabase(context).execSQL(new HomeCardController(24).toString());
        BackgroundExecutors.getDatabase(context).execSQL(new HomeCardController(25).toString());
        BackgroundExecutors.getDatabase(context).execSQL(new HomeCardController(26).toString());
        BackgroundExecutors.getDatabase(context).execSQL(new HomeCardController(27).toString());

        // The listener passed to the constructor receives the outcome of this first sign-in.
        this.authorize(listener);
    }

    // Turns WebVTT caption text into plain text, dropping cue numbers and timing lines.
    public static String extractCaptionText(String captions) {
        StringBuilder builder = new StringBuilder();
        // For example, "WEBVTT\n\n1\n00:00.000 --> 00:02.000\nHello there" becomes "\nHello
        // there". The header becomes a newline, the blank line is skipped, "1" parses as a number,
        // and the timing line contains "-->". Kept lines are joined with no separator, so "Hi" and
        // "all" on two lines give "Hiall".
        for (String line : captions.split("\n")) {
            if (!TextUtils.isEmpty(line)) {
                // Any line containing WEBVTT is replaced by a newline, not only the first line.
                if (line.contains("WEBVTT")) {
                    builder.append("\n");
                } else if (!line.contains("-->")) {
                    try {
                        // Lines that parse as integers are treated as cue numbers and dropped, so
                        // a caption line made only of digits is lost too.
                        Integer.parseInt(line);
                    } catch (NumberFormatException e) {
                        builder.append(line);
                    }
                }
            }
        }

        return builder.toString();
    }

    /**
     * Removes the head of pendingDirectives and plays its payload.asset.url. It recurses to the
     * next entry when the asset is skipped or fails, so each call removes one entry and the depth
     * is bounded by the queue length. An empty queue makes remove() throw NoSuchElementException,
     * which clears isPlaying.
     */
    public final void playNext() {
        try {
            Directive next = (Directive) this.pendingDirectives.remove();
            this.isPlaying = true;

            try {
                JSONObject asset = next.directive.getJSONObject("payload").getJSONObject("asset");
                String assetId = asset.getString("assetId");
                long now = System.currentTimeMillis();
                long lastTime = this.lastAssetTime;
                // The same asset is not played again within 15 minutes
                if (assetId.equals(this.currentAssetId) && now - lastTime < 900000L) {
                    this.playNext();
                    return;
                }

                // Recorded before the player is prepared, so an asset whose preparation fails
                // still blocks the same id for 15 minutes.
                this.currentAssetId = assetId;
                this.lastAssetTime = System.currentTimeMillis();
                MediaPlayer player = new MediaPlayer();
                player.setAudioStreamType(5);
                String url = next.directive.getJSONObject("payload").getJSONObject("asset").getString("url");
                player.setDataSource(this.context, Uri.parse(url));
                player.setOnCompletionListener(new MediaCompletionHandler(this, 0));
                player.setOnPreparedListener(new PlayerStartListener(player, 1));
                // MediaPlayer.prepare() blocks the calling thread until the source is ready or
                // throws IOException. PlayerStartListener is registered beforehand so that it is
                // in place for the prepared callback.
                player.prepare();
            } catch (IOException e) {
                this.playNext();
            } catch (JSONException e) {
                this.playNext();
            }
        } catch (NoSuchElementException e) {
            this.isPlaying = false;
        }

    }

    /**
     * Fills directives with JSON objects and attachments with binary parts keyed by content id. A
     * 204 reply adds nothing and closes the body, and a reply with no content type adds nothing
     * either. A content type without a boundary is parsed as a single JSON value, and a multipart
     * reply is split part by part. JSON and IO errors propagate to the caller.
     */
    public final void parseResponse(HttpResponse response, ArrayList directives, HashMap attachments) throws IOException, JSONException {
        int code = response.code;
        HttpResponseBody body = response.body;
        if (code == 204) {
            body.close();
        } else {
            for (String headerName : (Set<String>) response.headers.names()) {
            }

            String contentType = HttpResponse.header(response, "content-type");
            boolean hasContentType;
            if (contentType != null && contentType.length() > 0) {
                hasContentType = true;
            } else {
                hasContentType = false;
            }

            if (hasContentType) {
                // Flag 2 is Pattern.CASE_INSENSITIVE. For "multipart/related; boundary=abc123;
                // type=x" the group is "abc123", since the match stops at ';' or whitespace.
                Matcher boundaryMatcher = Pattern.compile("boundary=([^;\\s]+)", 2).matcher(contentType);
                if (!boundaryMatcher.find()) {
                    String text = body.string();

                    try {
                        // nextValue() can return an array, string or number. A value that is not
                        // an object raises ClassCastException and sets the token-failed flag,
                        // while malformed text throws JSONException to the caller.
                        directives.add((JSONObject) new JSONTokener(text).nextValue());
                    } catch (ClassCastException e) {
                        this.prefs.edit().putBoolean(tokenFailedKey, true).apply();
                    }

                } else {
                    String boundary = boundaryMatcher.group(1);
                    // A multipart reply clears the token-failed flag, which is written only when
                    // it is set, to avoid a needless edit.
                    if (this.prefs.getBoolean(tokenFailedKey, false)) {
                        this.prefs.edit().putBoolean(tokenFailedKey, false).apply();
                    }

                    MultipartStream parser = new MultipartStream(body.source().inputStream(), boundary.getBytes("UTF-8"));

                    // skipPreamble() is false when no first boundary is found; readBoundary()
                    // becomes false after the closing delimiter.
                    for (boolean hasPart = parser.skipPreamble(); hasPart; hasPart = parser.readBoundary()) {
                        String partHeaders = parser.readHeaders();
                        // For "Content-Type: application/json; charset=UTF-8", greedy \S+ first
                        // takes "application/json;", but no word boundary follows it, so it backs
                        // off to "application/json".
                        Matcher typeMatcher = Pattern.compile("content-type: (\\S+)\\b", 2).matcher(partHeaders);
                        if (!typeMatcher.find()) {
                            // The return that follows stops parsing either way, leaving what was
                            // collected so far in the lists.
                            Preconditions2.throwIOException("No content-type header in Alexa command response part.");
                            return;
                        }

                        String partType = typeMatcher.group(1).toLowerCase();
                        // For "Content-ID: <audio-1>" this gives "audio-1" without the brackets,
                        // which matches a "cid:audio-1" URL once its prefix is removed.
                        Matcher idMatcher = Pattern.compile("content-id: <(\\S+)>", 2).matcher(partHeaders);

                        String contentId;
                        if (idMatcher.find()) {
                            contentId = idMatcher.group(1);
                        } else {
                            contentId = "";
                        }

                        ByteArrayOutputStream partBody = new ByteArrayOutputStream();
                        parser.readBodyData(partBody);
                        // Binary parts are kept only when they carry a content id, because
                        // handleResponse can find them only by that id.
                        if (partType.equals("application/octet-stream")) {
                            if (contentId != null && contentId.length() > 0) {
                                attachments.put(contentId, partBody.toByteArray());
                            } else {
                                Preconditions2.throwIOException("Content ID missing in binary attachment.");
                                return;
                            }
                        } else {
                            String partText = new String(partBody.toByteArray(), "UTF-8");

                            // The substring tests are a cheap filter before full parsing. A
                            // matching part must hold directive.payload.caption.content, otherwise
                            // JSONException ends parsing.
                            if (this.broadcastCaptions) {
                                String caption;
                                if (partText.contains("SpeechSynthesizer") && partText.contains("Speak") && partText.contains("caption") && partText.contains("content")) {
                                    caption = ((JSONObject) (new JSONTokener(partText)).nextValue()).getJSONObject("directive").getJSONObject("payload").getJSONObject("caption").getString("content");
                                    if (!TextUtils.isEmpty(caption)) {
                                        caption = extractCaptionText(caption);
                                        if (this.broadcastCaptions) {
                                            Intent intent = AppUtils2.createIntent("5ae2492a-3fc1-41aa-bc78-afaed68e155c");
                                            intent.putExtra("52dba2e7-52ff-4cfa-a5ac-e25c554ba544", caption);
                                            AppUtils2.sendBroadcast(this.context, intent);
                                            this.lastCaptionSentTime = System.currentTimeMillis();
                                        } else {
                                            AlexaAudioManager.processNotification(this.context, caption);
                                        }
                                    }
                                } else if (partText.contains("RequestProcessingCompleted")) {
                                    long now = System.currentTimeMillis();
                                    if (now - this.lastCaptionSentTime > 20000L) {
                                        AppUtils2.sendAction(this.context, "5ae2492a-3fc1-41aa-bc78-afaed68e155c");
                                        this.lastCaptionSentTime = System.currentTimeMillis();
                                    }
                                }
                            }

                            // Only application/json parts become directives; other text types pass
                            // through the caption check and are then dropped.
                            if (partType.equals("application/json")) {
                                JSONTokener tokener = new JSONTokener(partText);
                                directives.add((JSONObject) tokener.nextValue());
                            }
                        }
                    }

                    body.close();
                }
            }
        }
    }

    /**
     * Activity.runOnUiThread runs the task at once when already on the UI thread; other contexts
     * post it to the main looper, so it always runs later.
     */
    public final void runOnUiThread2(Runnable runnable) {
        if (context instanceof Activity) {
            ((Activity) context).runOnUiThread(runnable);
        } else {
            Handler mainHandler = new Handler(Looper.getMainLooper());
            mainHandler.post(runnable);
        }
    }

    /**
     * Returns true only while throttling is being reported, so the caller can retry; every other
     * outcome, including parse errors, returns false. Speak and play directives get an AudioSource
     * built from a matching attachment or an http URL, and each directive that is not throttled
     * goes to the main thread with requestId.
     */
    public final boolean handleResponse(HttpResponse response, int requestId, boolean expectResponse) {
        try {
            ArrayList directives = new ArrayList();
            HashMap attachments = new HashMap();
            this.parseResponse(response, directives, attachments);
            if (directives.size() != 0) {
                Iterator iterator = directives.iterator();
                boolean hasAudio = false;

                while (iterator.hasNext()) {
                    JSONObject json = (JSONObject) iterator.next();

                    Directive directive = new Directive(json);

                    String name = directive.name;
                    String namespace = directive.namespace;
                    JSONObject jsonObject = directive.directive;

                    if (namespace.equals("speechsynthesizer") && name.equals("speak")) {
                        String url = jsonObject.getJSONObject("payload").getString("url");
                        if (url.toLowerCase().startsWith("cid:")) {
                            String contentId = url.replaceAll("(?i)^cid:", "");
                            // A "cid:" URL with no matching attachment leaves the handler unset
                            // and does not count as audio.
                            if (attachments.containsKey(contentId)) {
                                directive.handler = new AudioSource(jsonObject, (byte[]) attachments.get(contentId), (String) null);
                                hasAudio = true;
                            }
                        } else if (url.toLowerCase().startsWith("http")) {
                            directive.handler = new AudioSource(jsonObject, (byte[]) null, url);
                            hasAudio = true;
                        }
                    } else if (namespace.equals("audioplayer") && name.equals("play")) {
                        String url = jsonObject.getJSONObject("payload").getJSONObject("audioItem").getJSONObject("stream").getString("url");
                        if (url.toLowerCase().startsWith("cid:")) {
                            String contentId = url.replaceAll("(?i)^cid:", "");
                            if (attachments.containsKey(contentId)) {
                                directive.handler = new AudioSource(jsonObject, (byte[]) attachments.get(contentId), (String) null);
                                hasAudio = true;
                            }
                        } else if (url.toLowerCase().startsWith("http")) {
                            directive.handler = new AudioSource(jsonObject, (byte[]) null, url);
                            hasAudio = true;
                        }
                    } else if (namespace.equals("system") && name.equals("exception")
                            && jsonObject.getJSONObject("payload").getString("code").equals("THROTTLING_EXCEPTION")
                            ? ++this.throttleCount < 10
                            : namespace.equals("system") && name.equals("exception")
                            && jsonObject.getJSONObject("payload").getString("code").equals("INTERNAL_SERVICE_EXCEPTION")
                            && jsonObject.getJSONObject("payload").has("description")
                            && jsonObject.getJSONObject("payload").getString("description").equals("Request Throttled")
                            && ++this.throttleCount < 10) {
                        // A throttled request is reported as retryable up to ten times in a row
                        return true;
                    }

                    // Reached by every directive that is not a retryable throttle, including the
                    // tenth throttle in a row: ++throttleCount gives 10, which fails the < 10
                    // test. The count is then reset and that exception directive is dispatched
                    // like any other.
                    this.throttleCount = 0;
                    runOnUiThread2(new UiActionRunnable(this, directive, requestId));
                }

                // When a reply was expected but carried no playable audio, DelayedCloser with mode
                // 1 is posted; with audio, nothing is posted here.
                if (expectResponse && !hasAudio) {
                    this.runOnUiThread2(new DelayedCloser(this, requestId, 1));
                    return false;
                }

                return false;
            }

            // An empty reply, such as a 204, posts DelayedCloser with mode 0 only when a reply was
            // expected.
            if (!expectResponse) {
                return false;
            }

            this.runOnUiThread2(new DelayedCloser(this, requestId, 0));
            return false;
        } catch (IOException e) {
            // IO failures are passed to the main thread as a UiActionRunnable with code 3; JSON
            // errors are ignored and the method returns false.
            this.runOnUiThread2(new UiActionRunnable(3, this, e));
        } catch (JSONException e) {
        }

        return false;
    }

    /**
     * POSTs a single part named "metadata" holding the event JSON to baseUrl + "v20160207/events"
     * with the current bearer token. execute() blocks the calling thread, so this must not run on
     * the main thread.
     */
    public final HttpResponse sendEvent(JSONObject event) throws IOException {
        FormBody.Builder bodyBuilder = new FormBody.Builder();
        bodyBuilder.setType(FormBody.MIXED);
        MediaType jsonType = null;
        try {
            // If the type cannot be parsed, the part is created with a null media type.
            jsonType = MediaType.Companion.parse("application/json");
        } catch (IllegalArgumentException e) {
        }
        bodyBuilder.addFormDataPart("metadata", (String) null, RequestBody2.create(jsonType, event.toString()));
        FormBody body = bodyBuilder.build();
        HttpRequest2.Builder requestBuilder = new HttpRequest2.Builder();
        requestBuilder.url(this.baseUrl + "v20160207/events");
        requestBuilder.header("Authorization", "Bearer " + this.accessToken);
        requestBuilder.method("POST", body);
        HttpRequest2 request = requestBuilder.build();

        return this.httpClient.newCall(request).execute();
    }

    /**
     * Each call submits a new poller. connectionLock keeps concurrent pollers from overlapping
     * while their requests start.
     */
    public final void startDownchannel() {
        if (!this.stopped && this.context != null) {
            BackgroundExecutors.executor.execute(new DownchannelPoller(this));
        }

    }

    /**
     * stopped is set first, so a poller returning from its request sees it and does not reconnect.
     * Closing the last response body ends a read still in progress. Only prepare() clears
     * stopped again.
     */
    public final void stop() {
        try {
            this.stopped = true;
            if (this.downchannelTask != null) {
                // cancel(true) also interrupts the task's thread if the task is running.
                this.downchannelTask.cancel(true);
            }

            this.downchannelTask = null;
            if (this.lastResponse != null) {
                this.lastResponse.body.close();
            }
            if (this.restartTimer != null) {
                this.restartTimer.cancel();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Readies a stopped client for a new session after a successful sign-in: events and the
     * downchannel are sent again once stopped and a pending restart are cleared.
     */
    public final void prepare() {
        this.stopped = false;
        this.pendingRestart = false;
    }

    public final void authorize(APIListener listener) {
        // Every call starts a new authorization request for this scope, and the listener is
        // wrapped in an AuthorizationListener bound to this client.
        String[] scopes = new String[]{"alexa:all"};
        AuthorizationListener authorizationListener = new AuthorizationListener(this, listener);
        Context authContext = this.authManager.a;
        InternalAuthManager.c(authContext).e(authContext, scopes, authorizationListener);
    }

    /**
     * Marks pending notifications in prefs before reading the payload, so the flag is set even
     * when the payload is missing. It shows a launcher notification when persistVisualIndicator is
     * true and stores that state in prefs. When the payload asks for an audio indicator and has an
     * asset, the directive is queued for playNext.
     */
    public final void onReceiveDirective(Directive directive) {
        this.prefs.edit().putBoolean(pendingNotificationsKey, true).apply();

        JSONObject payload;
        boolean hasVisualIndicator;
        try {
            payload = directive.directive.getJSONObject("payload");
            hasVisualIndicator = payload.has("persistVisualIndicator");
        } catch (JSONException e) {
            return;
        }

        try {
            // A persistVisualIndicator value that is not a boolean throws JSONException, which
            // skips the rest of this method, including the audio step.
            if (hasVisualIndicator && payload.getBoolean("persistVisualIndicator")) {
                Intent intent = AppUtils2.createIntent(this.context, UiFormatter.getMainActivityClass(this.context));
                intent.setAction("android.intent.action.MAIN");
                intent.addCategory("android.intent.category.LAUNCHER");
                intent.setFlags(268435456);
                // The notification opens the app's main activity as a launcher start, using
                // request code 26 and the flags from AppUtils2.
                PendingIntent contentIntent = PendingIntent.getActivity(this.context, 26, intent, AppUtils2.getPendingIntentFlags());
                NotificationManager notificationManager = (NotificationManager) this.context.getSystemService("notification");
                if (notificationManager != null) {
                    Notification notification = new NotificationCompat.Builder(this.context, "alexaEvents")
                            .setSmallIcon(2131231438)
                            .setContentIntent(contentIntent)
                            .setContentTitle(this.context.getString(R.string.alexa_notification_title))
                            .setContentText(this.context.getString(R.string.alexa_notification_text))
                            .build();
                    // Channels exist only from API 26 on. Creating a channel whose id already
                    // exists is allowed, so this runs on every notification; sound, lights,
                    // vibration and badge are turned off.
                    if (Build.VERSION.SDK_INT >= 26) {
                        ChannelApiHelper.prepare();
                        String channelId = notification.getChannelId();
                        NotificationChannel channel = new NotificationChannel(channelId, "Notify Alexa", 3);
                        channel.setSound(null, null);
                        channel.enableLights(false);
                        channel.enableVibration(false);
                        channel.setShowBadge(false);
                        notificationManager.createNotificationChannel(channel);
                    }

                    // The fixed id makes each new indicator replace the previous notification
                    // instead of stacking.
                    notificationManager.notify(10103, notification);
                }

                this.prefs.edit().putBoolean(visualIndicatorKey, true).apply();
            } else {
                this.prefs.edit().putBoolean(visualIndicatorKey, false).apply();
            }

            // Both flags and an asset are required. If a sound is already playing, the directive
            // waits in the queue until playNext reaches it.
            if (payload.has("playAudioIndicator") && payload.has("asset") && payload.getBoolean("playAudioIndicator")) {
                this.pendingDirectives.add(directive);
                if (!this.isPlaying) {
                    this.playNext();
                }
            }
        } catch (JSONException e) {
        }

    }

    /**
     * The stored code defaults to 0, so a fresh install, or any change of version code, starts a
     * new authorization with AlexaCapabilitiesListener.
     */
    public final void checkCapabilitiesVersion() {
        if (AppUtils2.getVersionCode() != this.prefs.getInt(capabilitiesCodeKey, 0)) {
            this.authorize(new AlexaCapabilitiesListener(this));
        }

    }

    /**
     * Builds a System.ExceptionEncountered event containing the raw directive and an
     * UNEXPECTED_INFORMATION_RECEIVED error, with messageId sent as a string. The event is handed
     * to SessionHandler through a new authorization; JSON errors drop it without notice.
     */
    public final void sendExceptionEncountered(JSONArray context, Directive directive, int messageId, String message) {
        try {
            JSONObject event = new JSONObject();
            event.put("context", context);
            event.put("event", (new JSONObject()).put("header", (new JSONObject()).put("namespace", "System").put("name", "ExceptionEncountered").put("messageId", Integer.valueOf(messageId).toString())).put("payload", (new JSONObject()).put("unparsedDirective", directive.directive.toString()).put("error", (new JSONObject()).put("type", "UNEXPECTED_INFORMATION_RECEIVED").put("message", message))));
            this.authorize(new SessionHandler(this, messageId, event));
        } catch (JSONException e) {
        }
    }

    /**
     * Does nothing until a last-interaction time has been stored. The restart is set one hour
     * after the later of the last interaction and the last inactivity event: interaction at
     * 1,000,000 ms and inactivity at 2,000,000 ms give 5,600,000 ms. A java.util.Timer runs a task
     * dated in the past at once.
     */
    public final void scheduleRestart() {
        if (this.prefs.contains(lastInteractionKey)) {
            long restartTime = this.prefs.getLong(lastInteractionKey, System.currentTimeMillis());
            long lastInactivity = this.prefs.getLong(lastInactivityKey, 0L);
            if (lastInactivity > restartTime) {
                restartTime = lastInactivity + 3600000L;
            } else {
                restartTime += 3600000L;
            }

            if (this.restartTimer != null) {
                this.restartTimer.cancel();
            }

            this.restartTimer = new Timer();
            this.restartTimer.schedule(new ActivityWrapper(this, 0), new Date(restartTime));
        }
    }

    /**
     * Builds a System.SynchronizeState event with an empty payload and hands it to SessionHandler
     * through a new authorization; JSON errors drop it without notice.
     */
    public final void sendSynchronizeState(int messageId, JSONArray context) {
        try {
            JSONObject event = new JSONObject();
            event.put("context", context);
            event.put("event", new JSONObject());
            event.getJSONObject("event").put("header", new JSONObject());
            event.getJSONObject("event").getJSONObject("header").put("namespace", "System").put("name", "SynchronizeState").put("messageId", Integer.valueOf(messageId).toString());
            event.getJSONObject("event").put("payload", new JSONObject());
            this.authorize(new SessionHandler(this, messageId, event));
        } catch (JSONException e) {
        }
    }

    /**
     * Makes one downchannel attempt per run. Multipart replies are read to the end and each
     * directive is dispatched as it arrives. Error replies lead to re-authorization or a delayed
     * flush, and exceptions lead to a reconnect unless the client was stopped.
     */
    public class DownchannelPoller implements Runnable {
        public final AlexaDirectiveClient owner;

        public DownchannelPoller(AlexaDirectiveClient client) {
            this.owner = client;
        }

        @Override
        public final void run() {
            // self is the enclosing client and owner is the one passed in; when startDownchannel
            // creates the poller, both are the same object.
            AlexaDirectiveClient self = AlexaDirectiveClient.this;
            AlexaDirectiveClient owner = this.owner;

            try {
                // Cleared at the start so that a stop() during this attempt can set it again.
                owner.pendingRestart = false;
                Semaphore connectionLock;
                HttpRequest2 request;
                try {
                    connectionLock = owner.connectionLock;
                    ConnectionCallback callback = owner.callback;
                    int retries = self.retryCount;
                    if (retries > 4) {
                        IOException error = new IOException("Connection Error: v20160207/directives");
                        ((AlexaDirectiveHandler) callback).showConnectError(error);
                        return;
                    }

                    self.retryCount = retries + 1;
                    HttpRequest2.Builder requestBuilder = new HttpRequest2.Builder();
                    requestBuilder.url(owner.baseUrl + "v20160207/directives");
                    requestBuilder.header("Authorization", "Bearer " + owner.accessToken);
                    request = requestBuilder.build();
                    // The permit is taken only after the request is built, so a failure while
                    // building it returns without holding the lock.
                    connectionLock.acquireUninterruptibly();
                } catch (Exception e) {
                    return;
                }

                Exception failure;
                try {
                    owner.lastResponse = owner.httpClient.copy().newCall(request).execute();
                    connectionLock.release();
                    // A stop() during the request marks a pending restart and closes the response
                    // on the executor instead of reading it.
                    if (owner.stopped) {
                        owner.pendingRestart = true;
                        if (owner.lastResponse != null) {
                            BackgroundExecutors.executor.execute(new DelayedCloser(owner));
                        }
                        return;
                    }

                    // Only the first 2xx reply after a disconnect changes state and notifies the
                    // main thread.
                    if (!owner.connected) {
                        int code = owner.lastResponse.code;
                        if (code >= 200 && code < 300) {
                            owner.connected = true;
                            owner.runOnUiThread2(new NullCheckRunnable(this));
                        }
                    }

                    ResponseHeaders headers = owner.lastResponse.headers;
                    if (owner.failureCount < 30) {
                        for (String headerName : (Set<String>) headers.names()) {
                        }
                    }

                    String contentType = HttpResponse.header(owner.lastResponse, "content-type");
                    Matcher boundaryMatcher;
                    if (contentType != null && contentType.length() > 0) {
                        boundaryMatcher = Pattern.compile("boundary=([^;\\s]+)", 2).matcher(contentType);
                    } else {
                        boundaryMatcher = null;
                    }

                    if (boundaryMatcher != null && boundaryMatcher.find()) {
                        String boundary = boundaryMatcher.group(1);
                        // A multipart reply proves the token was accepted, so the unauthorized
                        // count restarts.
                        owner.unauthorizedCount = 0;
                        // Directives whose audio arrives in a later attachment part, by content id
                        HashMap pendingAudio = new HashMap();
                        MultipartStream parser = new MultipartStream(owner.lastResponse.body.source().inputStream(), boundary.getBytes("UTF-8"));
                        boolean hasPart = parser.skipPreamble();

                        while (hasPart) {
                            String partHeaders = parser.readHeaders();
                            Matcher typeMatcher = Pattern.compile("content-type: (\\S+)\\b", 2).matcher(partHeaders);
                            if (!typeMatcher.find()) {
                                throw new IOException("No content-type header downchannel part.");
                            }

                            String partType = typeMatcher.group(1).toLowerCase();
                            Matcher idMatcher = Pattern.compile("content-id: <(\\S+)>", 2).matcher(partHeaders);
                            String contentId;
                            if (idMatcher.find()) {
                                contentId = idMatcher.group(1);
                            } else {
                                contentId = "";
                            }

                            ByteArrayOutputStream partBody = new ByteArrayOutputStream();
                            parser.readBodyData(partBody);
                            if (partType.equals("application/octet-stream")) {
                                // A binary part whose id matches no waiting directive is dropped,
                                // so an attachment that arrives before its directive is lost.
                                if (contentId != null && contentId.length() > 0 && pendingAudio.containsKey(contentId)) {
                                    Directive pending = (Directive) pendingAudio.get(contentId);
                                    if (pending != null) {
                                        pending.handler = new AudioSource(pending.directive, partBody.toByteArray(), (String) null);
                                        pendingAudio.remove(contentId);
                                        owner.runOnUiThread2(new EventDispatchTask(this, pending));
                                        // A delivered attachment resets retryCount, which gives
                                        // the poller its full attempt budget again.
                                        self.retryCount = 0;
                                    }
                                }
                            } else {
                                String partText = new String(partBody.toByteArray(), "UTF-8");
                                if (partType.equals("application/json")) {
                                    JSONObject json = (JSONObject) new JSONTokener(partText).nextValue();
                                    Directive directive = new Directive(json);
                                    String name = directive.name;
                                    String namespace = directive.namespace;
                                    JSONObject directiveJson = directive.directive;
                                    if (namespace.equals("speechsynthesizer") && name.equals("speak")) {
                                        String caption = directiveJson.getJSONObject("payload").optString("caption");
                                        if (!TextUtils.isEmpty(caption)) {
                                            String captionText = extractCaptionText(caption);
                                            if (self.broadcastCaptions) {
                                                Intent intent = AppUtils2.createIntent("5ae2492a-3fc1-41aa-bc78-afaed68e155c");
                                                intent.putExtra("52dba2e7-52ff-4cfa-a5ac-e25c554ba544", captionText);
                                                AppUtils2.sendBroadcast(self.context, intent);
                                                self.lastCaptionSentTime = System.currentTimeMillis();
                                                return;
                                            }

                                            AlexaAudioManager.processNotification(self.context, captionText);
                                            return;
                                        }

                                        String url = directiveJson.getJSONObject("payload").getString("url");
                                        // The directive is held until a later binary part with
                                        // this id completes it.
                                        if (url.toLowerCase().startsWith("cid:")) {
                                            pendingAudio.put(url.replaceAll("(?i)^cid:", ""), directive);
                                        } else if (url.toLowerCase().startsWith("http")) {
                                            directive.handler = new AudioSource(directiveJson, (byte[]) null, url);
                                            owner.runOnUiThread2(new CallbackRunnable(this, directive));
                                        }
                                    } else if (namespace.equals("speechrecognizer") && name.equals("stopcapture")) {
                                        // A stop-capture directive closes the open audio stream at
                                        // once instead of going through the main thread.
                                        AlexaAudioManager.INSTANCE.closeStream(self.context);
                                    } else if (namespace.equals("audioplayer") && name.equals("play")) {
                                        String url = directiveJson.getJSONObject("payload").getJSONObject("audioItem").getJSONObject("stream").getString("url");
                                        if (url.toLowerCase().startsWith("cid:")) {
                                            pendingAudio.put(url.replaceAll("(?i)^cid:", ""), directive);
                                        } else if (url.toLowerCase().startsWith("http")) {
                                            directive.handler = new AudioSource(directiveJson, (byte[]) null, url);
                                            owner.runOnUiThread2(new AudioPlayDispatcher(this, directive));
                                        }
                                    } else {
                                        // Directives of any other kind are dispatched at once,
                                        // without audio.
                                        owner.runOnUiThread2(new EventDispatchTask(this, directive));
                                    }
                                }
                            }

                            hasPart = parser.readBoundary();
                        }

                        // A multipart stream that ends without error finishes this run without
                        // going through the failure handling below.
                        return;
                    }

                    // A reply without a boundary is read as a single JSON error object; a
                    // non-object value throws and goes to the failure path.
                    String text = owner.lastResponse.body.string();
                    JSONObject json = (JSONObject) new JSONTokener(text).nextValue();
                    if (json.has("payload") && json.getJSONObject("payload").has("code")
                            && json.getJSONObject("payload").getString("code").equals("UNAUTHORIZED_REQUEST_EXCEPTION")) {
                        owner.authRetryCount = 0;
                        // The first and second consecutive unauthorized replies start
                        // re-authorization with ReconnectRunnable; the third resets the count and
                        // stops retrying.
                        if (++owner.unauthorizedCount >= 3) {
                            owner.unauthorizedCount = 0;
                            return;
                        }

                        owner.authorize(new ReconnectRunnable(this));
                        return;
                    }

                    if (json.has("payload") && json.getJSONObject("payload").has("code")
                            && (json.getJSONObject("payload").getString("code").equals("INTERNAL_SERVICE_EXCEPTION")
                            || json.getJSONObject("payload").getString("code").equals("THROTTLING_EXCEPTION"))) {
                        (new Handler(Looper.getMainLooper())).postDelayed(new FlushRunnable(this), 500L);
                        return;
                    }

                    return;
                } catch (Exception e) {
                    // Includes the IOException that occurs when stop() closes the body during a
                    // read.
                    failure = e;
                }

                failure.printStackTrace();
                HttpResponse response = owner.lastResponse;
                if (response != null) {
                    // The body is closed so that the failed connection is released.
                    response.body.close();
                }

                owner.connectionLock.release();
                // No reconnect happens after stop() or when a stop was noticed during the request.
                if (!owner.pendingRestart && !owner.stopped) {
                    if (!owner.connected) {
                        int failures = owner.failureCount;
                        // Before any connection has succeeded, only the first failure (count 0 to
                        // 1) notifies the main thread, so repeated failures do not repeat the
                        // notice.
                        if (failures == 0) {
                            failures++;
                            owner.failureCount = failures;
                            owner.runOnUiThread2(new NullCheckRunnable(this));
                        }
                    }

                    // A failure while connected raises failureCount, marks the client disconnected
                    // and notifies the main thread.
                    if (owner.connected) {
                        int failures = owner.failureCount + 1;
                        owner.failureCount = failures;
                        if (failures != 30 && failures < 30) {
                            PowerManager powerManager = (PowerManager) owner.context.getSystemService("power");
                        }

                        owner.connected = false;
                        owner.runOnUiThread2(new NullCheckRunnable(this));
                    }

                    owner.authRetryCount = 0;
                    try {
                        // Waits one second so that a failing endpoint is not retried in a tight
                        // loop.
                        Thread.sleep(1000L);
                    } catch (InterruptedException e) {
                    }

                    // Reconnects through a fresh authorization, so the new attempt uses a current
                    // token.
                    owner.authorize(new ReconnectRunnable(this));
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }

        }

    }

}
