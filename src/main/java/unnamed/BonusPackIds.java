package unnamed;

/**
 * Holds a resource id.
 */
public abstract class BonusPackIds{
	public final static int bonuspack_bubble;

	static {
		// Fixed literal; it must stay equal to the app's generated resource id.
		bonuspack_bubble = 2131558610;
	}
}
