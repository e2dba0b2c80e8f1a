/*
 * ActiveStateProvider that carries only an active flag and never supplies a list.
 */
package unnamed;

public final class EmptyState implements ActiveStateProvider {
    public final boolean active;

    public EmptyState(boolean active) {
        this.active = active;
    }

    /**
     * Always null here, so callers must check before using the result.
     */
    @Override
    public final AlwaysActiveState getList() {
        return null;
    }

    @Override
    public final boolean isActive() {
        return this.active;
    }

    /**
     * Prints "Empty{Active}" when active and "Empty{New}" otherwise.
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();

        builder.append("Empty{");
        builder.append(this.active ? "Active" : "New");
        builder.append('}');

        return builder.toString();
    }
}
