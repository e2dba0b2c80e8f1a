/*
 * A WebView ValueCallback that receives a String result and ignores it. The mode field changes
 * nothing, and a value that is not a String throws a ClassCastException.
 */
package unnamed;

import android.webkit.ValueCallback;

public final class NoOpValueCallback implements ValueCallback {
    public final int mode;

    public NoOpValueCallback(int i) {
        this.mode = i;
    }

    @Override // android.webkit.ValueCallback
    public final void onReceiveValue(Object obj) {
        switch (this.mode) {
            case 0:
                String str = (String) obj;
                return;
            default:
                String str2 = (String) obj;
                return;
        }
    }
}
