package unnamed;

import android.content.Context;

/**
 * The step that the backup import (BaseService.exportLogReports) runs after each batch of
 * numbered backup files: kind 3 after the steps files, 4 after the heart files, 5 after the GPS
 * files and 6 after the day files. What follows a batch is not in the checkout, so it does nothing.
 */
public final class ImportFinishTask implements Runnable {
    public final Context context;
    public final int kind;

    public ImportFinishTask(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final void run() {
    }
}
