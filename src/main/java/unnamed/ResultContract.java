/*
 * Activity-result contract in which parseResult returns the input as an Intent after a null check,
 * and createResult wraps a result code and the returned Intent into an ActivityResult.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ResultContract extends ValueRestorer {
    static {
        new Companion(null);
    }

    @Override
    public final Object createResult(int resultCode, Intent intent) {
        return new ActivityResult(resultCode, intent);
    }
    @Override
    public final Intent parseResult(Context context, Object input) {
        Intent intent3 = (Intent) input;
        intent3.getClass();
        return intent3;
    }
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
