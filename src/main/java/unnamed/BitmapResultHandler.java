/*
 * Receives one asynchronous result and routes it by the kind fixed at construction. Kinds 0 and 1
 * take a bitmap for a workout task together with a latch. Kind 0 writes the bitmap as a PNG into
 * the task's cache directory itself, and kind 1 hands it to WorkoutMapRenderer. Both then count
 * the latch down so a waiting thread can go on. Kind 2 forwards a Boolean result, with the stored
 * index and string, to the profile sync handler's sendFailure.
 */
package unnamed;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.CountDownLatch;

public final class BitmapResultHandler extends ResultHandler {
    public final int kind;
    public final int index;
    public final Object subject;
    public final Object target;

    public BitmapResultHandler(int i, WorkoutTask workoutTask, CountDownLatch countDownLatch) {
        this.kind = 0;
        this.index = i;
        this.subject = workoutTask;
        this.target = countDownLatch;
    }

    public BitmapResultHandler(WorkoutMapTask workoutMapTask, WorkoutTask workoutTask, int i, CountDownLatch countDownLatch) {
        this.kind = 1;
        this.subject = workoutTask;
        this.index = i;
        this.target = countDownLatch;
    }

    public BitmapResultHandler(ProfileSyncHandler profileSyncHandler, String str, int i) {
        this.kind = 2;
        this.subject = str;
        this.index = i;
        this.target = profileSyncHandler;
    }

    @Override
    public final void handle(Object obj) {
        switch (this.kind) {
            case 0:
                Bitmap bitmap = (Bitmap) obj;
                CountDownLatch countDownLatch = (CountDownLatch) this.target;
                // A null bitmap skips the write but still reaches the countdown below, so the
                // waiter is not left blocked by a missing image.
                if (bitmap != null) {
                    try {
                        File cacheDir = ((WorkoutTask) this.subject).getCacheDir();
                        // One file per index: index 3 gives the fixed prefix followed by 3, so a
                        // later result for the same index overwrites that file.
                        File file = new File(cacheDir, "b76c3587cd3f_" + this.index);
                        FileOutputStream fileOutputStream = new FileOutputStream(file);
                        bitmap.compress(Bitmap.CompressFormat.PNG, 80, fileOutputStream);
                        fileOutputStream.flush();
                        fileOutputStream.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (countDownLatch.getCount() > 0) {
                    countDownLatch.countDown();
                    return;
                }
                return;
            case 1:
                Bitmap bitmap2 = (Bitmap) obj;
                WorkoutMapRenderer.saveBitmapToCache(this.index, (WorkoutTask) this.subject, bitmap2);
                CountDownLatch countDownLatch2 = (CountDownLatch) this.target;
                if (countDownLatch2.getCount() > 0) {
                    countDownLatch2.countDown();
                    return;
                }
                return;
            default:
                ((ProfileSyncHandler) this.target).sendFailure(this.index, (String) this.subject, (Boolean) obj);
                return;
        }
    }
}
