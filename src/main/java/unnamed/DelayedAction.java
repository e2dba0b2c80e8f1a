package unnamed;

import android.content.Context;
import android.location.LocationManager;

import com.mc.miband1.NotifyLocationService;
import com.mc.miband1.NotifyMediaProjectionService;
import com.mc.miband1.SessionWatcher;
import com.mc.miband1.model.UserPreferences;


/**
 * Work posted or run on a thread for its owner; kind picks what it does and owner is cast to the type that kind expects.
 */
public final class DelayedAction implements Runnable {
    public final int kind;
    public final Object owner;

    public DelayedAction(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
    @Override
    public final void run() {
        switch (this.kind) {
            case 5: {
                // The weight chart interval was just set: it is stored, then the chart reloads.
                WeightFragment weightFragment = ((WeightChartClickListener) this.owner).fragment;
                UserPreferences.getInstance(weightFragment.getContext()).savePreferences(weightFragment.getContext());
                weightFragment.refreshChartAsync(null, false, false);
                return;
            }
            case 18:
                // The active media sessions changed.
                ((SessionWatcher) this.owner).service.refreshMediaSessions();
                return;
            case 19:
                // Home card tap: the notify-friend page.
                ((FriendHelpViewHolder) this.owner).listener.onIntEvent(5);
                return;
            case 20: {
                // The service is gone: its location updates stop.
                NotifyLocationService notifyLocationService = (NotifyLocationService) this.owner;
                LocationManager locationManager = (LocationManager) notifyLocationService.getSystemService(Context.LOCATION_SERVICE);
                if (locationManager != null) {
                    locationManager.removeUpdates(notifyLocationService);
                }
                return;
            }
            case 21: {
                NotifyMediaProjectionService notifyMediaProjectionService = (NotifyMediaProjectionService) this.owner;
                notifyMediaProjectionService.stopForeground(true);
                notifyMediaProjectionService.stopSelf();
                return;
            }
            case 22:
                // The picture upload has finished.
                ((HolderWrapper) ((BackgroundTask2) this.owner).target).holder.bleManager.bitmapUploading = false;
                return;
            case 26:
                // Home card tap: the power nap is in the tools.
                ((PowerNapViewHolder) this.owner).listener.onIntEvent(10);
                return;
            default:
                return;
        }
    }
}
