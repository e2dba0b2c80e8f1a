package unnamed;

import java.util.List;

/**
 * The text replacement rules as they are exported to and imported from a JSON file.
 */
public final class RuleExport {
    public List<ReplaceRule> list;
}
