package unnamed;

public final class Phase {
    public final String name;

    public Phase(String name) {
        this.name = name;
    }

    /**
     * A phase known by its identity alone, as the routing events are.
     */
    public Phase() {
        this("");
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();

        // Renders as Phase('init') for the name init; a null name prints as Phase('null').
        builder.append("Phase('");
        builder.append(this.name);
        builder.append("')");

        return builder.toString();
    }
}
