package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The hard keywords of Kotlin: a name equal to one of them must be quoted in backticks.
 */
public abstract class KeywordSets {
    public static final Set<String> keywords = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(
            "package", "as", "typealias", "class", "this", "super", "val", "var", "fun", "for", "null",
            "true", "false", "is", "in", "throw", "return", "break", "continue", "object", "if", "try",
            "else", "while", "do", "when", "interface", "typeof")));
}
