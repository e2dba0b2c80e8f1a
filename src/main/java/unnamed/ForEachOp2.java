package unnamed;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Zips a folder tree: each file goes in under its path below the folder that was zipped, with
 * the file's own modification time, the way WatchImageEncoder packs a single file.
 */
public final class ForEachOp2 {

    private ForEachOp2() {
    }

    /**
     * Adds every file under folder to the stream. basePathLength is the length of the zipped
     * folder's absolute path plus its separator, so "/x/wf/res/a.png" zipped from "/x/wf" is
     * stored as "res/a.png".
     */
    public static void zipDirectory(ZipOutputStream zipOutputStream, File folder, int basePathLength) throws IOException {
        File[] files = folder.listFiles();
        if (files == null) {
            return;
        }
        byte[] data = new byte[2048];
        for (File file : files) {
            if (file.isDirectory()) {
                zipDirectory(zipOutputStream, file, basePathLength);
                continue;
            }
            String entryName = file.getAbsolutePath().substring(basePathLength);
            ZipEntry entry = new ZipEntry(entryName);
            entry.setTime(file.lastModified());
            zipOutputStream.putNextEntry(entry);
            BufferedInputStream origin = new BufferedInputStream(new FileInputStream(file), 2048);
            try {
                int count;
                while ((count = origin.read(data, 0, 2048)) != -1) {
                    zipOutputStream.write(data, 0, count);
                }
            } finally {
                origin.close();
            }
            zipOutputStream.closeEntry();
        }
    }
}
