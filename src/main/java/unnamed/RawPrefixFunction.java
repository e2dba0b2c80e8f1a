/*
 * Kotlin one-argument function that casts its input to String and prefixes "(raw) "; for example,
 * "abc" becomes "(raw) abc".
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class RawPrefixFunction extends Lambda implements Function1
{
    public static final RawPrefixFunction INSTANCE = new RawPrefixFunction(1);

    public final Object invoke(Object obj)
    {
        String s = (String)obj;
        return "(raw) ".concat(s);
    }

    public RawPrefixFunction(int i)
    {
        super(i);
    }
}
