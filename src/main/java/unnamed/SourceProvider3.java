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
}
