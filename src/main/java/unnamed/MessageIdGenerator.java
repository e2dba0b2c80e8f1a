package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.security.SecureRandom;

/**
 * Shared state of the Tasker message ids that TaskerQueryBroadcaster hands out (the generator,
 * the ring of recently used ids and the next slot in it), and the type-checked read of a value
 * that the Tasker host put in a bundle.
 */
public final class MessageIdGenerator {
    public static SecureRandom random;
    public static int[] recentIds;
    public static int nextSlot;

    private MessageIdGenerator() {
    }

    /**
     * The value stored under key when it is of the expected class; null when the bundle is
     * absent, holds nothing under key or holds a value of another class.
     */
    public static Object extract(Bundle bundle, String key, Class expectedClass) {
        if (bundle == null || !bundle.containsKey(key)) {
            return null;
        }
        Object value = bundle.get(key);
        if (value == null || !expectedClass.isInstance(value)) {
            return null;
        }
        return value;
    }

    /**
     * Whether the Tasker host that sent these extras declares the given capability bit.
     */
    public static boolean apply(int capability, Bundle extras) {
        Integer capabilities = (Integer) extract(extras, "net.dinglisch.android.tasker.extras.HOST_CAPABILITIES", Integer.class);
        return capabilities != null && (capabilities & capability) > 0;
    }

    /**
     * Tells the Tasker host that a plug-in action failed, with the given variables (the host's
     * completion intent, through the served Tasker plug-in helper).
     */
    public static final class Sender {
        private Sender() {
        }

        public static boolean send(Context context, Intent intent, Bundle extras) {
            return net.dinglisch.android.tasker.TaskerPlugin.Setting.signalFinish(context, intent,
                    net.dinglisch.android.tasker.TaskerPlugin.Setting.RESULT_CODE_FAILED, extras);
        }
    }
}
