/*
 * Serves several unrelated roles, chosen by the constructor and recorded in kind, with owner,
 * state and retryCount reinterpreted for each role. Kind 0 is an authorization listener that
 * resends a JSON event through a directive client. Kind 1 keeps a resizable pool of ScaleRange
 * objects. Kind 2 wraps a parsed temporal for value extraction. The general constructor backs
 * createSocket and startHomeAssistant. A method called on a handler of another role fails its
 * casts.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.amazon.identity.auth.device.AuthError;
import com.amazon.identity.auth.device.shared.APIListener;
import com.mc.miband1.model.ButtonAction;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.assistant.HomeAssistantActivity;
import com.mc.miband1.ui.button.ButtonHomeAssistantActivity;

import java.io.IOException;
import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.time.DateTimeException;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.chrono.Chronology;
import java.time.chrono.IsoChronology;
import java.time.temporal.ChronoField;
import java.time.temporal.TemporalAccessor;
import java.time.temporal.TemporalField;
import java.time.temporal.TemporalQuery;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.Semaphore;

import org.json.JSONObject;

public final class SessionHandler implements APIListener, SocketFactory, SessionCallback {
    public final int kind;
    public final Object owner;
    public Object state;
    public int retryCount;

    public SessionHandler(TemporalAccessor temporal, IsoDateTimeFormatters formatter) {
        this.kind = 2;
        Chronology override = formatter.chronology;
        // A chronology override only applies when the formatter has one.
        if (override != null) {
            Chronology temporalCalendar = (Chronology) temporal.query(BlockTableS.calendarQuery);
            ZoneId zone = (ZoneId) temporal.query(BlockTableS.zoneQuery);
            // An override equal to the temporal's own calendar changes nothing
            if (temporalCalendar != null && temporalCalendar.equals(override)) {
                override = null;
            }
            if (override != null) {
                LocalDate effectiveDate = null;
                // If the temporal has an epoch day, its date is rebuilt as a LocalDate. Otherwise
                // the date stays null, and that is allowed only when the override is ISO and the
                // temporal has no calendar, or when the temporal has no date-based field at all.
                if (temporal.isSupported(ChronoField.EPOCH_DAY)) {
                    effectiveDate = LocalDate.from(temporal);
                } else if (override != IsoChronology.INSTANCE || temporalCalendar != null) {
                    for (ChronoField field : ChronoField.values()) {
                        if (field.isDateBased() && temporal.isSupported(field)) {
                            throw new DecodingException("Invalid override chronology for temporal: " + override + " " + temporal);
                        }
                    }
                }
                // From here on, the temporal reports the overridden chronology and the captured
                // zone.
                temporal = new OverriddenTemporal(effectiveDate, temporal, override, zone);
            }
        }
        this.state = temporal;
        this.owner = formatter.locale;
        int defaults = DecimalStyleKey.ZERO_VALUE;
    }

    public SessionHandler(Object owner, Serializable state, int retryCount, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.state = state;
        this.retryCount = retryCount;
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 2:
                return ((TemporalAccessor) this.state).toString();
            default:
                return super.toString();
        }
    }

    /**
     * In the pool role, owner is the list of weak references to released ranges, and state stays
     * null until ensurePool runs.
     */
    public SessionHandler() {
        this.kind = 1;
        this.owner = new ArrayList<>();
    }

    /**
     * In the event role, state is the client, owner is the JSON event, and retryCount is passed to
     * handleResponse.
     */
    public SessionHandler(AlexaDirectiveClient client, int retryCount, JSONObject event) {
        this.kind = 0;
        this.state = client;
        this.retryCount = retryCount;
        this.owner = event;
    }

    @Override
    public final void onError(AuthError authError) {
        AlexaDirectiveClient client = (AlexaDirectiveClient) this.state;
        ConnectionErrorTask task = new ConnectionErrorTask(this, authError);
        String tag = RandomTokens.TOKEN;
        // The error is handed to the client's UI thread as a ConnectionErrorTask.
        client.runOnUiThread2(task);
    }

    @Override
    public final void onSuccess(Bundle bundle) {
        AlexaDirectiveClient client = (AlexaDirectiveClient) this.state;
        Semaphore semaphore = client.connectionLock;
        try {
            // Every exit path below releases the semaphore exactly once, including the early
            // returns and the exception path.
            semaphore.acquireUninterruptibly();
            if (client.stopped) {
                semaphore.release();
                return;
            }
            if (client.pendingRestart) {
                semaphore.release();
                return;
            }
            // Resend the event up to ten times while the response asks for a retry
            for (int i = 0; i < 10 && client.handleResponse(client.sendEvent((JSONObject) this.owner), this.retryCount, false); i++) {
                try {
                    Thread.sleep(1000L);
                } catch (InterruptedException e) {
                    // retry right away when interrupted
                }
            }
            semaphore.release();
        } catch (Exception e) {
            semaphore.release();
            // Any failure is reported on the UI thread through UiActionRunnable action 8.
            client.runOnUiThread2(new UiActionRunnable(8, this, e));
        }
    }

    @Override
    public final Socket createSocket() throws ConnectionException {
        // In this role retryCount holds the port, and state holds the suggested host, which is
        // used only when useSuggestedAddress is set.
        int i = this.retryCount;
        ConnectionConfig connectionConfig = (ConnectionConfig) this.owner;
        try {
            FtpPassiveConnection ftpPassiveConnection = connectionConfig.settings;
            String host = ftpPassiveConnection.useSuggestedAddress ? (String) this.state : connectionConfig.host;
            Socket socket = new Socket();
            // The read and connect timeouts are configured in seconds and converted to
            // milliseconds. For example, 30 becomes 30000. The linger value passes straight
            // through, since setSoLinger takes seconds.
            socket.setSoTimeout(ftpPassiveConnection.readTimeout * 1000);
            socket.setSoLinger(true, ftpPassiveConnection.lingerTimeout);
            socket.setReceiveBufferSize(512 * 1024);
            socket.setSendBufferSize(512 * 1024);
            socket.connect(new InetSocketAddress(host, i), ftpPassiveConnection.connectTimeout * 1000);
            return socket;
        } catch (IOException e) {
            // Any I/O failure while setting up or connecting the socket is rethrown as a
            // ConnectionException.
            throw new ConnectionException("Cannot connect to the remote server", e);
        }
    }

    public final Long resolveLong(TemporalField formatter) {
        try {
            return ((TemporalAccessor) this.state).getLong(formatter);
        } catch (DecodingException | DateTimeException e) {
            // A positive retryCount acts as a lenient flag that turns an unsupported field into
            // null. Zero rethrows the error.
            if (this.retryCount > 0) {
                return null;
            }
            throw e;
        }
    }

    public final Object extractValue(TemporalQuery query) {
        TemporalAccessor parsedTemporal = (TemporalAccessor) this.state;
        Object queryValue = parsedTemporal.query(query);
        // Null is returned only in lenient mode. Otherwise a missing value raises a
        // DecodingException that names the temporal's class.
        if (queryValue == null && this.retryCount == 0) {
            throw new DecodingException("Unable to extract value: " + String.valueOf(parsedTemporal.getClass()));
        }
        return queryValue;
    }

    // Resizes the pool, reusing released instances that are still reachable
    public final void ensurePool(int size) {
        int i;
        ArrayList arrayList = (ArrayList) this.owner;
        ScaleRange[] ranges = (ScaleRange[]) this.state;
        // Nothing changes when the array already has the requested size.
        if (ranges == null || ranges.length != size) {
            if (ranges != null) {
                for (ScaleRange range : ranges) {
                    // Old ranges are not discarded. They are kept as weak references so they can
                    // be reused below if they have not been collected.
                    arrayList.add(new WeakReference(range));
                }
            }
            this.state = new ScaleRange[size];
            int next = 0;
            while (true) {
                i = next;
                if (i >= size) {
                    break;
                }
                Object[] pool = (ScaleRange[]) this.state;
                // Each empty slot takes the first reference that is still live, and cleared
                // references are removed along the way. For example, going from 2 slots to 3 with
                // an empty list refills two slots from the old ranges and creates one new
                // ScaleRange.
                if (pool[i] == null) {
                    Iterator it = arrayList.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            pool[i] = new ScaleRange();
                            break;
                        }
                        ScaleRange reused = (ScaleRange) ((WeakReference) it.next()).get();
                        it.remove();
                        if (reused != null) {
                            pool[i] = reused;
                            break;
                        }
                    }
                }
                next = i + 1;
            }
        }
    }

    public final void setSample(float mult, int idx, int dur) {
        // idx must be below the size set by the last ensurePool call.
        ScaleRange range = ((ScaleRange[]) this.state)[idx];
        range.amount = dur;
        range.scale = mult;
    }

    @Override
    public final void startHomeAssistant(ButtonAction buttonAction) {
        // Here owner is a ResultCallback3, whose arg2 listener has a HomeAssistantActivity as its
        // target, and state is the UserPreferences.
        ClickActionListener listener = (ClickActionListener) ((ResultCallback3) this.owner).arg2;
        Intent intent = new Intent((HomeAssistantActivity) listener.target, ButtonHomeAssistantActivity.class);
        // The button setting is passed through putTransientObject, and retryCount is sent as the
        // second extra.
        intent.putExtra("52dba2e7-52ff-4cfa-a5ac-e25c554ba544", ((UserPreferences) this.state).putTransientObject(buttonAction.getButtonSettingAdd()));
        intent.putExtra("4436627f-408a-43f1-a12b-983c5b501c01", this.retryCount);
        ((HomeAssistantActivity) listener.target).startActivity(intent);
    }
}
