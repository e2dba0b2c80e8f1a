/*
 * Declares one method that returns a text string for an Android Context.
 */
package unnamed;

import android.content.Context;

public interface TextInfoProvider {

    String getTextInfo(Context context);

}
