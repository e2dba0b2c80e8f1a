package unnamed;

public final class SessionStoreFactory implements DataSource2 {
	public final DatabaseOpenHelper sessionStore;

	@Override
	public final DatabaseConnection open(String key) {
		// Throws NullPointerException on a null key; the key is otherwise unused.
		key.getClass();
		DatabaseConnectionImpl result = new DatabaseConnectionImpl(sessionStore.getWritableDatabase());
		return result;
	}

	public SessionStoreFactory(DatabaseOpenHelper sessionStore) {
		this.sessionStore = sessionStore;
	}
}
