package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * A screen that can show dialogs and start an intent sender for a result, such as the companion
 * device chooser. getFragment is null when the screen is an activity.
 */
public interface ScreenHost {
    Context getContext();

    Activity getActivity();

    Fragment getFragment();

    void startIntentSenderForResult(IntentSender intent, int requestCode, Intent fillInIntent, int flagsMask,
                                    int flagsValues, int extraFlags, Bundle options) throws IntentSender.SendIntentException;
}
