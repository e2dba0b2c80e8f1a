/*
 * Copies import settings from an Intent into a Bundle, partly under new keys, and sends them
 * through DataSyncReceiver with a timeout. The ImportCallback it passes holds this task.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.mc.miband1.ui.settings.SettingsActivity;

public final class ImportTask implements Runnable {
   public final Intent intent;
   public final SettingsActivity activity;

   public ImportTask(SettingsActivity activity, Intent intent) {
      this.intent = intent;
      this.activity = activity;
   }

   @Override
   public final void run() {
      Uri importUri = (Uri)this.intent.getParcelableExtra("importUri");
      // Missing dates default to 0.
      long dateStart = this.intent.getLongExtra("importDateStart", 0L);
      long dateEnd = this.intent.getLongExtra("importDateEnd", 0L);
      String password = this.intent.getStringExtra("password");
      // Each category flag defaults to true, so an intent carrying no flags imports all five
      // categories.
      boolean importSteps = this.intent.getBooleanExtra("importSteps", true);
      boolean importSleep = this.intent.getBooleanExtra("importSleep", true);
      boolean importWorkout = this.intent.getBooleanExtra("importWorkout", true);
      boolean importHeart = this.intent.getBooleanExtra("importHeart", true);
      boolean importWeight = this.intent.getBooleanExtra("importWeight", true);
      Bundle bundle = new Bundle();
      // Keys are renamed on the way: importUri becomes data, importDateStart becomes startDateTime
      // and importDateEnd becomes endDateTime; the other keys keep their names.
      bundle.putParcelable("data", importUri);
      bundle.putString("password", password);
      bundle.putLong("startDateTime", dateStart);
      bundle.putLong("endDateTime", dateEnd);
      bundle.putBoolean("importSteps", importSteps);
      bundle.putBoolean("importSleep", importSleep);
      bundle.putBoolean("importWorkout", importWorkout);
      bundle.putBoolean("importHeart", importHeart);
      bundle.putBoolean("importWeight", importWeight);
      String method = "af35c929-d9ad-47c3-816f-3bd45cec82e3";
      ImportCallback callback = new ImportCallback(this);
      // The final argument, 1800000, is the timeout handed to sendRequestWithTimeout.
      DataSyncReceiver.sendRequestWithTimeout(this.activity.getApplicationContext(), method, bundle, callback, 1800000);
   }
}
