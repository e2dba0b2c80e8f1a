/*
 * Immutable named data series carrying a display colour, priority, scale and offset, plus lists of
 * segments and points. DataField's getters are answered from these fields.
 */
package unnamed;

import java.util.ArrayList;

public class RouteData extends DataField {
    public final String name;

    public final int colour;
    public final int priority;
    public final double scale;
    public final double offset;

    /**
     * desc, reportable and uipos are accepted but not stored; both lists start empty.
     */
    public RouteData(String name, int colour, int priority, double scale, double offset, String desc, boolean reportable, int uipos)
    {
        this.name = name;
        this.colour = colour;
        this.priority = priority;
        this.scale = scale;
        this.offset = offset;
        segments = new ArrayList();
        points = new ArrayList();
    }

    /**
     * A null source yields defaults (name "unknown", colour 0xFF, scale 1, offset 0, empty lists);
     * otherwise the segment and point lists are shared with the source rather than copied, so
     * changes through one object show in the other.
     */
    public RouteData(RouteData other){

        super(other);

        if (other==null){
            name = "unknown";
            colour = 0xFF;
            priority = 0;
            scale = 1;
            offset = 0;
            values = new ArrayList();
            segments = new ArrayList();
            points = new ArrayList();
        }
        else{
            name = other.name;
            colour = other.colour;
            priority = other.priority;
            scale = other.scale;
            offset = other.offset;
            segments = other.segments;
            points = other.points;
        }
    }

    @Override
    public final String getName() {
        return name;
    }

    @Override
    public final double getScale() {
        return scale;
    }
    @Override
    public final double getOffset() {
        return offset;
    }

    @Override
    public final int getType() {
        // The type reported to DataField is the priority value.
        return priority;
    }

    public final ArrayList segments;

    public final ArrayList points;

    /**
     * Returns null for an index outside 0..points.size()-1 instead of throwing, so index 3 on a
     * three-element list gives null; elements are cast to TriggerRule, so the list must hold only
     * those.
     */
    public final TriggerRule getSegment(int i) {
        if (i < 0 || i >= points.size())
            return null;

        return (TriggerRule) points.get(i);
    }
}
