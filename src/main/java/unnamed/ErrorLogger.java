package unnamed;

import java.nio.ByteBuffer;

/**
 * Static helpers shared by several callers. The ByteBuffer ones search for and copy around a
 * delimiter; none of them moves the position of the buffer it searches.
 */
public abstract class ErrorLogger {
    /**
     * Offset from the buffer's position of the first place where sub starts, also when only the
     * start of sub fits before the limit; -1 when there is none.
     */
    public static int indexOfPartial(ByteBuffer buffer, ByteBuffer sub) {
        int subPosition = sub.position();
        int subSize = sub.remaining();
        byte first = sub.get(subPosition);
        int limit = buffer.limit();
        outer:
        for (int index = buffer.position(); index < limit; index++) {
            if (buffer.get(index) == first) {
                for (int j = 1; j < subSize; j++) {
                    if (index + j == limit) {
                        break;
                    }
                    if (buffer.get(index + j) != sub.get(subPosition + j)) {
                        continue outer;
                    }
                }
                return index - buffer.position();
            }
        }
        return -1;
    }

    /**
     * Whether buffer starts with the bytes of prefix after its first prefixSkip, as far as buffer
     * holds them; false when there is nothing to compare.
     */
    public static boolean matchesAt(ByteBuffer buffer, ByteBuffer prefix, int prefixSkip) {
        int size = Math.min(buffer.remaining(), prefix.remaining() - prefixSkip);
        if (size <= 0) {
            return false;
        }
        int position = buffer.position();
        int prefixPosition = prefix.position() + prefixSkip;
        for (int i = 0; i < size; i++) {
            if (buffer.get(position + i) != prefix.get(prefixPosition + i)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Moves the bytes of src up to the index limit into dst, as many as dst has room for, and
     * gives their number.
     */
    public static int copyUntil(ByteBuffer dst, ByteBuffer src, int limit) {
        return copyCount(dst, src, limit - src.position());
    }

    /**
     * Moves at most count bytes of src into dst, as many as dst has room for, and gives their
     * number.
     */
    public static int copyCount(ByteBuffer dst, ByteBuffer src, int count) {
        int room = dst.remaining();
        int available = src.remaining();
        if (available <= room && available <= count) {
            dst.put(src);
            return available;
        }
        int size = Math.min(room, Math.min(available, count));
        for (int i = 0; i < size; i++) {
            dst.put(src.get());
        }
        return size;
    }

    /** Writes an uncaught exception to the logger at error level, with its stack trace. */
    /** The error's text with its stack trace, as printStackTrace writes it (MultiSupplier kind 11). */
    public static String formatError(Throwable error) {
        java.io.StringWriter writer = new java.io.StringWriter();
        error.printStackTrace(new java.io.PrintWriter(writer));
        return writer.toString();
    }

    public static void logException(org.slf4j.Logger logger, Throwable exception) {
        String message = exception.getMessage();
        logger.error(message != null ? message : exception.getClass().getName(), exception);
    }

    /** Rows that the last statement on this connection changed, read after a write. */
    public static int logError(SqlDatabase database) {
        ResultRowCursor statement = database.prepare("SELECT changes()");
        try {
            statement.step();
            return (int) statement.getLong(0);
        } finally {
            kotlin.jdk7.AutoCloseableKt.closeFinally(statement, null);
        }
    }

    /** The message's value of the extension, or null when the message does not hold it. */
    public static Object getExtensionOrNull(ExtendableMessage message, ValueDelegate extension) {
        return message.hasExtension(extension) ? message.getExtension(extension) : null;
    }

    /**
     * The bytes as text-format escapes: the usual backslash escapes, printable ASCII as is and any
     * other byte as three octal digits.
     */
    public static String escapeBytes(com.google.protobuf.ByteString input) {
        StringBuilder builder = new StringBuilder(input.size());
        for (int i = 0; i < input.size(); i++) {
            byte b = input.byteAt(i);
            switch (b) {
                case 0x07: builder.append("\\a"); break;
                case '\b': builder.append("\\b"); break;
                case '\f': builder.append("\\f"); break;
                case '\n': builder.append("\\n"); break;
                case '\r': builder.append("\\r"); break;
                case '\t': builder.append("\\t"); break;
                case 0x0b: builder.append("\\v"); break;
                case '\\': builder.append("\\\\"); break;
                case '\'': builder.append("\\\'"); break;
                case '"': builder.append("\\\""); break;
                default:
                    if (b >= 0x20 && b <= 0x7e) {
                        builder.append((char) b);
                    } else {
                        builder.append('\\');
                        builder.append((char) ('0' + ((b >>> 6) & 3)));
                        builder.append((char) ('0' + ((b >>> 3) & 7)));
                        builder.append((char) ('0' + (b & 7)));
                    }
                    break;
            }
        }
        return builder.toString();
    }

    /**
     * Walks the graph depth first from each start node, each node once: the handler decides
     * before a node's neighbours whether to go into them (canRecycle) and sees the node after them
     * (onRecycle); its createInstance gives the result.
     */
    public static Object search(java.util.Collection nodes, ItemsProvider neighbours, ObjectRecycler handler) {
        java.util.HashSet visited = new java.util.HashSet();
        for (Object node : nodes) {
            walk(node, neighbours, visited, handler);
        }
        return handler.createInstance();
    }

    private static void walk(Object node, ItemsProvider neighbours, java.util.HashSet visited, ObjectRecycler handler) {
        if (!visited.add(node) || !handler.canRecycle(node)) {
            return;
        }
        for (Object next : neighbours.getItems(node)) {
            walk(next, neighbours, visited, handler);
        }
        handler.onRecycle(node);
    }

    /** Whether the predicate holds for any node reachable from the start nodes (them included). */
    public static Boolean anyReachable(java.util.Collection nodes, ItemsProvider neighbours, final Function1 predicate) {
        final boolean[] found = new boolean[1];
        search(nodes, neighbours, new ObjectRecycler() {
            @Override
            public Object createInstance() {
                return Boolean.valueOf(found[0]);
            }

            @Override
            public boolean canRecycle(Object node) {
                if (((Boolean) predicate.invoke(node)).booleanValue()) {
                    found[0] = true;
                }
                return !found[0];
            }
        });
        return Boolean.valueOf(found[0]);
    }

    /**
     * Runs block with receiver in the caller's thread, with coroutine as its completion, and
     * completes coroutine with what it gives. It gives the suspension marker while the block or
     * the coroutine's children still run, throws the failure the coroutine ends with, and else its
     * final value.
     */
    public static Object startUndispatchedOrReturn(AbstractCoroutine coroutine, Object receiver, FoldOperation block) {
        Object result;
        try {
            TypeChecks.checkFunctionArity(2, block);
            result = block.invoke(receiver, coroutine);
        } catch (Throwable e) {
            result = new CompletedExceptionally(e, false);
        }
        if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        Object state = coroutine.makeCompletingOnce(result);
        if (state == JobStates.COMPLETING_WAITING_CHILDREN) {
            return kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        }
        if (state instanceof CompletedExceptionally) {
            throw ErrorLogger.<RuntimeException>sneakyThrow(((CompletedExceptionally) state).cause);
        }
        return state;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
