/*
 * Holds a client config and three binders that are created once per holder with fixed constructor
 * arguments 3, 4 and 5.
 */
package unnamed;

public final class StatsHolder {

	public final ClientConfig config;
	public final InsertionBinder insertionBinder;
	public final EntityStatementBinder firstBinder;
	public final EntityStatementBinder secondBinder;

	public StatsHolder(ClientConfig config) {
		this.config = config;
		insertionBinder = new InsertionBinder(3);
		firstBinder = new EntityStatementBinder(4);
		secondBinder = new EntityStatementBinder(5);
	}
}
