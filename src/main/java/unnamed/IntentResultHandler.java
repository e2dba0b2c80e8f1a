package unnamed;

import android.content.Intent;

/** Receives the result code and data intent that a started screen hands back. */
public interface IntentResultHandler {
    void handleResult(int resultCode, Intent data);
}
