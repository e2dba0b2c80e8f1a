package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.mc.miband1.ui.weather.WeatherActivity;
import com.mc.miband1.ui.weight.WeightDetailsActivity;
import com.mc.miband1.ui.welcome.WelcomeActivity;
import com.mc.miband1.ui.workouts.WorkoutDetailsActivity;

/**
 * A runnable that also serves as a click listener; kind picks what it does and owner is cast to the type that kind expects.
 */
public final class LastSyncClickListener implements Runnable, View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object presenter;
    public final Object target;

    public LastSyncClickListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.presenter = owner;
        this.target = owner;
    }
    @Override
    public final void onClick(View view) {
        run();
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 3:
                // The location request timed out: the fallback stops listening and ends the service.
                ((LocationFallback) this.owner).giveUp();
                return;
            case 11:
                // A tap on the last sync row fetches the weather again.
                ((WeatherActivity) this.owner).refreshWeather();
                return;
            case 18:
                // The weight was edited: its details are shown again.
                ((WeightDetailsActivity) this.owner).refreshDetails();
                return;
            case 19:
                // The welcome steps move on to the next one (goBack is the step back).
                ((WelcomeActivity) this.owner).stepperLayout.proceed();
                return;
            case 25: {
                // The workout was deleted (the reply to the delete request): it leaves the list.
                final WorkoutDialogClickListener listener = (WorkoutDialogClickListener) this.owner;
                final HeartZoneRenderer adapter = (HeartZoneRenderer) listener.dialogClickListener.owner;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        adapter.workouts.remove(listener.workout);
                        adapter.notifyDataSetChanged();
                    }
                });
                return;
            }
            case 29:
                // The workout's heart values were filtered (HeartStatsTask): its heart views are read again.
                ((WorkoutDetailsActivity) ((DialogClickListener) this.owner).owner).refreshHeartView();
                return;
            default:
                return;
        }
    }
}
