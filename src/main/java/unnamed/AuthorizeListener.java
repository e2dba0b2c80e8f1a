package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.amazon.identity.auth.device.AuthError;
import com.amazon.identity.auth.device.shared.APIListener;

/**
 * The listener that AlexaFragment registers for authorize requests. The answer is handed to the
 * main thread: a token is stored and the login views refreshed (TaskRunnable2 case 16), an error
 * is shown in a dialog (case 17).
 */
public final class AuthorizeListener implements APIListener {
    /** The response entry that holds the token; a response without it takes the error path. */
    public static final String TOKEN_KEY = "token";

    public final AlexaFragment fragment;
    public final Context context;

    public AuthorizeListener(AlexaFragment fragment, Context context) {
        this.fragment = fragment;
        this.context = context;
    }

    @Override
    public final void onSuccess(Bundle response) {
        String token = response == null ? null : response.getString(TOKEN_KEY);
        new Handler(Looper.getMainLooper()).post(new TaskRunnable2(16, this, token, this.context));
    }

    @Override
    public final void onError(AuthError authError) {
        new Handler(Looper.getMainLooper()).post(new TaskRunnable2(17, this, this.context, authError));
    }
}
