/*
 * Runnable that does one small task chosen by taskId: it resets one of four retry counters, starts
 * a passive BLE scan, records the current time, or, for task 22, trims the osmdroid tile cache
 * database. The trim indexes tiles by expiry and checks whether the database file exceeds the
 * configured maximum. If it does, it deletes the soonest-expiring tiles in bulk batches until the
 * trim amount has been freed, pausing between batches. Ids without a branch do nothing.
 */
package unnamed;

import org.osmdroid.config.Configuration;
import org.osmdroid.config.IConfigurationProvider;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteFullException;

import com.mc.miband1.ApplicationMC;

public final class TileCacheTrimTask implements Runnable {
    /**
     * Fixed at construction; it picks the branch that run takes.
     */
    public final int taskId;

    public TileCacheTrimTask(NoopCallback callback) {
        // Building the task with a callback always selects the tile-cache trim.
        taskId = 22;
    }

    private final void unusedTaskA() {}
    private final void unusedTaskB() {}
    private final void unusedTaskC() {}
    private final void unusedTaskD() {}
    private final void unusedTaskE() {}
    private final void unusedTaskF() {}
    private final void unusedTaskG() {}
    private final void unusedTaskH() {}
    private final void unusedTaskI() {}
    private final void unusedTaskJ() {}
    private final void unusedTaskK() {}
    private final void unusedTaskL() {}
    private final void unusedTaskM() {}
    private final void unusedTaskN() {}
    private final void unusedTaskO() {}
    private final void unusedTaskP() {}
    private final void unusedTaskQ() {}
    private final void unusedTaskR() {}
    private final void unusedTaskS() {}
    private final void unusedTaskT() {}
    private final void unusedTaskU() {}
    private final void unusedTaskV() {}

    @Override
    public final void run() {
        switch (taskId) {
            case 0:
                // Tasks 0 to 3 each zero the attempts counter on the current instance of a
                // different retry state.
                ScanRetryState.current.attempts = 0;
                break;
            case 1:
                ConnectRetryState.current.attempts = 0;
                break;
            case 2:
                AuthRetryState.current.attempts = 0;
                break;
            case 3:
                SyncRetryState.current.attempts = 0;
                break;
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
                break;
            case 19:
                BleScanManager.INSTANCE.startPassiveScan();
                break;
            case 20:
                BleScanManager.INSTANCE.startPassiveScan();
                break;
            case 21:
                break;
            case 22:
                SQLiteDatabase database = NoopCallback.getDatabase();
                if (database != null && database.isOpen()) {
                    // The index lets each batch's ORDER BY expires query avoid a full scan of the
                    // tiles table.
                    database.execSQL("CREATE INDEX IF NOT EXISTS expires_index ON tiles (expires);");
                    long savedDatabaseLength = NoopCallback.databaseFile.length();
                    IConfigurationProvider appConfig = Configuration.getInstance();
                    if (savedDatabaseLength > appConfig.getTileFileSystemCacheMaxBytes()) {
                        // Delete the soonest-expiring tiles in batches until enough bytes are freed.
                        IConfigurationProvider appConfig2 = Configuration.getInstance();
                        // targetLength is the number of bytes to free: a 600 MB file with 500 MB
                        // trim bytes leaves 100 MB to delete. The loop runs until it drops to zero
                        // or below.
                        long targetLength = savedDatabaseLength - appConfig2.getTileFileSystemCacheTrimBytes();
                        IConfigurationProvider appConfig3 = Configuration.getInstance();
                        int rowsToLoad = appConfig3.getTileGCBulkSize();
                        IConfigurationProvider appConfig4 = Configuration.getInstance();
                        long loopWaitTime = appConfig4.getTileGCBulkPauseInMillis();
                        StringBuilder whereClause = new StringBuilder();
                        SQLiteDatabase getDb = NoopCallback.getDatabase();
                        boolean firstRound = true;
                        while (targetLength > 0) {
                            boolean alreadyRan = (!firstRound) ?
                                    false :
                                    true;
                            // Every round after the first sleeps loopWaitTime ms when that is
                            // positive; an interrupt only ends the pause early.
                            if (alreadyRan) {
                                firstRound = false;
                            } else if (loopWaitTime > 0) {
                                try {
                                    Thread.sleep(loopWaitTime);
                                } catch (InterruptedException ex) {
                                }
                            }
                            long msBefore = System.currentTimeMillis();
                            Cursor c;
                            try {
                                // LENGTH(HEX(tile))/2 is the blob's size in bytes, because hex
                                // writes each byte as two characters; tiles with a null expiry are
                                // never picked.
                                c = getDb.rawQuery(
                                    "SELECT key,LENGTH(HEX(tile))/2 FROM tiles WHERE expires IS NOT NULL ORDER BY expires ASC LIMIT "
                                            + rowsToLoad, null);
                            } catch (Exception ex) {
                                // A failed query is reported and ends the trim.
                                NoopCallback.handleError(ex);
                                break;
                            }
                            c.moveToFirst();
                            whereClause.setLength(0);
                            whereClause.append("key in (");
                            String delimiter = "";
                            // Keys are joined until the batch runs out or the freed total covers
                            // the target. With a 100000-byte target and 40000-byte tiles, three
                            // keys are taken, leaving -20000.
                            while (!c.isAfterLast()) {
                                long key = c.getLong(0);
                                long len = c.getLong(1);
                                c.moveToNext();
                                whereClause.append(delimiter);
                                whereClause.append(key);
                                delimiter = ",";
                                targetLength -= len;
                                if (targetLength <= 0) {
                                    break;
                                }
                            }
                            c.close();
                            // No rows means nothing more can be freed, so the loop ends even if
                            // the target is unmet.
                            if ("".equals(delimiter)) {
                                break;
                            }
                            whereClause.append(')');
                            try {
                                getDb.delete(
                                        "tiles",
                                        whereClause.toString(),
                                        null);
                            } catch (SQLiteFullException ex) {
                                // A full-disk error is reported and the next batch is tried; any
                                // other delete failure ends the trim.
                                NoopCallback.handleError(ex);
                            } catch (Exception ex) {
                                NoopCallback.handleError(ex);
                                break;
                            }
                        }
                    }
                } else {
                    Configuration.getInstance();
                }
                break;
            case 23:
                ApplicationMC.lastTime = System.currentTimeMillis();
                break;
            default:
                break;
        }
    }

    public TileCacheTrimTask(int taskId) {
        this.taskId = taskId;
    }
}
