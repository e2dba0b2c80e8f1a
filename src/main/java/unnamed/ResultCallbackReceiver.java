/*
 * Reads a boolean flag from the result bundle, false when the bundle is null, and passes it in an
 * ActionTask3 to UiFormatter.runOnActivityUiIfAlive with the host's parent activity.
 */
package unnamed;

import android.os.Bundle;

public final class ResultCallbackReceiver extends DataSyncReceiver.ResultCallback {
   public final DialogOwner host;

   public ResultCallbackReceiver(DialogOwner host) {
      this.host = host;
   }

   @Override
   public final void onResult(Bundle bundle) {
      boolean flag;
      if (bundle != null) {
         flag = bundle.getBoolean("52dba2e7-52ff-4cfa-a5ac-e25c554ba544");
      } else {
         flag = false;
      }

      UiFormatter.runOnActivityUiIfAlive(this.host.parent.activity, new ActionTask3(this, flag, 27));
   }
}
