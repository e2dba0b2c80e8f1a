/*
 * Exposes a LeveledRecord's stored attributes through DataField: the record's kind as the type, a
 * name taken from one attribute's scaled value, and an offset and scale read from the store. The
 * name, offset and scale getters first check that both the store and the listener are present and
 * otherwise return a neutral value: null, 0 or 1.
 */
package unnamed;

public class TagValueReader extends DataField {

    /**
     * Shared with any copy made through the copy constructor.
     */
    public final LeveledRecord holder;

    public TagValueReader(AttributeSource model, RecordListener config) {
        super();
        this.holder = new LeveledRecord(model, config);
    }

    public TagValueReader(LeveledRecord holder) {
        this.holder = holder;
    }

    /**
     * Creates a copy that shares the record of {@code g}.
     */
    public TagValueReader(TagValueReader g) {
        super(g);
        this.holder = g.holder;
    }

    @Override
    public final int getType() {
        return holder.kind;
    }

    @Override
    public final String getName() {
        AttributeSource message = holder.store;
        if (message == null || holder.listener == null) {
            return null;
        }
        String appName = null;
        // The name comes from attribute 3; if that attribute's segment 65535 exists but does not
        // match the store, there is no name.
        RouteData trigger = message.findAttribute(3);
        if (trigger == null) {
            return null;
        }
        TriggerRule _device = trigger.getSegment(65535);
        if (_device != null && !_device.matches(message)) {
            return null;
        }
        TriggerRule segment = trigger.getSegment(65535);
        Object _value_ = trigger.getScaledValue(segment);
        // The default value is looked up by the segment's id when the segment exists, otherwise by
        // the attribute's type.
        int kind = (segment == null) ? (trigger.getType()) : (segment.id);
        // A value equal to the kind's default is treated as no name
        if (_value_ != null) {
            if (TagConstants.valueTable.get(kind).equals(_value_)) {
                return null;
            }
            appName = _value_.toString();
        }
        return appName;
    }


    @Override
    public final double getOffset() {
        if (holder.store == null || holder.listener == null || holder.store.getValue()==null || holder.store.getValue().equals(TagConstants.unsetValue)) {
            return 0;
        }
        // Narrowed to a byte, so only values from -128 to 127 come through unchanged.
        short offset = holder.store.getValue().byteValue();
        return offset;
    }

    @Override
    public final double getScale() {
        // The scale comes from the short at index 6; a missing value, or one equal to
        // TagConstants.unsetCount, gives the identity scale 1.
        if (holder.store == null || holder.listener == null || holder.store.getShort(6) == null || holder.store.getShort(6).equals(TagConstants.unsetCount)) {
            return 1;
        }
        short x8 = holder.store.getShort(6).shortValue();
        return x8;
    }
}
