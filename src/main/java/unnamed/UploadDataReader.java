/*
 * Deferred action over a Netty FileUpload. Mode 0 reads the upload's content into a packet, and
 * any other mode deletes the upload and returns Unit. Any Throwable, checked ones included, leaves
 * unwrapped through rethrow.
 */
package unnamed;

import io.netty.handler.codec.http.multipart.FileUpload;

import java.io.File;
import java.io.FileInputStream;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class UploadDataReader extends Lambda implements ValueSupplier {
    public final int mode;
    public final FileUpload upload;

    public UploadDataReader(final FileUpload upload, final int i) {
        this.mode = i;
        this.upload = upload;
        super(0);
    }

    @Override
    public final Object getValue2() {
        try {
            switch (this.mode) {
                case 0: {
                    ReadPacket packet;
                    // An in-memory upload is copied into a new packet builder; an upload kept on
                    // disk is read from its file instead.
                    if (this.upload.isInMemory()) {
                        final PacketBuilder builder = CopyConfig.defaultConfig();
                        try {
                            final byte[] value = this.upload.get();
                            builder.writeBytes(0, value.length, value);
                            packet = builder.build();
                        } catch (Throwable e) {
                            // If copying fails, the builder is released before the error is
                            // rethrown, so a half-built packet is not left holding its buffer.
                            builder.release();
                            throw e;
                        }
                    } else {
                        final File file = this.upload.getFile();
                        packet = DbExecutor.readStream(new FileInputStream(file));
                    }
                    return packet;
                }
                default: {
                    this.upload.delete();
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
