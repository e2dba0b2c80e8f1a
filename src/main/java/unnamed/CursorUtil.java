package unnamed;

import java.util.ArrayList;

/**
 * Column lookups on a prepared statement's result.
 */
public final class CursorUtil {

    /**
     * Index of the named result column. A name written in backticks is found too. A missing
     * column throws, listing the columns there are.
     */
    public static int requireColumnIndex(ResultRowCursor statement, String name) {
        int count = statement.getColumnCount();
        for (int i = 0; i < count; i++) {
            if (name.equals(statement.getColumnName(i))) {
                return i;
            }
        }
        String quoted = "`" + name + "`";
        for (int i = 0; i < count; i++) {
            if (quoted.equals(statement.getColumnName(i))) {
                return i;
            }
        }
        ArrayList<String> columns = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            columns.add(statement.getColumnName(i));
        }
        throw new IllegalArgumentException("Column '" + name + "' does not exist. Available columns: " + columns);
    }
}
