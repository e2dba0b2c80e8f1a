/*
 * Runnable with two modes set by its constructor. One forwards a characteristic read event to the
 * GATT callback's client, the other reports an HTTP result as a toast. run tells them apart by
 * whether callback is set.
 */
package unnamed;

import android.bluetooth.BluetoothGatt;
import android.content.Context;

import com.mc.amazfit1.R;

public final class ResponseRunnable implements Runnable {
    public final CharacteristicEvent response;
    public final GattClientBase.GattCallback owner;
    public final DatabaseInitCallback callback;
    public final Context context;
    public final HttpResponse httpResponse;

    /**
     * Read-event mode: callback stays null, so run forwards response.
     */
    public ResponseRunnable(GattClientBase.GattCallback owner, BluetoothGatt gatt, CharacteristicEvent response, int index) {
        this.response = response;
        this.owner = owner;
        this.callback = null;
        this.context = null;
        this.httpResponse = null;
    }

    /**
     * The answer of a home-assistant request, shown on the handler's thread: done when it
     * succeeded, else failed with the request's label and the response, as a failure is shown.
     */
    public ResponseRunnable(DatabaseInitCallback callback, Context context, HttpResponse httpResponse) {
        this.response = null;
        this.owner = null;
        this.callback = callback;
        this.context = context;
        this.httpResponse = httpResponse;
    }

    @Override
    public final void run() {
        if (this.callback != null) {
            // The failure text is the failed string, a newline, arg, a newline, then the
            // response's text. arg is cast to String, so a non-null arg of another type throws
            // ClassCastException.
            if (this.httpResponse.isSuccessful()) {
                StringUtils.showToast(this.context, R.string.done, this.context, 1);
            } else {
                StringBuilder sb = new StringBuilder();
                ColorMath.appendString(this.context, R.string.failed, sb, "\n");
                AudioPlayerStatus.showToast(this.context, sb.append((String) this.callback.arg).append("\n").append(this.httpResponse).toString());
            }
            return;
        }
        // The event reaches onDataRead on whatever thread this runnable is run on.
        this.owner.client.onDataRead(this.response);
    }
}
