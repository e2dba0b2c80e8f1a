/*
 * Request body that streams bytes from source.buffer into the HTTP sink one at a time, labelled
 * application/octet-stream. It flushes every 80 bytes and stops at the first IOException from
 * either the read or the write.
 */
package unnamed;

import java.io.IOException;

import okhttp3.MediaType;
import okio.BufferedSink;

public final class StreamingRequestBody extends RequestBody2 {
    public final ByteSource source;
    public int bufferLimit = 2000;
    public StreamingRequestBody(ByteSource source) {
        this.source = source;
    }

    @Override
    public final MediaType contentType() {
        try {
            // Falls back to no content type if the media type string is rejected.
            return MediaType.Companion.get("application/octet-stream");
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    @Override
    public final void writeTo(BufferedSink sink2) {
        int pos= 0;
        // Copies the source byte by byte until reading fails
        while (true) {
            try {
                byte val = this.source.buffer.readByte();

                sink2.write(new byte[]{val});
                pos++;
                // Flushes after every 80th byte, that is at bytes 80, 160, 240 and so on.
                if (pos % 80 == 0) {
                    sink2.flush();
                }
                // bufferLimit only tracks the count: it rises by 2000 each time pos passes it, so
                // after byte 2001 it is 4000.
                if (pos>bufferLimit) {
                    bufferLimit += 2000;
                }


            } catch (IOException exception) {
                // Any IOException ends the copy; it is printed, not rethrown, so the caller sees a
                // normal return.
                exception.printStackTrace();
                break;
            }
        }
    }
}
