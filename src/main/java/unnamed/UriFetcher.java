/*
 * Outgoing content whose body is read from a URI. loadData opens a stream on the URI's URL and
 * starts a writer coroutine on the IO dispatcher that copies the stream into a channel, which it
 * returns at once. The URL constructors convert to a URI first, and the mask constructors can
 * derive the content type from the path.
 */
package unnamed;

import java.io.InputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class UriFetcher extends OutgoingContent.ReadChannelContent {
    public final URI uri;
    public final ContentType contentType;

    @Override
    public final ContentType getContentType() {
        return this.contentType;
    }

    @Override
    public final CombinedListener loadData() {
        try {
            // The stream opens here, on the calling thread, before the writer starts, so a failure
            // to open surfaces from loadData rather than from the channel.
            InputStream stream = uri.toURL().openStream();
            StreamOptions charset = EmptyHolder2.INSTANCE;
            DispatcherHolder ioDispatcher = AppDispatchers.IO;
            ReaderSource readerSource = new ReaderSource(stream, charset, null);
            DeferredCoroutine writerJob = DocumentQueryUtils.launchWriter(DispatcherHolder3.INSTANCE, ioDispatcher, true, readerSource);
            return writerJob.channel;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public UriFetcher(URI uri, ContentType contentType) {
        super();
        this.uri = uri;
        this.contentType = contentType;
    }

    /**
     * When bit 2 of defaultsMask is set, the given contentType is ignored and one is chosen from
     * the URI path; the marker is not used.
     */
    public UriFetcher(URI uri, ContentType contentType, int defaultsMask, DefaultConstructorMarker marker) {
        this(uri, (defaultsMask & 2) != 0
                ? FileContentTypes.defaultForFilePath(ContentType.Companion, uri.getPath())
                : contentType);
    }

    public UriFetcher(URL url, ContentType contentType) throws URISyntaxException {
        this(url.toURI(), contentType);
    }

    public UriFetcher(URL url, ContentType contentType, int defaultsMask, DefaultConstructorMarker marker) throws URISyntaxException {
        this(url, (defaultsMask & 2) != 0
                ? FileContentTypes.defaultForFilePath(ContentType.Companion, url.getPath())
                : contentType);
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
