/*
 * Holds a set of ModuleDescriptor entries together with an insertion-ordered copy of a map from
 * string keys to sets of Violation classes; EMPTY holds neither.
 */
package unnamed;

import androidx.fragment.app.strictmode.Violation;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ModuleRegistry {
    public static final ModuleRegistry EMPTY;
    public final Set modules;
    public final LinkedHashMap bindings;

    public static final class DefaultsHolder {
        public DefaultsHolder(DefaultConstructorMarker marker) {
        }
    }

    static {
        new DefaultsHolder(null);
        EMPTY = new ModuleRegistry(kotlin.collections.SetsKt.emptySet(), null, kotlin.collections.MapsKt.emptyMap());
    }

    public ModuleRegistry(Set<? extends ModuleDescriptor> modules, androidx.fragment.app.strictmode.FragmentStrictMode.OnViolationListener binder, Map<String, ? extends Set<Class<? extends Violation>>> factories) {
        this.modules = modules;
        // Entries are copied one by one into a new LinkedHashMap, so later changes to the caller's
        // map do not reach bindings, although the value sets themselves are shared; iteration
        // follows the input map's order.
        LinkedHashMap bindings = new LinkedHashMap();
        for (Map.Entry<String, ? extends Set<Class<? extends Violation>>> entry : factories.entrySet()) {
            bindings.put(entry.getKey(), entry.getValue());
        }
        this.bindings = bindings;
    }
}
