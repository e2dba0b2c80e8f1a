package unnamed;

import android.content.Intent;
import android.view.View;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.QuickNoteActivity;

import java.io.File;

/**
 * The picture buttons of the quick note: mode 0 picks an image (the result arrives as 10074),
 * mode 1 removes the stored picture and clears its flag.
 */
public final class PictureButtonListener implements View.OnClickListener {
    public final int mode;
    public final QuickNoteActivity activity;

    public PictureButtonListener(QuickNoteActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (this.mode == 0) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            this.activity.startActivityForResult(Intent.createChooser(intent, this.activity.getString(R.string.picture)), 10074);
            return;
        }
        // Same file name as saveImageFromUri writes.
        File file = new File(this.activity.getApplicationContext().getFilesDir(), "466dc523-b0c6-4141-b184-64a77463f28c");
        file.delete();
        UserPreferences userPreferences = UserPreferences.getInstance(this.activity.getApplicationContext());
        userPreferences.setQuickNotePicture(false);
        userPreferences.savePreferences(this.activity.getApplicationContext());
        this.activity.loadPicture();
    }
}
