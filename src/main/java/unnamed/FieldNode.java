/*
 * Keeps the name and position of one nesting level while structured input is processed, chained to
 * its parent. Each level owns at most one child, which is created on first use and reset on later
 * use, so only one chain of live levels exists at a time. An optional FieldState on the same
 * source is handed to each child level and is used to reject a repeated field name within one
 * level.
 */
package unnamed;

import java.io.Closeable;

public final class FieldNode extends ParseContextBase {
    public String name;

    public final FieldNode parent;
    public FieldNode child;

    public final FieldState state;

    public int startIndex;
    public int endIndex;

    public FieldNode(FieldNode parent, FieldState state,
                         int type, int startIndex, int endIndex) {
        this.parent = parent;
        this.state = state;
        this.type = type;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        // Starts at -1; both child factories restore -1 when they reuse a context.
        index = -1;
    }

    // The child context is created once and reset on reuse.
    public final FieldNode createChildArray(int startIndex, int endIndex) {
        // Reusing the child means a caller still holding the earlier child sees it change, so one
        // child must be finished before a sibling is opened.
        FieldNode ctxt = child;
        if (ctxt == null) {
            child = ctxt = new FieldNode(this,
                    (state == null) ? null : new FieldState(state.source),
                    1, startIndex, endIndex);
            return ctxt;
        }
        ctxt.type = 1;
        ctxt.index = -1;
        ctxt.startIndex = startIndex;
        ctxt.endIndex = endIndex;
        ctxt.name = null;
        // The child state's entries are cleared so nothing recorded during the previous use
        // carries over into the new level.
        FieldState childState = ctxt.state;
        if (childState != null) {
            childState.first = null;
            childState.second = null;
            childState.others = null;
        }
        return ctxt;
    }

    /**
     * Same as createChildArray, but the child is marked with type 2.
     */
    public final FieldNode createChildObject(int startIndex, int endIndex) {
        FieldNode ctxt = child;
        if (ctxt == null) {
            child = ctxt = new FieldNode(this,
                    (state == null) ? null : new FieldState(state.source),
                    2, startIndex, endIndex);
            return ctxt;
        }
        ctxt.type = 2;
        ctxt.index = -1;
        ctxt.startIndex = startIndex;
        ctxt.endIndex = endIndex;
        ctxt.name = null;
        FieldState childState = ctxt.state;
        if (childState != null) {
            childState.first = null;
            childState.second = null;
            childState.others = null;
        }
        return ctxt;
    }

    @Override
    public final String currentName() {
        return name;
    }

    public final void writeFieldName(String name) {
        try {
            // The name is stored before the check, so currentName returns the rejected name when
            // the duplicate error is thrown.
            this.name = name;
            FieldState state = this.state;
            if (state != null && state.isDuplicate(name)) {
                Closeable source = state.source;
                // The parser is attached only when the source is a parser; otherwise the
                // exception carries null.
                throw new RequestException(source instanceof ErrorSource ? (ErrorSource) source : null,
                        "Duplicate field '" + name + "'");
            }
        } catch (Throwable thrown) {
            // Rethrows whatever was caught unchanged, including RequestException, without wrapping
            // it.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
