package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * A contract for launching an activity for a result: parseResult builds the intent to launch from
 * the input, and createResult turns the returned code and data into the result handed to the
 * callback. Result wraps a value that is ready without launching anything.
 */
public abstract class ValueRestorer {

    public abstract Intent parseResult(Context context, Object input);

    public abstract Object createResult(int resultCode, Intent intent);

    public static final class Result {
        public final Object value;

        public Result(Object value) {
            this.value = value;
        }
    }
}
