/*
 * q36 subclass whose a casts its argument to View and does nothing else.
 */
package unnamed;

import android.view.View;

public final class ViewConsumer extends q36 {
    @Override
    public final void a(Object obj) {
        View view = (View) obj;
    }
}
