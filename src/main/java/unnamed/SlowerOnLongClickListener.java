/*
 * Handles a long press on a Google map by doubling the WorkoutTask's elapsed seconds, storing the
 * result in its saved value too, and showing a short toast.
 */
package unnamed;

import android.widget.Toast;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.mc.amazfit1.R;

public final class SlowerOnLongClickListener implements GoogleMap.OnMapLongClickListener {

  public final WorkoutTask activity;
  
  public SlowerOnLongClickListener(final WorkoutTask activity) {
    this.activity = activity;
  }
  
  @Override
  public final void onMapLongClick(final LatLng latLng) {
    // A zero or negative value stays as it is and no toast appears; 45 becomes 90.
    if(activity.elapsedSeconds > 0) {
      activity.savedElapsedSeconds = activity.elapsedSeconds = Math.round(activity.elapsedSeconds * 2F);
      Toast.makeText(activity, activity.getString(R.string.slower), Toast.LENGTH_SHORT).show();
    }
  }

}
