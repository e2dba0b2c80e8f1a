package unnamed;

import android.os.Binder;

// The binder that the companion service calls back on (NotificationSender.ServiceHandle); plain: the companion's calls are not in the checkout, so it answers none of its own.
public abstract class DataItemCallback extends Binder {
}
