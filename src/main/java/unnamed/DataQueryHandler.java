/*
 * Declares a handler that reports whether it accepts a query context and, if it does, answers the
 * query for a given source and fold operation.
 */
package unnamed;

public interface DataQueryHandler extends Callback {
  
  Boolean canHandle(QueryContext context);
  
  Object handleQuery(QuerySource source, FoldOperation operation, QueryContext context);
}
