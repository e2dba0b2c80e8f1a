// Token passed to Placeholder3's constructor and ignored there; plain.
package unnamed;

public final class ConstructorToken {
}
