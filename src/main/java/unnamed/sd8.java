package unnamed;

import java.io.ObjectOutput;
import java.io.Serializable;
import java.time.zone.ZoneRules;

/**
 * A time-zone id of the date-time copy; ResourceRef is the region id built on it. getId gives the
 * id, k the zone's rules, and l writes the id's serialized form.
 */
public abstract class sd8 implements Serializable {
    public abstract String getId();

    public abstract ZoneRules k();

    public abstract void l(ObjectOutput out);
}
