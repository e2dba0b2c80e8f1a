package unnamed;

/**
 * A query that a DatabaseConnection runs: its SQL text and the values bound to its placeholders.
 * Some statements name these getLabel and writeTo, so each pair answers under both names.
 */
public interface SqlStatement {
    default String getSql() {
        return getLabel();
    }

    default String getLabel() {
        return getSql();
    }

    default void bindTo(StatementBinder binder) {
        writeTo(binder);
    }

    default void writeTo(StatementBinder binder) {
        bindTo(binder);
    }
}
