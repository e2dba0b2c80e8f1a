// Stand-in for Login with Amazon (not served by any registry here): told of an authorisation call's result.
package com.amazon.identity.auth.device.shared;

import android.os.Bundle;

import com.amazon.identity.auth.device.AuthError;

public interface APIListener {
    void onSuccess(Bundle response);

    /**
     * The untyped form of onSuccess, as the library's generic listener has it: a result that is
     * not a Bundle fails the cast.
     */
    default void onSuccess(Object response) {
        onSuccess((Bundle) response);
    }

    void onError(AuthError authError);
}
