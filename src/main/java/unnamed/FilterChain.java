/*
 * Declares one operation that returns a FilterChain built from two types, a list and a pair.
 */
package unnamed;

import java.util.ArrayList;

public interface FilterChain extends TypeWithArguments {
    FilterChain withFilters(KotlinType source, ArrayList arrayList, KotlinType commandType, ValuePair pair);
}
