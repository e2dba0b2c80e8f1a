/*
 * Describes a StateKeys for display. toString prints the StateKeys and then the key set of the map
 * read from its states under the first listed property.
 */
package unnamed;

import java.util.Map;

public final class StateKeysDescriptor implements Origin {

    public final StateKeys stateKeys;

    public StateKeysDescriptor(StateKeys stateKeys) {
        // getClass() makes a null argument fail here with a NullPointerException instead of later
        // inside toString.
        stateKeys.getClass();
        this.stateKeys = stateKeys;
    }

    @Override
    public final String toString() {
        StateKeys stateKeys = this.stateKeys;
        return stateKeys + ": " + ((Map) DocumentQueryUtils.getProperty(stateKeys.states, StateKeys.PROPERTIES[0])).keySet();
    }
}
