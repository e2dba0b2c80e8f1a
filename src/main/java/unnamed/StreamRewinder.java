package unnamed;

import java.io.IOException;

/**
 * Hands out a stream that can be read again from its start (StreamSource3 over an image's input
 * stream), and lets its buffer go once decoding is done. It stood under the name Source, which
 * the reflection code uses for a Java class seen through reflection.
 */
public interface StreamRewinder {
    /**
     * The stream, rewound to where it started.
     */
    Object getStream() throws IOException;

    void release();
}
