package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.text.Regex;

/**
 * The cookie header's parts: the attribute names that a Set-Cookie header may carry (lower case),
 * and the pattern of one "name=value" entry of a client's Cookie header (group 2 the name, group
 * 4 the value, quoted or not).
 */
public final class CookieConstants {
    public static final Set ATTRIBUTES = SetsKt.setOf("max-age", "expires", "domain", "path", "secure", "httponly", "$x-enc");
    public static final Regex PATTERN = new Regex("(^|;)\\s*([^;=\\{\\}\\s]+)\\s*(=\\s*(\"[^\"]*\"|[^;]*))?");

    private CookieConstants() {
    }
}
