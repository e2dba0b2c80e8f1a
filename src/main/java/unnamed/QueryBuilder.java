package unnamed;

/**
 * A query built where it is run (in the data provider and the sync code); see QueryBuilder2. The
 * calls that callers chain onto a QueryBuilder variable return it as a QueryBuilder.
 */
public class QueryBuilder extends QueryBuilder2 {

    /**
     * Same as and().
     */
    @Override
    public QueryBuilder andWhere() {
        and();
        return this;
    }

    /**
     * Same as and().
     */
    public QueryBuilder chain() {
        and();
        return this;
    }

    @Override
    public QueryBuilder whereEquals(String field, long value) {
        super.whereEquals(field, value);
        return this;
    }

    @Override
    public QueryBuilder whereEqualsValue(String field, int value) {
        super.whereEqualsValue(field, value);
        return this;
    }

    @Override
    public QueryBuilder whereGreaterThan(String field, long value) {
        super.whereGreaterThan(field, value);
        return this;
    }

    @Override
    public QueryBuilder whereLessThan(String field, long value) {
        super.whereLessThan(field, value);
        return this;
    }
}
