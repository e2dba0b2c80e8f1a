/*
 * Builds a SQL SELECT over one model table and runs it only when a query call is made. Conditions,
 * joins and sort keys are collected in whereList and orderList, with an optional limit and offset.
 * Every comparison helper ends in where(field, modifier, value), which appends one WhereCondition.
 * Joins and parentheses are separate WhereRaw entries, so the caller sets the order of AND, OR and
 * groups by call order. buildStatement walks both lists in insertion order, and queryList runs the
 * result on the ModelStore singleton's readable database, turning each row into an instance of the
 * requested class. The builder is never reset, so running it again repeats every condition and
 * keeps any limit set earlier.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Query over one model table, built by chaining conditions: each condition is added as it is
 * called, and and(), or() and the group calls add what joins them. whereList and orderList travel
 * to the data provider as JSON (ContentProviderDB.buildQueryBundle); the find and query calls run
 * the query here, through the model store's database, with every value passed as a parameter.
 *
 * The (value, field) methods compare the field with a number: those named for "at least", "from"
 * and "lower bound" use >=, "at most", "to" and "upper bound" use <=, "after" and "greater" use >,
 * "before", "below" and "less" use <, and the "equals" ones use =. Boolean columns hold the text
 * true or false.
 */
public class QueryBuilder2 {
    /**
     * Conditions and joins in call order; the builder itself adds no join between two conditions,
     * so and() or or() must be called between them.
     */
    public final ArrayList<WhereElement> whereList = new ArrayList<>();
    /**
     * SortField items (OrderClause items when filled from a provider request).
     */
    public final ArrayList orderList = new ArrayList();
    /**
     * Read only by buildStatement; null means no LIMIT clause, and queryFirst overwrites it with
     * 1.
     */
    public Integer limit;
    /**
     * Written only when limit is also set, because the statement appends OFFSET right after LIMIT;
     * an offset on its own is dropped.
     */
    public Integer offset;
    /**
     * Kept with the query for the caller that set it; the statement does not read it.
     */
    public int sortOrder;

    /**
     * Every condition helper ends here; the modifier and value go into the WhereCondition exactly
     * as given, so a value meant as a text literal must already be quoted by the caller, as
     * whereEquals(String, String) does.
     */
    public QueryBuilder2 where(String field, String modifier, String value) {
        whereList.add(new WhereCondition(field, modifier, value));
        return this;
    }

    public QueryBuilder2 addCondition(String field, String modifier, String value) {
        return where(field, modifier, value);
    }

    /**
     * Adds a join entry, not a condition; buildStatement drops a join left at the end, so a chain
     * may end on and().
     */
    public QueryBuilder2 and() {
        whereList.add(new WhereRaw(" AND "));
        return this;
    }

    /**
     * Same as and().
     */
    public QueryBuilder2 ascending() {
        return and();
    }

    /**
     * Same as and().
     */
    public QueryBuilder2 build() {
        return and();
    }

    /**
     * Same as and().
     */
    public QueryBuilder2 clearWhere() {
        return and();
    }

    /**
     * Same as and().
     */
    public QueryBuilder2 orderAscending() {
        return and();
    }

    /**
     * Same as and().
     */
    public QueryBuilder2 prepare() {
        return and();
    }

    /**
     * As with and(), a trailing OR is trimmed by buildStatement, but one at the start of the list
     * is kept and written right after WHERE.
     */
    public QueryBuilder2 or() {
        whereList.add(new WhereRaw(" OR "));
        return this;
    }

    /**
     * Parentheses are separate entries and nothing checks that they balance; an opening one left
     * at the end is trimmed like a join, a closing one never is.
     */
    public QueryBuilder2 beginGroup() {
        whereList.add(new WhereRaw("("));
        return this;
    }

    public QueryBuilder2 endGroup() {
        whereList.add(new WhereRaw(")"));
        return this;
    }

    // (value, field) comparisons

    public QueryBuilder2 atLeast(long value, String field) {
        // Example: atLeast(1000, "timestamp") adds timestamp >= 1000; the helpers down to whereTo
        // differ only in the operator they pass.
        return where(field, ">=", Long.toString(value));
    }

    public QueryBuilder2 greaterOrEqual(long value, String field) {
        return where(field, ">=", Long.toString(value));
    }

    public QueryBuilder2 greaterOrEqualInt(long value, String field) {
        return where(field, ">=", Long.toString(value));
    }

    public QueryBuilder2 greaterOrEqualLong(long value, String field) {
        return where(field, ">=", Long.toString(value));
    }

    public QueryBuilder2 gte(long value, String field) {
        return where(field, ">=", Long.toString(value));
    }

    public QueryBuilder2 lowerBound(long value, String field) {
        return where(field, ">=", Long.toString(value));
    }

    public QueryBuilder2 whereGreaterOrEqual(long value, String field) {
        return where(field, ">=", Long.toString(value));
    }

    public QueryBuilder2 whereGreaterEqual(long value, String field) {
        return where(field, ">=", Long.toString(value));
    }

    public QueryBuilder2 whereAtLeast(long value, String field) {
        return where(field, ">=", Long.toString(value));
    }

    public QueryBuilder2 whereFrom(long value, String field) {
        return where(field, ">=", Long.toString(value));
    }

    public QueryBuilder2 from(long value, String field) {
        return where(field, ">=", Long.toString(value));
    }

    public QueryBuilder2 minValue(long value, String field) {
        return where(field, ">=", Long.toString(value));
    }

    public QueryBuilder2 withColumn(long value, String field) {
        return where(field, ">=", Long.toString(value));
    }

    public QueryBuilder2 whereTimestampGte(long value, String field) {
        return where(field, ">=", Long.toString(value));
    }

    public QueryBuilder2 greaterThanOrEqual(long value, String field) {
        return where(field, ">=", Long.toString(value));
    }

    public QueryBuilder2 addCondition(long value, String field) {
        // Unlike the three-argument addCondition, this overload fixes the operator to >=.
        return where(field, ">=", Long.toString(value));
    }

    public QueryBuilder2 atMost(long value, String field) {
        return where(field, "<=", Long.toString(value));
    }

    public QueryBuilder2 lessOrEqual(long value, String field) {
        return where(field, "<=", Long.toString(value));
    }

    public QueryBuilder2 lessOrEqualLong(long value, String field) {
        return where(field, "<=", Long.toString(value));
    }

    public QueryBuilder2 lte(long value, String field) {
        return where(field, "<=", Long.toString(value));
    }

    public QueryBuilder2 upperBound(long value, String field) {
        return where(field, "<=", Long.toString(value));
    }

    public QueryBuilder2 upTo(long value, String field) {
        return where(field, "<=", Long.toString(value));
    }

    public QueryBuilder2 whereLessOrEqual(long value, String field) {
        return where(field, "<=", Long.toString(value));
    }

    public QueryBuilder2 setRange(long value, String field) {
        return where(field, "<=", Long.toString(value));
    }

    public QueryBuilder2 to(long value, String field) {
        return where(field, "<=", Long.toString(value));
    }

    public QueryBuilder2 whereUntil(long value, String field) {
        return where(field, "<=", Long.toString(value));
    }

    public QueryBuilder2 whereTimestampLte(long value, String field) {
        return where(field, "<=", Long.toString(value));
    }

    public QueryBuilder2 lessThanOrEqual(long value, String field) {
        return where(field, "<=", Long.toString(value));
    }

    public QueryBuilder2 greaterThan(long value, String field) {
        return where(field, ">", Long.toString(value));
    }

    public QueryBuilder2 whereGreaterThan(long value, String field) {
        return where(field, ">", Long.toString(value));
    }

    public QueryBuilder2 whereAfter(long value, String field) {
        return where(field, ">", Long.toString(value));
    }

    public QueryBuilder2 after(long value, String field) {
        return where(field, ">", Long.toString(value));
    }

    public QueryBuilder2 addFilterAfter(long value, String field) {
        return where(field, ">", Long.toString(value));
    }

    public QueryBuilder2 lessThan(long value, String field) {
        return where(field, "<", Long.toString(value));
    }

    public QueryBuilder2 whereLessThan(long value, String field) {
        return where(field, "<", Long.toString(value));
    }

    public QueryBuilder2 whereBefore(long value, String field) {
        return where(field, "<", Long.toString(value));
    }

    public QueryBuilder2 before(long value, String field) {
        return where(field, "<", Long.toString(value));
    }

    public QueryBuilder2 whereBelow(long value, String field) {
        return where(field, "<", Long.toString(value));
    }

    public QueryBuilder2 whereEquals(long value, String field) {
        return where(field, "=", Long.toString(value));
    }

    public QueryBuilder2 whereEqualsLong(long value, String field) {
        return where(field, "=", Long.toString(value));
    }

    public QueryBuilder2 equalTo(long value, String field) {
        return where(field, "=", Long.toString(value));
    }

    public QueryBuilder2 equalLong(long value, String field) {
        return where(field, "=", Long.toString(value));
    }

    public QueryBuilder2 equalInt(long value, String field) {
        return where(field, "=", Long.toString(value));
    }

    public QueryBuilder2 whereIntEquals(long value, String field) {
        return where(field, "=", Long.toString(value));
    }

    public QueryBuilder2 whereLong(long value, String field) {
        return where(field, "=", Long.toString(value));
    }

    public QueryBuilder2 put(long value, String field) {
        return where(field, "=", Long.toString(value));
    }

    public QueryBuilder2 whereGte(long value, String field) {
        return where(field, ">=", Long.toString(value));
    }

    public QueryBuilder2 whereLte(long value, String field) {
        return where(field, "<=", Long.toString(value));
    }

    public QueryBuilder2 whereTo(long value, String field) {
        return where(field, "<=", Long.toString(value));
    }

    /**
     * The field from the given value on, the value compared as given.
     */
    public QueryBuilder2 addFilter(String value, String field) {
        // Example: addFilter("abc", "name") adds name >= 'abc', a text comparison, while the long
        // overloads write the number unquoted.
        return where(field, ">=", "'" + value + "'");
    }

    /**
     * Same as and().
     */
    public QueryBuilder2 andWhere() {
        return and();
    }

    // (field, value) comparisons

    public QueryBuilder2 greaterOrEqual(String field, long value) {
        // The (field, value) overloads mirror the (value, field) ones; QueryBuilder overrides
        // several of them so chained calls keep its type.
        return where(field, ">=", Long.toString(value));
    }

    public QueryBuilder2 lessOrEqual(String field, long value) {
        return where(field, "<=", Long.toString(value));
    }

    public QueryBuilder2 whereGreaterThan(String field, long value) {
        return where(field, ">", Long.toString(value));
    }

    public QueryBuilder2 whereLessThan(String field, long value) {
        return where(field, "<", Long.toString(value));
    }

    public QueryBuilder2 whereEquals(String field, long value) {
        return where(field, "=", Long.toString(value));
    }

    public QueryBuilder2 whereEqualsValue(String field, int value) {
        // An int goes through Integer.toString, so whereEqualsValue("kind", 3) adds kind = 3, the
        // same text the long overload gives.
        return where(field, "=", Integer.toString(value));
    }

    public QueryBuilder2 whereEquals(String field, String value) {
        // Example: whereEquals("name", "abc") adds name = 'abc'; the three helpers below only
        // forward here.
        return where(field, "=", "'" + value + "'");
    }

    public QueryBuilder2 where(String field, String value) {
        return whereEquals(field, value);
    }

    public QueryBuilder2 put(String field, String value) {
        return whereEquals(field, value);
    }

    public QueryBuilder2 whereColumnEquals(String field, String value) {
        return whereEquals(field, value);
    }

    public QueryBuilder2 whereTextEquals(String field, String value) {
        return whereEquals(field, value);
    }

    // boolean columns

    public QueryBuilder2 whereEquals(String field, boolean value) {
        // Concatenating a boolean gives true or false, so the column is compared with the quoted
        // text 'true' or 'false'.
        return where(field, "=", "'" + value + "'");
    }

    public QueryBuilder2 byKey(String field, boolean value) {
        return whereEquals(field, value);
    }

    public QueryBuilder2 equal(String field, boolean value) {
        return whereEquals(field, value);
    }

    public QueryBuilder2 equalBool(String field, boolean value) {
        return whereEquals(field, value);
    }

    public QueryBuilder2 equalTo(String field, boolean value) {
        return whereEquals(field, value);
    }

    public QueryBuilder2 equalToBoolean(String field, boolean value) {
        return whereEquals(field, value);
    }

    public QueryBuilder2 equalsBool(String field, boolean value) {
        return whereEquals(field, value);
    }

    public QueryBuilder2 flag(String field, boolean value) {
        return whereEquals(field, value);
    }

    public QueryBuilder2 whereBoolean(String field, boolean value) {
        return whereEquals(field, value);
    }

    public QueryBuilder2 whereFlag(String field, boolean value) {
        return whereEquals(field, value);
    }

    /**
     * The field is not true (false or not set).
     */
    public QueryBuilder2 notTrue(String field) {
        // The comparison is with the quoted text, so isFalse and whereFlagFalse match rows whose
        // text differs from true, not only rows holding false.
        return where(field, "<>", "'true'");
    }

    public QueryBuilder2 isFalse(String field) {
        return notTrue(field);
    }

    public QueryBuilder2 whereFlagFalse(String field) {
        return notTrue(field);
    }

    // the value column of weight readings

    public QueryBuilder2 atLeast(double value) {
        // The column name is fixed to value; Double.toString writes 72.5 as 72.5 and a whole value
        // such as 70 as 70.0.
        return where("value", ">=", Double.toString(value));
    }

    public QueryBuilder2 atMost(double value) {
        return where("value", "<=", Double.toString(value));
    }

    public QueryBuilder2 rangeStart(double value) {
        return atLeast(value);
    }

    public QueryBuilder2 rangeEnd(double value) {
        return atMost(value);
    }

    public QueryBuilder2 valueFrom(double value) {
        return atLeast(value);
    }

    public QueryBuilder2 valueTo(double value) {
        return atMost(value);
    }

    // the date column of day records (text dates sort in date order)

    public QueryBuilder2 dateFrom(String date) {
        // The date is quoted as given and compared as text, so the ordering holds only while every
        // stored date uses the same fixed-width format.
        return where("date", ">=", "'" + date + "'");
    }

    public QueryBuilder2 dateTo(String date) {
        return where("date", "<=", "'" + date + "'");
    }

    public QueryBuilder2 setFrom(String date) {
        return dateFrom(date);
    }

    public QueryBuilder2 setTo(String date) {
        return dateTo(date);
    }

    public QueryBuilder2 whereDateBefore(String date) {
        // Strictly before the date, unlike dateTo, which includes it.
        return where("date", "<", "'" + date + "'");
    }

    // order

    public QueryBuilder2 orderAsc(String field) {
        // Sort entries are written in the order they are added, so the first call gives the
        // primary sort key.
        orderList.add(new SortField(field, "ASC"));
        return this;
    }

    public QueryBuilder2 orderDesc(String field) {
        orderList.add(new SortField(field, "DESC"));
        return this;
    }

    public QueryBuilder2 orderBy(String field) {
        return orderAsc(field);
    }

    public QueryBuilder2 orderByAsc(String field) {
        return orderAsc(field);
    }

    /**
     * Orders by the field, so rows of the same value come together.
     */
    public QueryBuilder2 groupBy(String field) {
        return orderAsc(field);
    }

    public QueryBuilder2 sortAscending(String field) {
        return orderAsc(field);
    }

    public QueryBuilder2 orderByDesc(String field) {
        return orderDesc(field);
    }

    public QueryBuilder2 sortDesc(String field) {
        return orderDesc(field);
    }

    public QueryBuilder2 sortDescending(String field) {
        return orderDesc(field);
    }

    // running the query

    /**
     * The SELECT statement over the table, with the parameters it takes added to args.
     */
    public String buildStatement(String tableName, List<String> args) {
        // Example: with [type = 1, AND, date >= 'x', AND], orderAsc("date") and limit 10, the
        // statement is SELECT * FROM the table, WHERE with the first three entries, ORDER BY date
        // ASC, LIMIT 10.
        StringBuilder sql = new StringBuilder("SELECT * FROM ").append(tableName);
        // A join with nothing after it (a chain that ended on and()) is left out.
        int end = whereList.size();
        // Walks back over trailing WhereRaw entries other than a closing parenthesis: for [A, AND,
        // (] end stops at 1, so only A is written; if the list holds only joins, end reaches 0 and
        // no WHERE is added.
        while (end > 0 && whereList.get(end - 1) instanceof WhereRaw && !")".equals(((WhereRaw) whereList.get(end - 1)).element)) {
            end--;
        }
        if (end > 0) {
            sql.append(" WHERE ");
            for (int i = 0; i < end; i++) {
                // Each entry appends its own text and any arguments it takes, in list order, so
                // args follows the order of the statement.
                whereList.get(i).appendStatement(sql, args);
            }
        }
        if (!orderList.isEmpty()) {
            sql.append(" ORDER BY ");
            for (int i = 0; i < orderList.size(); i++) {
                Object order = orderList.get(i);
                if (i > 0) {
                    sql.append(", ");
                }
                // Items other than SortField are cast to OrderClause, so the list must hold only
                // those two types; an OrderClause supplies its whole clause text.
                if (order instanceof SortField) {
                    sql.append(((SortField) order).field).append(' ').append(((SortField) order).order);
                } else {
                    sql.append(((OrderClause) order).getStatement());
                }
            }
        }
        if (limit != null) {
            sql.append(" LIMIT ").append(limit.intValue());
            if (offset != null) {
                sql.append(" OFFSET ").append(offset.intValue());
            }
        }
        return sql.toString();
    }

    public <T> ArrayList<T> queryList(Class<T> cls) {
        ModelStore store = ModelStore.getInstance();
        ArrayList<String> args = new ArrayList<>();
        // The table name comes from the model store for the class, and buildStatement fills args
        // before the query runs.
        String sql = buildStatement(store.getTableName((Class) cls), args);
        ArrayList<T> result = new ArrayList<>();
        // The cursor is opened before the try block, so the finally block closes it only once it
        // exists.
        Cursor cursor = store.dbHelper.getReadableDatabase().rawQuery(sql, args.toArray(new String[0]));
        try {
            // Every column is read with getString, so each row reaches the loader as text values
            // paired by index with the column names.
            List<String> names = Arrays.asList(cursor.getColumnNames());
            // One loader serves every row of this call.
            RelationLoader loader = new RelationLoader(store.typeResolver);
            while (cursor.moveToNext()) {
                ArrayList<String> values = new ArrayList<>();
                for (int i = 0; i < names.size(); i++) {
                    values.add(cursor.getString(i));
                }
                result.add((T) loader.instantiateFrom((Class) cls, store.cacheSettings, store.classInfoMap, names, values));
            }
        } catch (IllegalAccessException | InstantiationException e) {
            // A reflection failure on any row stops the whole query, and rows already built are
            // discarded.
            throw new IllegalStateException(e);
        } finally {
            cursor.close();
        }
        return result;
    }

    public <T> ArrayList<T> find(Class<T> cls) {
        return queryList(cls);
    }

    public <T> ArrayList<T> findAll(Class<T> cls) {
        return queryList(cls);
    }

    public <T> ArrayList<T> list(Class<T> cls) {
        return queryList(cls);
    }

    public <T> ArrayList<T> query(Class<T> cls) {
        return queryList(cls);
    }

    /**
     * The first row, or null; the query's limit becomes 1.
     */
    public <T> T queryFirst(Class<T> cls) {
        // The limit stays 1 on this builder afterwards, so running it again through queryList
        // returns at most one row.
        limit = 1;
        ArrayList<T> result = queryList(cls);
        // An empty result gives null rather than an exception.
        return result.isEmpty() ? null : result.get(0);
    }

    public <T> T findFirst(Class<T> cls) {
        return queryFirst(cls);
    }

    public <T> T findSingle(Class<T> cls) {
        return queryFirst(cls);
    }

    public <T> T queryOne(Class<T> cls) {
        return queryFirst(cls);
    }
}
