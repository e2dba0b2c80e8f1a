package unnamed;

import android.content.Context;
import android.view.Display;
import android.view.WindowManager;

/**
 * Holds the default display of the context's window manager, whose rotation gives the screen
 * orientation of a camera session.
 */
public final class WindowDisplayHolder {
    public final Display display;

    public WindowDisplayHolder(Context context) {
        this.display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
    }
}
