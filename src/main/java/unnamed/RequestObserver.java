package unnamed;

/**
 * Observer contract with an enabled check, start and finish callbacks per request, and listener
 * registration.
 */
public interface RequestObserver {
  boolean isEnabled();

  void onRequestStarted(BandCommand payload,  PacketRecord requestBuilder);

  void onRequestFinished(BandCommand payload,  PacketRecord requestBuilder);

  void register(ConfigPayload listener);
}
