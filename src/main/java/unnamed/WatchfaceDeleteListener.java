/*
 * Removes a watchface when a dialog button is clicked. The watchface is dropped from the saved
 * list, the stock watchface flag is set if it was the default, and its files are deleted in some
 * cases. The preferences are then saved and the app is notified through two broadcasts and a
 * toast. Both mode branches run identical steps.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model.Watchface;

import java.io.File;

public final class WatchfaceDeleteListener implements DialogInterface.OnClickListener {

    public final int mode;
    public final Context context;
    public final Watchface watchface;

    public WatchfaceDeleteListener(Context context, Watchface watchface, int mode) {
        this.mode = mode;
        this.context = context;
        this.watchface = watchface;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int mode = this.mode;
        Watchface watchface = this.watchface;
        Context context = this.context;
        switch(mode) {
            case 0:
                {
                    // Both the list and the default id are read from the UserPreferences instance
                    // for this context, and savePreferences below writes back this same object.
                    UserPreferences preferences = UserPreferences.getInstance(context);
                    // indexOf relies on Watchface equality; a watchface that is not in the list
                    // leaves the list unchanged.
                    int index = preferences.getWatchfaces().indexOf(watchface);
                    if (index >= 0) {
                        preferences.getWatchfaces().remove(index);
                    }

                    // Compares the stored default id with this watchface's id; only a match sets
                    // the stock flag.
                    if (preferences.getWatchfaceDefault().equals(watchface.getId())) {
                        preferences.setWatchfaceStock(true);
                    }

                    // Files are deleted only when the watchface's id still equals the default id
                    // or its type is 3; any other watchface keeps its bin and picture files on
                    // disk.
                    if (preferences.getWatchfaceDefault().equals(watchface.getId()) || watchface.getType() == 3) {
                        File binFile = watchface.getBinFile(context);
                        // A null or missing file is skipped, so deletion never targets a file that
                        // is not there.
                        if (binFile != null && binFile.exists()) {
                            binFile.delete();
                        }

                        File pictureFile = watchface.getPictureFile(context);
                        if (pictureFile != null && pictureFile.exists()) {
                            pictureFile.delete();
                        }
                    }

                    // Saving happens before the broadcasts go out, so the removal has already been
                    // written when they are sent.
                    preferences.savePreferences(context);
                    Intent intent = AppUtils2.createIntent("ff935a3c-c140-4535-a284-521dbcc7991e");
                    // The extra carries the id with a wf_ prefix; for example, id 12 becomes
                    // wf_12.
                    intent.putExtra("wf", "wf_" + watchface.getId());
                    AppUtils2.sendIntent(context, intent);
                    // Duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(context, R.string.done, 0).show();
                    AppUtils2.sendAction(context, "af935a3c-c140-4535-a284-521dbcc7991e");
                    return;
                }
            default:
                {
                    // Any mode other than 0 repeats mode 0's removal, file cleanup, save,
                    // broadcasts and toast step for step.
                    UserPreferences preferences = UserPreferences.getInstance(context);
                    int index = preferences.getWatchfaces().indexOf(watchface);
                    if (index >= 0) {
                        preferences.getWatchfaces().remove(index);
                    }

                    if (preferences.getWatchfaceDefault().equals(watchface.getId())) {
                        preferences.setWatchfaceStock(true);
                    }

                    if (preferences.getWatchfaceDefault().equals(watchface.getId()) || watchface.getType() == 3) {
                        File binFile = watchface.getBinFile(context);
                        if (binFile != null && binFile.exists()) {
                            binFile.delete();
                        }

                        File pictureFile = watchface.getPictureFile(context);
                        if (pictureFile != null && pictureFile.exists()) {
                            pictureFile.delete();
                        }
                    }

                    preferences.savePreferences(context);
                    Intent intent = AppUtils2.createIntent("ff935a3c-c140-4535-a284-521dbcc7991e");
                    intent.putExtra("wf", "wf_" + watchface.getId());
                    AppUtils2.sendIntent(context, intent);
                    Toast.makeText(context, R.string.done, 0).show();
                    AppUtils2.sendAction(context, "af935a3c-c140-4535-a284-521dbcc7991e");
                    return;
                }
        }
    }
}
