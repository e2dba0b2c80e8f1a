package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;

/**
 * A GEMF tile archive: the given file and its part files (name-1, name-2, ...), with the ranges
 * that its header lists. The header holds the version, the tile size, the sources (index, name
 * length, name) and the ranges (zoom, x and y bounds, source index, index offset).
 */
public final class GemfFile {
    public final String location;
    public final ArrayList<RandomAccessFile> files = new ArrayList<>();
    public final ArrayList<String> fileNames = new ArrayList<>();
    public final ArrayList<Long> fileSizes = new ArrayList<>();
    public final ArrayList<GemfRange> rangeList = new ArrayList<>();

    public GemfFile(File file) throws IOException {
        this.location = file.getAbsolutePath();
        File part = file;
        int partIndex = 0;
        while (part.exists()) {
            this.files.add(new RandomAccessFile(part, "r"));
            this.fileNames.add(part.getPath());
            this.fileSizes.add(part.length());
            partIndex++;
            part = new File(this.location + "-" + partIndex);
        }
        if (this.files.isEmpty()) {
            throw new IOException("GEMF file not found: " + this.location);
        }
        readHeader(this.files.get(0));
    }

    private void readHeader(RandomAccessFile input) throws IOException {
        input.seek(0);
        input.readInt(); // version
        input.readInt(); // tile size
        int sourceCount = input.readInt();
        for (int i = 0; i < sourceCount; i++) {
            input.readInt(); // source index
            int nameLength = input.readInt();
            input.skipBytes(nameLength);
        }
        int rangeCount = input.readInt();
        for (int i = 0; i < rangeCount; i++) {
            GemfRange range = new GemfRange();
            range.zoom = input.readInt();
            range.xMin = input.readInt();
            range.xMax = input.readInt();
            range.yMin = input.readInt();
            range.yMax = input.readInt();
            input.readInt(); // source index
            range.offset = input.readLong();
            this.rangeList.add(range);
        }
    }
}
