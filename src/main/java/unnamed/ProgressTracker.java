package unnamed;

/**
 * The download helper that each Downloader creates and keeps. Nothing reads it: the loader task
 * (DownloaderLoaderTask) fetches through ImageFetcher.fetchImage, so it holds no state.
 */
public final class ProgressTracker {
}
