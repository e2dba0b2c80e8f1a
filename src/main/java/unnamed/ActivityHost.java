package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.fragment.app.Fragment;

/**
 * A screen part that can start activities for a result: a fragment, or an activity standing in
 * for one. getFragment returns null when an activity is the host.
 */
public interface ActivityHost {

    Context getContext();

    Activity getActivity();

    /**
     * The hosting fragment: the host itself when it is a fragment, else null.
     */
    default Fragment getFragment() {
        return this instanceof Fragment ? (Fragment) this : null;
    }

    void startActivityForResult(Intent intent, int requestCode);

    <I, O> ActivityResultLauncher<I> registerForActivityResult(ActivityResultContract<I, O> contract, ActivityResultCallback<O> callback);

    default Fragment getHostFragment() {
        return getFragment();
    }

    default Fragment asFragment() {
        return getFragment();
    }

    default Activity getHostActivity() {
        return getActivity();
    }
}
