/*
 * Opens a connection by wrapping the helper's writable database; the key is only null-checked.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class SessionStoreFactory implements DataSource2 {
	public final SupportSQLiteOpenHelper sessionStore;

	@Override
	public final DatabaseConnection open(String key) {
		// getClass() throws NullPointerException for a null key before any database is opened.
		key.getClass();
		ClientConfig.SupportConnection result = new ClientConfig.SupportConnection(sessionStore.getWritableDatabase());
		return result;
	}

	public SessionStoreFactory(SupportSQLiteOpenHelper sessionStore) {
		this.sessionStore = sessionStore;
	}
}
