/*
 * Okio async timeout that enforces deadlines on a socket by closing it when time runs out. It also
 * builds the SocketTimeoutException reported to callers.
 */
package unnamed;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class SocketTimeout extends okio.AsyncTimeout {
    public final Socket socket;

    public SocketTimeout(Socket socket) {
        super();
        // getClass() is a null check, so a null socket fails here.
        socket.getClass();
        this.socket = socket;
    }


    @Override
    public final void timedOut() {
        Socket socket = this.socket;
        try {
            // Closing the socket makes any read or write blocked on it fail, which ends the
            // stalled operation. Ordinary exceptions from close are only logged at WARNING.
            socket.close();
        } catch (Exception e) {
            Logger.getLogger("okio.Okio").log(Level.WARNING, "Failed to close timed out socket " + socket, (Throwable) e);
        } catch (AssertionError e2) {
            Logger logger = Logger.getLogger("okio.Okio");
            // An AssertionError is tolerated only when it has a cause and its message contains
            // "getsockname failed" (case-sensitive). Every other one is rethrown.
            if (e2.getCause() == null) {
                throw e2;
            }
            String message = e2.getMessage();
            if (!(message != null ? kotlin.text.StringsKt.contains(message, "getsockname failed", false) : false)) {
                throw e2;
            }
            Logger.getLogger("okio.Okio").log(Level.WARNING, "Failed to close timed out socket " + socket, (Throwable) e2);
        }
    }

    public final IOException newTimeoutException(IOException iOException) {
        SocketTimeoutException socketTimeoutException = new SocketTimeoutException("timeout");
        // A null cause gives a bare timeout exception; otherwise the original error is kept as its
        // cause.
        if (iOException != null) {
            socketTimeoutException.initCause(iOException);
        }
        return socketTimeoutException;
    }
}
