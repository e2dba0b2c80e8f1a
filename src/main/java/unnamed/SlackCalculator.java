/*
 * Walks a graph of constraint anchors to find the smallest and largest offsets reachable from a
 * starting anchor. minSlack follows each target anchor owned by another widget, adding that
 * anchor's margin. When it reaches a widget's end anchor, it also continues from that widget's
 * start, after taking off the resolved size and then the start margin. maxSlack mirrors this,
 * going from start to end and adding the size. An anchor owned by a SentinelTask stops the walk
 * and returns the offset unchanged.
 */
package unnamed;

import java.util.ArrayList;

public final class SlackCalculator {
    public WidgetLayoutBase root;
    public ArrayList<ConstraintSystem> constraints;

    public static long minSlack(ConstraintAnchor2 constraintAnchor2, long j) {
        WidgetLayoutBase widgetLayoutBase = constraintAnchor2.owner;
        ArrayList<ConstraintSystem> arrayList = constraintAnchor2.targets;
        if (widgetLayoutBase instanceof SentinelTask) {
            return j;
        }
        int size = arrayList.size();
        long j2 = j;
        // The result begins at the incoming offset j, so it is never larger than j even when there
        // are no targets.
        for (int i = 0; i < size; i++) {
            ConstraintSystem constraintSystem = arrayList.get(i);
            if (constraintSystem instanceof ConstraintAnchor2) {
                ConstraintAnchor2 constraintAnchor22 = (ConstraintAnchor2) constraintSystem;
                // Targets on the same widget are skipped; the end-to-start step for the widget is
                // handled separately below.
                if (constraintAnchor22.owner != widgetLayoutBase) {
                    // Each target's margin is added to the incoming j, not to the running minimum,
                    // so every branch starts from the same offset.
                    j2 = Math.min(j2, minSlack(constraintAnchor22, constraintAnchor22.margin + j));
                }
            }
        }
        ConstraintAnchor2 constraintAnchor23 = widgetLayoutBase.end;
        ConstraintAnchor2 constraintAnchor24 = widgetLayoutBase.start;
        if (constraintAnchor2 == constraintAnchor23) {
            // Entering at the end anchor moves back by the widget's size. For example, j = 100
            // with size 30 continues from the start at 70, and a start margin of 5 adds 65 as a
            // candidate; the smallest value wins.
            long resolvedSize = j - widgetLayoutBase.getResolvedSize();
            return Math.min(Math.min(j2, minSlack(constraintAnchor24, resolvedSize)), resolvedSize - constraintAnchor24.margin);
        }
        return j2;
    }

    public static long maxSlack(ConstraintAnchor2 constraintAnchor2, long j) {
        WidgetLayoutBase widgetLayoutBase = constraintAnchor2.owner;
        ArrayList<ConstraintSystem> arrayList = constraintAnchor2.targets;
        if (widgetLayoutBase instanceof SentinelTask) {
            return j;
        }
        int size = arrayList.size();
        long j2 = j;
        // Mirror of the minSlack loop, keeping the largest result, which is never below j.
        for (int i = 0; i < size; i++) {
            ConstraintSystem constraintSystem = arrayList.get(i);
            if (constraintSystem instanceof ConstraintAnchor2) {
                ConstraintAnchor2 constraintAnchor22 = (ConstraintAnchor2) constraintSystem;
                if (constraintAnchor22.owner != widgetLayoutBase) {
                    j2 = Math.max(j2, maxSlack(constraintAnchor22, constraintAnchor22.margin + j));
                }
            }
        }
        ConstraintAnchor2 constraintAnchor23 = widgetLayoutBase.start;
        ConstraintAnchor2 constraintAnchor24 = widgetLayoutBase.end;
        if (constraintAnchor2 == constraintAnchor23) {
            // Entering at the start anchor moves forward by the size. For example, j = 10 with
            // size 40 continues from the end at 50, and an end margin of 5 adds 45 as a candidate;
            // the largest value wins.
            long resolvedSize = j + widgetLayoutBase.getResolvedSize();
            return Math.max(Math.max(j2, maxSlack(constraintAnchor24, resolvedSize)), resolvedSize - constraintAnchor24.margin);
        }
        return j2;
    }
}
