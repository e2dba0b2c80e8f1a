/*
 * A single object that implements three callback interfaces with fixed, mostly empty behaviour,
 * plus a toString that maps the kind code to a constant string. The callbacks never read kind. A
 * response is ignored, a failure prints its stack trace, and transform returns its input
 * unchanged. An added record starts its listener at once, and a removed one does nothing. Only
 * toString depends on kind; codes 9, 10, 12 and 27, and any code outside 0-29, fall through to
 * Object.toString.
 */
package unnamed;

import java.io.IOException;

public final class CallbackStub implements Interceptor, RecordListener, ErrorHandler {
    /**
     * Selects the string that toString returns; no other method reads it.
     */
    public final int kind;

    public CallbackStub(int kind) {
        this.kind = kind;
    }

    /**
     * The response is dropped; neither held nor resp is read.
     */
    @Override
    public void onResponse(CopyableMarker held, HttpResponse resp) {
    }

    /**
     * The failure is only printed to standard error; nothing is retried or passed back to the
     * caller.
     */
    @Override
    public void onFailure(CopyableMarker held, IOException e) {
        e.printStackTrace();
    }

    @Override
    public String transform(String str) {
        // Identity transform: the string comes back exactly as passed, null included.
        return str;
    }

    @Override
    public void onRecordAdded(LifecycleListener2 listener) {
        // Starts the listener as soon as it is added, on the calling thread.
        listener.onStart();
    }

    /**
     * Removal does not stop or otherwise touch the listener.
     */
    @Override
    public void onRecordRemoved(LifecycleListener2 listener) {
    }

    @Override
    public String toString() {
        // Each case builds a new String from its bytes on every call, so repeated results are
        // equal but not the same instance; callers must compare them with equals.
        switch (kind) {
            case 0:
                // Bytes are decoded with the platform default charset; every value in these arrays
                // is below 128, so any ASCII-compatible charset yields the same text.
                return new String(new byte[]{65, 109, 97, 122, 102, 105, 116, 32, 67, 111, 114});
            case 1:
                return new String(new byte[]{65, 109, 97, 122, 102, 105, 116, 32, 66, 105, 112, 32, 87, 97, 116, 99, 104});
            case 2:
                return new String(new byte[]{66, 72, 98, 109, 52, 112, 84, 100, 84, 100, 70, 97, 66, 98, 118, 106, 80, 76, 98, 84, 70, 121, 101, 118});
            case 3:
                return new String(new byte[]{115, 99, 114, 101, 101, 110, 79, 112, 101, 110, 101, 100});
            case 4:
                return new String(new byte[]{77, 101, 100, 105, 97, 80, 114, 111, 106, 101, 99, 116, 105, 111, 110, 83, 101, 116, 116, 105, 110, 103, 115, 65, 99, 116, 105, 118, 105, 116, 121});
            case 5:
                return new String(new byte[]{116, 97, 98, 70, 105, 116, 110, 101, 115, 115});
            case 6:
                return new String(new byte[]{97, 100, 73, 110, 116, 101, 114, 115, 116, 105, 116, 105, 97, 108, 82, 101, 113, 117, 101, 115, 116, 101, 100});
            case 7:
                return new String(new byte[]{97, 100, 66, 97, 110, 110, 101, 114, 82, 101, 113, 117, 101, 115, 116, 101, 100});
            case 8:
                return new String(new byte[]{72, 101, 108, 112, 78, 111, 116, 105, 102, 105, 99, 97, 116, 105, 111, 110, 115, 87, 105, 122, 97, 114, 100, 65, 99, 116, 105, 118, 105, 116, 121});
            // Codes 9 and 10 have no case and reach the default branch.
            case 11:
                return new String(new byte[]{118, 111, 105, 112, 99, 97, 108, 108, 115, 95, 104, 101, 108, 112, 46, 112, 104, 112});
            // Code 12 has no case either and also reaches the default branch.
            case 13:
                return new String(new byte[]{104, 116, 116, 112, 115, 58, 47, 47, 102, 111, 114, 117, 109, 46, 109, 105, 98, 97, 110, 100, 110, 111, 116, 105, 102, 121, 46, 99, 111, 109, 47, 100, 105, 115, 99, 117, 115, 115, 105, 111, 110, 47, 50, 48, 49, 51, 49, 47, 104, 111, 119, 45, 116, 111, 45, 103, 101, 116, 45, 121, 111, 117, 114, 45, 97, 117, 116, 104, 45, 107, 101, 121, 45, 99, 111, 100, 101, 35, 117, 110, 105, 99, 111, 114, 110});
            case 14:
                return new String(new byte[]{104, 116, 116, 112, 115, 58, 47, 47, 102, 111, 114, 117, 109, 46, 109, 105, 98, 97, 110, 100, 110, 111, 116, 105, 102, 121, 46, 99, 111, 109, 47, 100, 105, 115, 99, 117, 115, 115, 105, 111, 110, 47, 50, 48, 49, 51, 49, 47, 104, 111, 119, 45, 116, 111, 45, 103, 101, 116, 45, 121, 111, 117, 114, 45, 97, 117, 116, 104, 45, 107, 101, 121, 45, 99, 111, 100, 101, 35, 102, 114, 101, 101, 109, 121, 98, 97, 110, 100});
            case 15:
                return new String(new byte[]{104, 116, 116, 112, 115, 58, 47, 47, 117, 110, 108, 111, 99, 107, 46, 102, 114, 101, 101, 109, 121, 98, 97, 110, 100, 46, 99, 111, 109, 47, 97, 109, 97, 122, 102, 105, 116, 86, 50, 47, 105, 110, 100, 101, 120, 46, 112, 104, 112, 63, 116, 111, 107, 101, 110});
            case 16:
                return new String(new byte[]{104, 116, 116, 112, 115, 58, 47, 47, 102, 111, 114, 117, 109, 46, 109, 105, 98, 97, 110, 100, 110, 111, 116, 105, 102, 121, 46, 99, 111, 109, 47, 100, 105, 115, 99, 117, 115, 115, 105, 111, 110, 47, 50, 48, 49, 51, 49, 47, 104, 111, 119, 45, 116, 111, 45, 103, 101, 116, 45, 121, 111, 117, 114, 45, 97, 117, 116, 104, 45, 107, 101, 121, 45, 99, 111, 100, 101});
            case 17:
                return new String(new byte[]{99, 111, 109, 46, 104, 117, 97, 109, 105, 46, 119, 97, 116, 99, 104, 46, 119, 97, 116, 99, 104, 102, 97, 99, 101, 46, 97, 110, 97, 108, 111, 103, 121, 101, 108, 108, 111, 119});
            case 18:
                return new String(new byte[]{99, 111, 109, 46, 104, 117, 97, 109, 105, 46, 119, 97, 116, 99, 104, 46, 119, 97, 116, 99, 104, 102, 97, 99, 101, 46, 69, 120, 116, 101, 114, 110, 97, 108, 87, 97, 116, 99, 104, 70, 97, 99, 101});
            case 19:
                return new String(new byte[]{84, 114, 97, 110, 115, 112, 111, 114, 116, 58, 47, 47, 99, 111, 109, 46, 104, 117, 97, 109, 105, 46, 119, 105, 102, 105, 102, 116, 112, 47, 100, 105, 115, 97, 98, 108, 101, 95, 102, 116, 112});
            case 20:
                return new String(new byte[]{84, 114, 97, 110, 115, 112, 111, 114, 116, 58, 47, 47, 99, 111, 109, 46, 104, 117, 97, 109, 105, 46, 119, 105, 102, 105, 102, 116, 112, 47, 100, 105, 115, 97, 98, 108, 101, 95, 97, 112});
            case 21:
                return new String(new byte[]{104, 117, 97, 109, 105, 45, 97, 109, 97, 122, 102, 105, 116, 45, 110, 111, 116, 105, 102, 121, 45});
            case 22:
                return new String(new byte[]{66, 76, 69, 80, 97, 105, 114, 105, 110, 103, 32, 45, 32, 102, 97, 105, 108, 101, 100, 32, 45, 32, 119, 105, 116, 104, 32, 77, 105, 70, 105, 116});
            case 23:
                return new String(new byte[]{104, 116, 116, 112, 115, 58, 47, 47, 98, 97, 110, 100, 110, 111, 116, 105, 102, 121, 46, 99, 111, 109, 47, 97, 115, 115, 101, 116, 115, 47, 98, 97, 99, 107, 112, 111, 115, 116, 117, 114, 101, 47});
            case 24:
                return new String(new byte[]{104, 116, 116, 112, 115, 58, 47, 47, 97, 112, 105, 46, 107, 105, 110, 100, 121, 101, 97, 114, 46, 99, 110, 47, 97, 112, 105, 47, 109, 105, 98, 97, 110, 100});
            case 25:
                return new String(new byte[]{121, 76, 53, 87, 67, 45, 98, 98, 113, 73, 112, 120, 82, 66, 53, 121, 69, 68, 111, 86, 121, 54, 108, 107, 98, 100, 76, 104, 81, 122, 66, 119});
            case 26:
                return new String(new byte[]{104, 116, 116, 112, 115, 58, 47, 47, 119, 119, 119, 46, 98, 97, 110, 100, 98, 98, 115, 46, 99, 110, 47, 97, 112, 105, 47, 97, 117, 116, 104});
            // Code 27 is skipped too and falls to the default branch.
            case 28:
                return new String(new byte[]{114, 101, 115, 86, 101, 114, 115, 105, 111, 110});
            case 29:
                return new String(new byte[]{66, 101, 117, 114, 101, 114, 32, 66, 70, 55, 49, 48});
            default:
                // Object.toString gives the class name, '@' and the hash code in hex.
                return super.toString();
        }
    }
}
