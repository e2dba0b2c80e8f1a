package unnamed;

import android.os.Bundle;

/**
 * A content-provider call that ContentProviderDB runs at once (call) or on a thread that
 * broadcasts the result (TaskRunnable5, toBundle). The tasks write their work under one of the
 * names call, query, compute or i; each name answers through the others, so a task overrides
 * exactly one of them.
 */
public abstract class BlockTableK {
    /**
     * Header names that an HTTP request builder may not set through its generic header call
     * (HeadersCodec.addHeader checks them, ignoring case): the engine sets them itself.
     */
    public static final String[] reservedHeaders = {"Content-Length", "Content-Type", "Transfer-Encoding", "Upgrade"};

    public Bundle call() {
        return query();
    }

    public Bundle query() {
        return compute();
    }

    public Bundle compute() {
        return i();
    }

    public Bundle i() {
        return call();
    }

    public final Bundle toBundle() {
        return call();
    }
}
