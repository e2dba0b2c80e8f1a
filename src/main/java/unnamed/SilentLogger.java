/*
 * A TextHandler that discards everything: handleText and the three private log methods are empty,
 * and handleText does not consult level.
 */
package unnamed;

public final class SilentLogger extends TextHandler {
    public final int level;
    public SilentLogger(int level) {
      this.level = level;
    }

    private void logDebug(String text) {
    }

    private void logInfo(String text) {
    }

    private void logWarn(String text) {
    }

    @Override
    public void handleText(String text) {
        // Text is discarded at every level.
    }
}
