package unnamed;

import android.os.Bundle;
import android.support.v4.os.IResultReceiver;

/**
 * The binder side of a ResultReceiver2: a result sent over the binder is handed to
 * onReceiveResult.
 */
public abstract class ResultReceiverStub extends IResultReceiver.Stub {

    @Override
    public final void send(int resultCode, Bundle resultData) {
        onReceiveResult(resultCode, resultData);
    }

    public abstract void onReceiveResult(int resultCode, Bundle resultData);
}
