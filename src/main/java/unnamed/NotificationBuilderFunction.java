/*
 * Two-argument fold step that only checks that the Notification.Builder and the Context are
 * non-null, throwing otherwise. It then returns the builder unchanged. The shared instance is
 * built with arity 2 to match invoke.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import android.app.Notification;
import android.content.Context;

public final class NotificationBuilderFunction extends Lambda implements FoldOperation {

    public static final NotificationBuilderFunction instance = new NotificationBuilderFunction(2);

    @Override
    public Object invoke(Object receiver, Object item0) {
        Notification.Builder acc = (Notification.Builder) receiver;
        Context item = (Context) item0;
        acc.getClass();
        item.getClass();
        return acc;
    }

    public NotificationBuilderFunction(int arity) {
        super(arity);
    }
}
