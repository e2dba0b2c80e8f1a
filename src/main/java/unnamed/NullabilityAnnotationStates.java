/*
 * Holds nullability annotation states keyed by ClassDescriptor2, together with a memoized value
 * from a CacheProvider labelled "Java nullability annotation states" and computed through
 * SettingList with this instance.
 */
package unnamed;

import java.util.Map;

public final class NullabilityAnnotationStates implements AnnotationStateProvider {
    public final Map states;
    public final CacheProvider.CacheEntry lazyValue;

    public NullabilityAnnotationStates(Map<ClassDescriptor2, Object> states) {
        states.getClass();
        this.states = states;
        this.lazyValue =
                new CacheProvider("Java nullability annotation states")
                        .memoize(new SettingList(this, 22));
    }
}
