package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

/**
 * A contract for launching an activity for a result: parseResult builds the intent to launch from
 * the input, and createResult turns the returned code and data into the result handed to the
 * callback. Result wraps a value that is ready without launching anything. It is an
 * ActivityResultContract, so registerForActivityResult takes it too.
 */
public abstract class ValueRestorer extends ActivityResultContract<Object, Object> {

    @Override
    public final Intent createIntent(Context context, Object input) {
        return parseResult(context, input);
    }

    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        return createResult(resultCode, intent);
    }

    public abstract Intent parseResult(Context context, Object input);

    public abstract Object createResult(int resultCode, Intent intent);

    public static final class Result {
        public final Object value;

        public Result(Object value) {
            this.value = value;
        }
    }
}
