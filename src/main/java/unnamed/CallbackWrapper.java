/*
 * Adapts a two-argument call with an Intent and a success flag into one call on a ResultHandler,
 * and kind chooses what is passed on.
 */
package unnamed;

import android.content.Intent;

public final class CallbackWrapper extends PairAction {
    public final int kind;
    public final ResultHandler callback;

    public CallbackWrapper(ResultHandler callback, int what) {
        kind = what;
        this.callback = callback;
    }

    @Override
    public final void accept(Object value1, Object value2) {
        int kind = this.kind;
        ResultHandler target;
        // kind 0 passes the boolean extra data, which is false on failure or a null intent. kind 1
        // passes the int extra result, or -1 on failure. Any other kind passes the Intent itself,
        // and only on success.
        if (kind != 0) {
            if (kind != 1) {
                target = this.callback;
                boolean success = (Boolean) value2;
                if (success) {
                    Intent i = (Intent) value1;
                    target.handle(i);
                }
            } else {
                target = this.callback;
                Intent i = (Intent) value1;
                boolean success = (Boolean) value2;
                int result = -1;
                if (success) {
                    result = i.getIntExtra("result", -1);
                }

                target.handle(result);
            }
        } else {
            ResultHandler dataTarget = this.callback;
            Intent i = (Intent) value1;
            boolean success = (Boolean) value2;
            boolean data = false;
            if (success && i != null) {
                data = i.getBooleanExtra("data", false);
            }

            dataTarget.handle(data);
        }
    }
}
