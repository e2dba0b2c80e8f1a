/*
 * Stores the request options given at construction, starts an empty raw item list, and leaves a
 * messenger and loader listener for callers to set.
 */
package unnamed;

import android.os.Messenger;

import java.util.ArrayList;

public abstract class AbstractMessengerSession implements MessengerSession {
  public final RequestInput options;

  public final ArrayList items;

  public Messenger messenger;

  public MediaItemLoader listener;

  public AbstractMessengerSession(final RequestInput options) {
    this.options = options;
    this.items = new ArrayList();
  }
}
