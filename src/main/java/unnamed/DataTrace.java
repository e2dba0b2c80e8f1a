package unnamed;

import java.util.Map;

// A trace whose samples are kept in a lazily built map; plain: its one reader (SampleIterableMapper) only takes that map's values, and nothing in the checkout builds one.
public interface DataTrace {
    Map substitute();
}
