package unnamed;

/**
 * Five accessors, one per source type, with no ordering rule between calls.
 */
public interface SourceProvider3 {
    ChannelConstants getFirstSource();

    KeyProvider2 getSecondSource();

    RequestInfo getThirdSource();

    WorkerCallbacks getFourthSource();

    HttpExchange getFifthSource();

    /** The call's own name for the fifth source. */
    default HttpExchange getContext() {
        return getFifthSource();
    }

    /** The call's own name for the third source. */
    default RequestInfo getLocalInfo() {
        return getThirdSource();
    }
}
