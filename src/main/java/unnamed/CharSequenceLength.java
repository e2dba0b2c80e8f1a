/*
 * A Kotlin one-argument function object that maps a CharSequence to its boxed length, shared
 * through INSTANCE.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class CharSequenceLength extends Lambda implements Function1
{
	public static final CharSequenceLength INSTANCE = new CharSequenceLength(1);

	public CharSequenceLength(int arity) {
		super(arity);
	}

	@Override
	public final Object invoke(Object obj)
	{
		CharSequence charSequence = (CharSequence) obj;
		// A null argument fails here with a NullPointerException.
		charSequence.getClass();
		return charSequence.length();
	}
}
