package unnamed;

// The end listener that a finished spring animation (ActionRunnable2 kind 1) calls; nothing in the
// checkout adds an end listener to those animations, so the call has nothing to notify.
public final class PrintWriterJsonSink {

    public static void notifyEnd() {
    }
}
