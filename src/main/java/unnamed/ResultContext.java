package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * What a plug-in result needs to signal the host: the context and the host's fire intent.
 */
public final class ResultContext {
    public final Context context;
    public final Intent intent;

    public ResultContext(Context context, Intent intent) {
        this.context = context;
        this.intent = intent;
    }
}
