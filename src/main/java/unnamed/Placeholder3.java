/*
 * Holds nothing; its constructor accepts a ConstructorToken and ignores it.
 */
package unnamed;

public final class Placeholder3 {
	public Placeholder3(ConstructorToken token) {
	}
}
