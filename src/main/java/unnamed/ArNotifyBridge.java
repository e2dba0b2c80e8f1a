/*
 * Writes a bitmap as a PNG into the app cache and broadcasts a content URI for it, along with an
 * integer, to one fixed receiving package. saveBitmapAndBroadcast does the file work and then
 * hands the URI to broadcastUri. broadcastUri grants read access to that package before sending
 * the intent, so the receiver can open the file. Every call shares one cache file name, so a later
 * call overwrites the image that an earlier broadcast points at.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.mc.miband1.GenericFileProvider;

import java.io.File;
import java.io.FileOutputStream;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ArNotifyBridge {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public static void broadcastUri(Context context, int i, Uri uri) {
            context.getClass();
            try {
                // Mode 1 is read-only access. A failure here is only logged, so the broadcast is
                // still sent.
                context.grantUriPermission("com.mc.arnotify", uri, 1);
            } catch (Exception e) {
                e.printStackTrace();
            }
            Intent intent = new Intent("406bb20d-5d77-4664-84f0-4d9cbd5775ce");
            intent.setPackage("com.mc.arnotify");
            intent.putExtra("34c27da4-f194-400f-a8c6-6872d708e9e1", i);
            intent.putExtra("038e009a-b7cc-4b34-8671-1aeb07c24083", uri);
            // Flag 1 grants the receiver read permission on the URI carried in the intent.
            intent.addFlags(1);
            context.sendBroadcast(intent);
        }

        public static void saveBitmapAndBroadcast(final int i, Context context, Bitmap bitmap) {
            try {
                context.getClass();
                // Fixed name: each call reuses and overwrites the same cache file.
                File file = new File(context.getCacheDir(), "ar.png");
                // With a null bitmap nothing is written, and whatever file already exists under
                // that name is shared.
                if (bitmap != null) {
                    FileOutputStream fileOutputStream = new FileOutputStream(file);
                    try {
                        // The quality value 100 has no effect for lossless PNG.
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            kotlin.io.CloseableKt.closeFinally(fileOutputStream, th);
                        }
                    }
                    fileOutputStream.close();
                    // The bitmap is recycled once written, so callers must not use it afterwards.
                    bitmap.recycle();
                }
                Uri uriForFile = GenericFileProvider.getUriForFile(context, file);
                uriForFile.getClass();
                broadcastUri(context, i, uriForFile);
            } catch (Throwable th) {
                // Lets checked exceptions such as IOException escape without being declared.
                throw rethrowUnchecked(th);
            }
        }

        /**
         * The generic cast makes any Throwable pass as unchecked. The method never actually
         * returns a value.
         */
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
            throw (T) th;
        }
    }
}
