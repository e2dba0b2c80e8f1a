package unnamed;

/**
 * A task of the band protocol that waits for the band's feature answer (BandDataHandler
 * bandFeatures): the protocol runs it on its handler once the answer is due.
 */
public interface CommandListener extends Runnable {
}
