/*
 * Class with only a no-argument constructor and no fields, so its instances carry no state.
 */
package unnamed;

import java.util.HashMap;

public class ConfigStore {
    public ConfigStore() {
        new HashMap();
    }
}
