/*
 * Continuation frame for a suspending file copy run by SuspendOwner. Its fields keep the source
 * path, destination, streams, channel, buffer, file and any caught errors across suspension
 * points, and each resume stores the value, sets the sign bit of state and re-enters owner.run
 * with this frame.
 */
package unnamed;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

public final class FileCopyContinuation extends InterceptedContinuation {
    public Object result;
    public int state;
    public String sourcePath;
    public SuspendOwner copyState;
    public HeaderTable table;
    public Closeable destination;
    public Closeable input;
    public Throwable inputError;
    public CopySource source;
    public Throwable destinationError;

    public Transfer.Entry entry;
    public FileChannel channel;
    public ByteBuffer buffer;
    public FileOutputStream stream;
    public File file;

    public FileCopyContinuation(SuspendOwner owner, InterceptedContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    public final SuspendOwner owner;

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // mark the call as resumed
        this.state |= Integer.MIN_VALUE;
        // The value returned by run is handed back unchanged to whoever resumed the frame.
        return this.owner.run(null, this);
    }
}
