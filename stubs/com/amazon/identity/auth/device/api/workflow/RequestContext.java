// Stand-in for Login with Amazon (not served by any registry here): the screen a sign-in request comes from.
package com.amazon.identity.auth.device.api.workflow;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import java.util.UUID;

public final class RequestContext {
    private final UUID mRequestId = UUID.randomUUID();
    private final Context mContext;

    private RequestContext(Context context) {
        mContext = context;
    }

    public static RequestContext create(Context context) {
        return new RequestContext(context);
    }

    public static RequestContext create(Activity activity) {
        return new RequestContext(activity);
    }

    public static RequestContext create(FragmentActivity activity) {
        return new RequestContext(activity);
    }

    public UUID getRequestId() {
        return mRequestId;
    }

    public Context getContext() {
        return mContext;
    }

    public void onResume() {
    }
}
