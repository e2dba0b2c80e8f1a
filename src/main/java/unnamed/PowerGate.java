package unnamed;

/**
 * The condition that tile downloads wait on, as Downloader and ResourcePipeline hold it. The one
 * implementation is DefaultDownloadPolicy, which both cast it to before asking isAllowed().
 */
public interface PowerGate {
}
