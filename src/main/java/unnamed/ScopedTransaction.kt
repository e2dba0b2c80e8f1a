/*
 * Runs blocks inside a transaction on session.db, with the transaction mode chosen by the mode's
 * ordinal. Each block receives an inner context that shares the same session for prepared
 * statements. usePrepared closes each statement after its block.
 */
package unnamed

class ScopedTransaction(private val session: SqlDatabase) :
    DataQueryHandler,
    Provider4 {

    override suspend fun usePrepared(sql: String, block: (Any?) -> Any?): Any? =
        session.prepare(sql).use { block(it) }

    override suspend fun handleQuery(mode: TransactionMode, block: suspend (ServiceContract) -> Any?): Any? =
        runTransaction(mode, block)

    override suspend fun canHandle(): Boolean = session.db.inTransaction()

    override fun getDatabase(): DatabaseConnection {
        return session
    }

    inner class ScopedTransactionContext : ServiceContract, Provider4 {

        override suspend fun usePrepared(sql: String, block: (Any?) -> Any?): Any? =
            this@ScopedTransaction.usePrepared(sql, block)

        override fun getDatabase(): DatabaseConnection {
            return session
        }
    }

    suspend fun runTransaction(mode: TransactionMode, block: suspend (ServiceContract) -> Any?): Any? {
        val db = session.db
        db.inTransaction()
        when (mode.ordinal) {
           // Ordinal 0 starts a non-exclusive transaction and ordinal 1 an exclusive one.
           0 -> db.beginTransactionNonExclusive()

           1 -> db.beginTransaction()

           2 -> db.yieldIfContended()

            else -> {
                // An unmatched ordinal returns null before the try, so endTransaction is not
                // reached.
                Preconditions2.noWhenBranchMatched()
                return null
            }
        }

        try {
            val result = block(ScopedTransactionContext())
            // Marked successful only when the block returns normally; any other exception skips
            // this, so SQLite rolls the transaction back when it ends.
            db.setTransactionSuccessful()
            return result
        } catch (e: RollbackException) {
            // an aborted block still supplies a result; the transaction is not marked successful
            return e.result
        } finally {
            // Ends the transaction on every path through the try, including a rollback result.
            db.endTransaction()
            db.inTransaction()
        }
    }
}
