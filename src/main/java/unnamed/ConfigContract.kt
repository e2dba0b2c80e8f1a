package unnamed

/**
 * A connection that runs a statement: the prepared statement of sql is handed to block and
 * closed afterwards (ScopedTransaction's transaction context implements it).
 */
interface ConfigContract {
    suspend fun usePrepared(sql: String, block: (Any?) -> Any?): Any?
}
