package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

// Turns one extracted backup entry into the file that ZipParser reads (UiActionRunnable's offline key import); plain: the entry's form and its key are hidden strings, so the entry is written out as it is.
public final class BackupEntryProcessor {

    private BackupEntryProcessor() {
    }

    public static void processEntry(File input, File output, String key, String extra) throws Exception {
        File parent = output.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        try (InputStream in = new FileInputStream(input); OutputStream out = new FileOutputStream(output)) {
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
    }
}
