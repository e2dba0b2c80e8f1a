/*
 * Static helpers that move bytes between local files, content URIs read through the context's
 * ContentResolver, and document objects whose URI comes from h(). Several copy loops read in
 * fixed-size chunks and stop once the source stream reports no more available bytes. The read
 * helpers feed their stream into readStreamBytes, which enforces a byte limit; most helpers print
 * exceptions and return null or nothing, while the copy methods let IOException reach the caller.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.net.Uri;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.channels.FileChannel;

public class FileUtils2 {

    /**
     * Opens the document's URI for reading and copies it into the given file in 4096-byte chunks;
     * a null input stream leaves the output file created but empty.
     */
    public static void copyDocumentToFile(Context ctx, uj1 fileSrc, File dstDir) throws IOException {
        FileOutputStream out = new FileOutputStream(dstDir);
        InputStream is = ctx.getContentResolver().openInputStream(fileSrc.h());
        if (is != null) {
            byte[] buffer = new byte[4096];
            while (is.available() > 0) {
                int count = is.read(buffer);
                out.write(buffer, 0, count);
            }
            is.close();
        }
        out.close();
    }

    /**
     * Copies a local file into the document's URI, truncating or writing it through whatever
     * output stream the resolver returns.
     */
    public static void copyFileToDocument(Context ctx, File fileSrc, uj1 documentFile) throws IOException {
        OutputStream out = ctx.getContentResolver().openOutputStream(documentFile.h());
        FileInputStream fin = new FileInputStream(fileSrc);
        byte[] buffer = new byte[4096];
        while (fin.available() > 0) {
            int count = fin.read(buffer);
            out.write(buffer, 0, count);
        }
        fin.close();
        out.close();
    }

    /**
     * Uses FileChannel.transferTo to copy the whole source length in one call; a missing source is
     * only logged, so callers get no exception and the destination is left untouched.
     */
    public static void copyFile(File src, File dst) throws IOException {
        if (src.exists()) {
            FileInputStream inStream = new FileInputStream(src);
            FileOutputStream outStream = new FileOutputStream(dst);
            FileChannel inChannel = inStream.getChannel();
            FileChannel outChannel = outStream.getChannel();
            inChannel.transferTo(0, inChannel.size(), outChannel);
            outStream.flush();
            outChannel.close();
            inChannel.close();
        } else {
            Logger2.logWithPrefix(src.getAbsolutePath(), "Does not exist: ");
        }
    }

    public static void copyUriToFile(Application ctx, Uri src, File dstDir) throws IOException {
        // Skips copying when the URI path equals the destination path, because opening the
        // FileOutputStream first could truncate the very file about to be read.
        if (src.getPath().equals(dstDir.getPath())) {

        } else {
            InputStream urlStream = ctx.getContentResolver().openInputStream(src);
            if (urlStream!=null) {
                InputStream in = new BufferedInputStream(urlStream);


                FileOutputStream constantstate = new FileOutputStream(dstDir);

                int count;
                byte[] buffer = new byte[4096];
                while (in.available() > 0) {
                    count = in.read(buffer);
                    constantstate.write(buffer, 0, count);
                }
                in.close();
                constantstate.close();
            } else {
                // A null stream from the resolver is reported through
                // ComponentDispatcher.throwIOException with the URI and message.
                ComponentDispatcher.throwIOException(src, "unable to open input stream: ");
            }
        }
    }


    /**
     * Deletes depth-first, removing children before their directory, because File.delete fails on
     * a non-empty directory; a null argument is a no-op and delete failures are ignored.
     */
    public static void deleteRecursively(File file) {
        if (file == null) return;
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            // listFiles returns null on an I/O error or when the path is not a readable directory,
            // so recursion is skipped then.
            if (files != null) {
                for (File f : files) {
                    deleteRecursively(f);
                }
            }
        }
        file.delete();
    }

    /**
     * Prefers a local file resolved by BackupPaths from the URI path and only falls back to the
     * ContentResolver when that file does not exist; any exception, including a null file from
     * BackupPaths, ends with null.
     */
    public static InputStream openUriStream(Context context, Uri uri) {
        try {
            File fileS = BackupPaths.getFile(uri.getPath());
            String pathS = fileS.getAbsolutePath();

            if (!fileS.exists()) {
                    return context.getContentResolver().
                            openInputStream(uri);
            } else {
                return new FileInputStream(pathS);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Uses the opposite order from openUriStream: the ContentResolver is tried first and the
     * BackupPaths file only when opening the URI throws. The result is null when neither source
     * opens or reading fails.
     */
    public static byte[] readUriBytes(Context context, Uri uri, long maxSize) {
        byte[] buffer = null;
        InputStream is = null;

        try {
            is = context.getContentResolver().
                    openInputStream(uri);
        } catch(Exception e) {
            try {
                File fileS = BackupPaths.getFile(uri.getPath());
                if(fileS != null && fileS.exists()) {
                    is = new FileInputStream(fileS);
                } else {
                    is = null;
                }
            } catch (Exception e1) {
                e1.printStackTrace();
            }
            e.printStackTrace();
        }

        if(is != null) {
            try {
                buffer = readStreamBytes(is, maxSize);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return buffer;
    }

    public static byte[] readFileBytes(File file, long maxSize) {
        byte[] buffer = null;
        try {
            buffer = readStreamBytes(new FileInputStream(file), maxSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return buffer;
    }

    /**
     * Accumulates 8192-byte reads until end-of-stream and returns the whole content, starting the
     * buffer at the larger of 8192 and available(). The size check runs after each write, so with
     * maxSize 10000 the first read gives sum 8192 and continues, and the second gives 16384 and
     * throws. An IOException, including the size limit, propagates, but an Error such as running
     * out of memory is printed and yields null.
     */
    public static byte[] readStreamBytes(InputStream inputStream, long maxSize) throws IOException {
        byte[] buffer = null;
        try {
            ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream(Math.max(8192, inputStream.available()));

            // read the block
            byte[] b = new byte[8192];
            int n;
            long sum = 0;
            while ((n = inputStream.read(b)) != -1) {
                byteBuffer.write(b, 0, n);
                sum += n;
                if (sum > maxSize) {
                    throw new IOException("Too much data to read into memory. Got already " + sum + b);
                }
            }
            buffer = byteBuffer.toByteArray();
        } catch(Error e) {
            e.printStackTrace();
        }
        return buffer;
    }

    /**
     * Copies until read returns -1 rather than relying on available(); the output stream is closed
     * even when a write fails, and every failure, including a null input stream, is printed and
     * swallowed.
     */
    public static void saveUriToFile(Context context, Uri uri, File target) {
        try {
            InputStream inputStream = context.getContentResolver().
                    openInputStream(uri);
            OutputStream outputStream = new FileOutputStream( target );
            try {
                byte[] data = new byte[1024];
                int len = 0;
                while( ( len = inputStream.read( data ) ) != -1) {
                    outputStream.write( data, 0, len );
                }
                outputStream.flush();
            } finally {
                outputStream.close();
            }
            inputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Overwrites the file with the full array; write failures are printed, not reported to the
     * caller.
     */
    public static void writeBytes(File file, byte[] buffer) {
        try {
            BufferedOutputStream byteBuffer = new BufferedOutputStream(new FileOutputStream(file));
            byteBuffer.write(buffer);
            byteBuffer.flush();
            byteBuffer.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
