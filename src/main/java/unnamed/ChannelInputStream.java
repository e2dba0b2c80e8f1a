/*
 * Presents a BytePipe as a blocking InputStream. All reads and close are synchronized on the
 * stream and delegate to the pipe, which is created with this stream and the given FutureOwner.
 * Closing notifies the worker source, then cancels and resumes the pipe so it stops. available
 * reports the source's version value.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.CancellationException;

public final class ChannelInputStream extends InputStream {
    public final BytePipe pipe;
    public final WorkerCallbacks source;
    public byte[] singleByteBuffer;

    public ChannelInputStream(FutureOwner futureOwner, WorkerCallbacks workerCallbacks) {
        workerCallbacks.getClass();
        this.source = workerCallbacks;
        this.pipe = new BytePipe(this, futureOwner);
    }

    @Override
    public final int available() {
        // Returns source.getVersion() directly; it is not a count of bytes buffered in the pipe.
        return this.source.getVersion();
    }

    @Override
    public final synchronized void close() throws IOException {
        super.close();
        WorkerCallbacks workerCallbacks = this.source;
        workerCallbacks.getClass();
        workerCallbacks.isRetryable(null);
        BytePipe bytePipe = this.pipe;
        Cancelable cancelable = bytePipe.cancelable;
        if (cancelable != null) {
            cancelable.dispose();
        }
        CancellableContinuation cancellableContinuation = bytePipe.continuation;
        CancellationException cancellationException = new CancellationException("Stream closed");
        int i = Result3.ZERO;
        cancellableContinuation.resumeWith(new ThrowableWrapper(cancellationException));
    }

    @Override
    public final synchronized int read() {
        int i;
        byte[] bArr = this.singleByteBuffer;
        if (bArr == null) {
            bArr = new byte[1];
            this.singleByteBuffer = bArr;
        }
        i = this.pipe.readInto(0, 1, bArr);
        if (i != -1) {
            if (i == 1) {
                i = bArr[0] & 255;
            } else {
                throw new IllegalStateException(("rc should be 1 or -1 but got " + i).toString());
            }
        }
        return i;
    }

    @Override
    public final synchronized int read(byte[] bArr, int i, int i2) {
        // The pipe takes offset, then length, then buffer, which is a different order from
        // InputStream's parameters.
        return this.pipe.readInto(i, i2, bArr);
    }
}
