/*
 * Rule with an id, a threshold, listeners and a list of expected attribute values; matches checks
 * those expectations against an attribute collection.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class TriggerRule {

    public final ArrayList entries;
    public final double threshold;
    public final ArrayList listeners;
    public final int id;

    public TriggerRule(String text, int id, double threshold) {
        super();
        this.id = id;
        this.threshold = threshold;
        this.entries = new ArrayList();
        this.listeners = new ArrayList();
    }
    
    public final void addListener(StringTableProvider dataListener) {
        this.listeners.add(dataListener);
    }

    /**
     * Each call appends a new entry, so the same attribute id can be expected with several values.
     */
    public final void addEntry(int id, long ordinal) {
        MetricEntry measurementValue = new MetricEntry();
        measurementValue.attributeId = id;
        measurementValue.expectedValue = ordinal;
        this.entries.add(measurementValue);
    }
    
    /**
     * Entries are combined with OR: the first attribute whose scaled value, as a long, equals its
     * expected value returns true; missing attributes and null values are skipped, and an empty
     * list gives false.
     */
    public final boolean matches(AttributeCollection reader) {
        Iterator<MetricEntry> it = this.entries.iterator();
        while (it.hasNext()) {
            MetricEntry entry = it.next();
            RouteData attribute = reader.findAttribute(entry.attributeId);
            if (attribute != null) {
                Object value = attribute.getScaledValue(attribute.getSegment(65535));
                Long valueLong = null;
                if (value != null) {
                    valueLong = ((Number) value).longValue();
                }

                if (valueLong != null && valueLong.longValue() == entry.expectedValue) {
                    return true;
                }
            }
        }
        return false;
    }

}
