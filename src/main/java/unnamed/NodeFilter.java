/*
 * Filter that an ObjectRecycler drives. canRecycle is asked about each object, onRecycle is
 * notified, and createInstance yields the collected answer. Mode 0 latches whether any object
 * matched, mode 1 keeps the first accepted object, and other modes map a resolved name to a
 * NodeVisibility. In every mode canRecycle returns true only while no answer has been recorded.
 */
package unnamed;

import java.io.Serializable;

/**
 * mode selects the behaviour and what the fields hold. Mode 0 uses a boolean[] and a
 * Function1, mode 1 a ValueBox and a Function1, and any other mode a ValueBox and a String
 * name.
 */
public final class NodeFilter extends ObjectRecycler {
    public final int mode;
    public final Serializable holder;
    public final Object argument;

    public NodeFilter(Object argument, Serializable holder, int value) {
        mode = value;
        this.argument = argument;
        this.holder = holder;
    }

    @Override // unnamed.ObjectRecycler
    public final boolean canRecycle(Object obj) {
        switch (mode) {
            case 0:
                boolean[] zArr = (boolean[]) this.holder;
                // The flag only moves from false to true. For objects a, b, c where only b
                // matches, the calls return true, false, false, and the flag never resets.
                if (((Boolean) ((Function1) argument).invoke(obj)).booleanValue()) {
                    zArr[0] = true;
                }
                return !zArr[0];
            case 1:
                ((TypeWithArguments) obj).getClass();
                return ((ValueBox) this.holder).value == null;
            default:
                ActivitySession s = (ActivitySession) obj;
                ValueBox valueBox = (ValueBox) this.holder;
                s.getClass();
                // The sets are checked in the order hidden, visible, dropped, so a name in several
                // sets takes the first match. A name in none of them leaves the box unchanged, and
                // canRecycle keeps returning true.
                String fieldName = SignatureNames.resolveName(s, (String) argument);
                if (VisibilityRules.hiddenNames.contains(fieldName)) {
                    valueBox.value = NodeVisibility.HIDDEN;
                } else if (VisibilityRules.visibleNames.contains(fieldName)) {
                    valueBox.value = NodeVisibility.VISIBLE;
                } else if (VisibilityRules.droppedNames.contains(fieldName)) {
                    valueBox.value = NodeVisibility.DROP;
                }
                return valueBox.value == null;
        }
    }

    @Override // unnamed.ObjectRecycler
    public final Object createInstance() {
        switch (mode) {
            case 0:
                // The latched flag is returned autoboxed as a Boolean.
                return ((boolean[]) holder)[0];
            case 1:
                return (TypeWithArguments) ((ValueBox) holder).value;
            default:
                NodeVisibility visibility = (NodeVisibility) ((ValueBox) holder).value;
                // When no decision was reached, NOT_CONSIDERED is returned instead of null.
                return visibility == null ? NodeVisibility.NOT_CONSIDERED : visibility;
        }
    }

    /**
     * This constructor always selects mode 1.
     */
    public NodeFilter(ValueBox valueBox, Function1 function1) {
        mode = 1;
        this.holder = valueBox;
        this.argument = function1;
    }

    @Override // unnamed.ObjectRecycler
    public void onRecycle(Object obj) {
        switch (mode) {
            case 1:
                TypeWithArguments typeWithArguments = (TypeWithArguments) obj;
                typeWithArguments.getClass();
                ValueBox valueBox = (ValueBox) this.holder;
                // Only the first object the predicate accepts is stored; later matches leave the
                // box untouched.
                if (valueBox.value == null && ((Boolean) ((Function1) argument).invoke(typeWithArguments)).booleanValue()) {
                    valueBox.value = typeWithArguments;
                    return;
                }
                return;
            // Mode 0 and the name-resolving mode ignore this notification.
            default:
                return;
        }
    }
}
