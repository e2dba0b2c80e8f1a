package unnamed;

/**
 * One range of a GEMF file: the tiles of one zoom level from xMin..xMax and yMin..yMax, whose
 * index entries start at offset in the first file.
 */
public final class GemfRange {
    public Integer zoom;
    public Integer xMin;
    public Integer xMax;
    public Integer yMin;
    public Integer yMax;
    public Long offset;
}
