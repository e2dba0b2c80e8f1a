/*
 * Contract for objects that return their state packed into an Android `Bundle`.
 */
package unnamed;

import android.os.Bundle;

public interface StateSaver2 {
    Bundle saveState();
}
