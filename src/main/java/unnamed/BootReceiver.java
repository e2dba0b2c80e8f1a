/*
 * Broadcast receiver that sets a boolean flag in a private preferences file, then writes the count
 * that the step database returns for key -1 under today's start. It inserts a row when today has
 * none and updates otherwise. Integer.MIN_VALUE from getSteps means no stored value and becomes 0.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class BootReceiver extends BroadcastReceiver {
   @Override
   public final void onReceive(Context context, Intent intent) {
      StepDatabase current = StepDatabase.instance;
      context.getSharedPreferences("4f7ba6dc-8bd5-422d-9238-88ade69e2ffc", 0).edit().putBoolean("fae8b826-7c80-4b1a-a8ae-5e5cc8f0e29b", true).apply();
      StepDatabase database = StepDatabase.getInstance(context);
      if (database.getSteps(AppUtils2.startOfDay(System.currentTimeMillis())) == Integer.MIN_VALUE) {
         int stored = database.getSteps(-1L);
         int steps = stored;
         if (stored == Integer.MIN_VALUE) {
            steps = 0;
         }

         database.insertSteps(steps, AppUtils2.startOfDay(System.currentTimeMillis()));
      } else {
         int stored = database.getSteps(-1L);
         int steps = stored;
         if (stored == Integer.MIN_VALUE) {
            steps = 0;
         }

         database.updateSteps(steps);
      }

      database.close();
   }
}
