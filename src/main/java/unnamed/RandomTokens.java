/*
 * Computes TOKEN once, at class initialization, from StringTableProvider(14).toString().
 */
package unnamed;

public abstract class RandomTokens {
    public static final String TOKEN = new StringTableProvider(14).toString();
}
