/*
 * Base class whose defaults report inactive and reject any slope array.
 */
package unnamed;

public abstract class SlopeFilter {

  public boolean isActive() {
    return false;
  }

  public boolean accepts(int[] slopes) {
    return false;
  }
}
