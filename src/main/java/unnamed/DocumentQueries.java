/*
 * Reads one column of the first row that a ContentResolver query returns for a uri, as text or as
 * a long. Any exception from the query or the read gives null or the caller's fallback, and the
 * cursor is closed on every path that opened one.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

/**
 * Reads one column of a document through the context's ContentResolver. A failed query, a missing
 * row or a null value gives the fallback instead of throwing.
 */
public final class DocumentQueries {
    public static String queryForString(Context context, Uri uri, String column) {
        Cursor cursor = null;
        try {
            // A one-column projection, so index 0 is that column; there is no selection or sort
            // order.
            cursor = context.getContentResolver().query(uri, new String[]{column}, null, null, null);
            // moveToFirst is false for an empty result, and isNull stops a null value being read;
            // either case returns null.
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getString(0);
            }
            return null;
        } catch (Exception e) {
            return null;
        } finally {
            if (cursor != null) {
                TextHelpers.closeQuietly(cursor);
            }
        }
    }

    public static long queryForLong(Context context, Uri uri, String column, long fallback) {
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, new String[]{column}, null, null, null);
            // The same checks as queryForString, so an empty result or a null value gives fallback
            // rather than 0.
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getLong(0);
            }
            return fallback;
        } catch (Exception e) {
            return fallback;
        } finally {
            if (cursor != null) {
                TextHelpers.closeQuietly(cursor);
            }
        }
    }
}
