package unnamed;

import android.location.Location;
import android.os.Handler;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

/**
 * A listener of the fused location provider's last-location task of NotifyLocationWeatherService,
 * whose answer is handled on the service's handler: kind 16 the location found goes to the
 * target's result handling (ResultHandler.handle), kind 17 a failed task makes the target
 * (LocationFallback) listen to the location providers instead. Kind 15 is the failure listener of
 * SettingsActivity's Drive sign-in result; the code shows no handling for it, so it does nothing.
 */
public final class LocationTaskListener implements OnSuccessListener<Location>, OnFailureListener {
    public final Handler handler;
    public final Object target;
    public final boolean flag;
    public final int kind;

    public LocationTaskListener(Handler handler, Object target, boolean flag, int kind) {
        this.handler = handler;
        this.target = target;
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public final void onSuccess(final Location location) {
        if (kind != 16) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                ((ResultHandler) target).handle(location);
            }
        });
    }

    @Override
    public final void onFailure(@NonNull Exception e) {
        if (kind != 17) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                ((LocationFallback) target).requestUpdates();
            }
        });
    }
}
