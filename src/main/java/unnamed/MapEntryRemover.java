/*
 * Runnable that ends a chunked transfer only if it is still the one this task was created for.
 * Kind 0 works against a ChunkTransferManager and finishes the session stored under the command
 * byte; kind 1 works against a ChunkedTransferHandler and finishes its pending transfer. Each
 * check and finish happen while holding the handler's monitor.
 */
package unnamed;

public final class MapEntryRemover implements Runnable {
    public final int kind;
    public final byte command;
    public final TransferRequest request;
    public final BaseBleHandler handler;

    public MapEntryRemover(ChunkTransferManager chunkTransferManager, byte b, TransferRequest transferRequest) {
        this.kind = 0;
        this.command = b;
        this.request = transferRequest;
        this.handler = chunkTransferManager;
    }

    @Override
    public final void run() {
        int i = this.kind;
        if (i != 0) {
            ChunkedTransferHandler chunkedTransferHandler = (ChunkedTransferHandler) this.handler;
            synchronized (chunkedTransferHandler) {
                ChunkedTransferHandler chunkedTransferHandler2 = (ChunkedTransferHandler) this.handler;
                // Requests are compared by identity and the last command must match, so a newer
                // transfer that replaced this one is left alone.
                if (chunkedTransferHandler2.pendingTransfer == this.request && ((int) chunkedTransferHandler2.lastCommand) == ((int) this.command)) {
                    chunkedTransferHandler2.finishTransfer(false);
                }
            }
        } else {
            synchronized (((ChunkTransferManager) this.handler)) {
                // Only the session still mapped to this exact request object is finished; a later
                // request stored under the same command is kept.
                if (((ChunkTransferManager) this.handler).sessions.get(this.command) == this.request) {
                    ((ChunkTransferManager) this.handler).finishSession(this.command, false);
                }
            }
        }
    }

    public MapEntryRemover(ChunkedTransferHandler chunkedTransferHandler, TransferRequest transferRequest, byte b) {
        this.kind = 1;
        this.request = transferRequest;
        this.command = b;
        this.handler = chunkedTransferHandler;
    }
}
