/*
 * Callback pair that queries entries from one or three HashMap parameter sets into a
 * StatementSink.
 */
package unnamed;

import java.util.HashMap;

public interface EntryQueryCallback {
    void queryEntries(HashMap userParameters, final StatementSink dataBuffer);
    void queryMultiEntries(HashMap userParameters0, HashMap userParameters1, HashMap userParameters2, final StatementSink dataBuffer);
}
