package unnamed;

/**
 * Process-wide cache of a package check made once: audioPlayerState is -1 until the music player
 * package has been looked up, then 1 when it is installed and 0 when it is not.
 */
public final class PackageCheckCache {
    public static PackageCheckCache instance;

    public int audioPlayerState;
}
