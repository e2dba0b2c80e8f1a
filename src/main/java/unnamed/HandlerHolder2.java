/*
 * Holds one asynchronous Handler that runs posted work on the main thread's Looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.core.os.HandlerCompat;

public class HandlerHolder2 implements HandlerOwner {
    public final Handler handler = HandlerCompat.createAsync(Looper.getMainLooper());
}
