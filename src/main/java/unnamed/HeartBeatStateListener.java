/*
 * Firebase background-state listener that registers a heartbeat through the app's
 * DefaultHeartBeatController each time the app moves to the foreground; going to the background
 * does nothing.
 */
package unnamed;

import com.google.firebase.FirebaseApp;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;

public final class HeartBeatStateListener implements FirebaseApp.BackgroundStateChangeListener {

    public final FirebaseApp firebaseApp;

    public HeartBeatStateListener(FirebaseApp firebaseApp) {
        this.firebaseApp = firebaseApp;
    }

    @Override
    public final void onBackgroundStateChanged (boolean background) {
        if (!background) {
            this.firebaseApp.get(DefaultHeartBeatController.class).registerHeartBeat();
        }
    }

}
