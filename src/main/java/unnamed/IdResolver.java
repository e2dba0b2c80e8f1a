/*
 * Declares a single call that maps a Context to an integer id.
 */
package unnamed;

import android.content.Context;

public interface IdResolver {
  int resolveId(Context context);
}
