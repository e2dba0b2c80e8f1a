/*
 * Serializable object that is given an Android Context and later released.
 */
package unnamed;

import android.content.Context;

import java.io.Serializable;

public interface Refreshable4 extends Serializable {
    void attachContext(Context context);

    void release();
}
