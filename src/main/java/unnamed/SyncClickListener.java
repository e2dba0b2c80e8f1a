package unnamed;

import android.os.Bundle;
import android.view.View;

import com.mc.miband1.ui.settings.BandLastSyncActivity;

/**
 * Click on one row of the last-sync screen: opens the date and time picker at the row's stored
 * time, and the picked time becomes the new last sync time of that data kind. Kinds: 0 activity,
 * 1 workout, 2 PAI, 3 SpO2, 4 all-day stress.
 */
public final class SyncClickListener implements View.OnClickListener, TimeListener2 {
    public final BandLastSyncActivity activity;
    public final int kind;

    public SyncClickListener(BandLastSyncActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                new ConfirmDialog(this.activity, new LastSyncCallback(this), this.activity.activityLastSyncTime).show();
                break;
            case 1:
                new ConfirmDialog(this.activity, this, this.activity.workoutLastSyncTime).show();
                break;
            case 2:
                new ConfirmDialog(this.activity, new LastSyncListener(this), this.activity.paiLastSyncTime).show();
                break;
            case 3:
                new ConfirmDialog(this.activity, new LastSyncTimeListener(this), this.activity.spo2LastSyncTime).show();
                break;
            default:
                new ConfirmDialog(this.activity, this, this.activity.stressLastSyncTime).show();
                break;
        }
    }

    /**
     * The workout and stress rows take the picked time here, the same way the other rows'
     * listeners do: stored on the activity, sent to the sync receiver, then shown.
     */
    @Override
    public final void onTick(long time) {
        Bundle extras = new Bundle();
        extras.putLong("", time);
        if (this.kind == 1) {
            this.activity.workoutLastSyncTime = time;
            DataSyncReceiver.sendRequest(this.activity.getApplicationContext(), "", extras, new NoOpBundleCallback());
            this.activity.showWorkoutLastSync(time);
        } else {
            this.activity.stressLastSyncTime = time;
            DataSyncReceiver.sendRequest(this.activity.getApplicationContext(), "", extras, new NoOpBundleCallback());
            this.activity.showStressLastSync(time);
        }
    }
}
