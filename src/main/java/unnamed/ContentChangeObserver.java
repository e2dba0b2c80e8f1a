/*
 * Relays each content change notification, including self-caused ones, to the listener as a call
 * with no arguments.
 */
package unnamed;

import android.database.ContentObserver;
import android.os.Handler;

public final class ContentChangeObserver extends ContentObserver {
    public final ContentChangeListener listener;

    public ContentChangeObserver(final ContentChangeListener mContentChangeListener) {
        // The no-argument Handler binds to the constructing thread's Looper, so build this on a
        // Looper thread; onChange is then delivered there.
        super(new Handler());
        this.listener = mContentChangeListener;
    }

    @Override
    public boolean deliverSelfNotifications() {
        return true;
    }

    public void onChange(final boolean selfChange) {
        listener.onContentChanged();
    }
}
