package unnamed;

import java.util.List;

/**
 * One piece of a query's WHERE clause. toString gives the JSON form that a query travels in to
 * the data provider; appendStatement writes the SQL form, with each value as a parameter.
 */
public abstract class WhereElement {

    public abstract void appendStatement(StringBuilder sql, List<String> args);
}
