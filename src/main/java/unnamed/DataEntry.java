package unnamed;

/**
 * One dex file's entry of a loaded startup profile, as AssetFileLoader keeps them once read.
 */
public final class DataEntry {
}
