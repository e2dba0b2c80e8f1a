package unnamed;

// Marks the protocol of the oldest bands, whose running sync is cancelled before the command queue is reset (ServiceActionTask 28); no protocol in the checkout is one.
public interface LegacyBandHandler {
}
