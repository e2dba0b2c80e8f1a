/*
 * Turns a GATT connection-state callback into a log line: the constructor keeps the status and
 * new-state codes, and describe() prints both numbers with a readable name for the state.
 */
package no.nordicsemi.android.ble;

import androidx.annotation.NonNull;

import unnamed.EventDescriber;

public final class a implements EventDescriber {
    /**
     * f holds the status and i the new state; describe() prints the status only as a bare number.
     */
    public final int f;
    public final int i;

    public a(final int status, final int newState) {
        this.f = status;
        this.i = newState;
    }

    @NonNull
    @Override
    public final String describe() {
        final int status = f;
        final int newState = i;
        final String stateName;
        // Codes 0 to 3 map to the four state names, and any other code falls to default, so 7
        // gives "UNKNOWN (7)" and the text reads "new state: 7 (UNKNOWN (7))".
        switch (newState) {
            case 0:
                stateName = "DISCONNECTED";
                break;
            case 1:
                stateName = "CONNECTING";
                break;
            case 2:
                stateName = "CONNECTED";
                break;
            case 3:
                stateName = "DISCONNECTING";
                break;
            default:
                stateName = "UNKNOWN (" + newState + ")";
                break;
        }
        return "[Callback] Connection state changed with status: " + status
                + " and new state: " + newState + " (" + stateName + ")";
    }
}
