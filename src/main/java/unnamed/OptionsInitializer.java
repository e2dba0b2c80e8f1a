/*
 * Kotlin function object that resets an ActivityCallbacks2 to defaults: it empties the selection,
 * sets the DEFAULT category and the NONE filter, and calls the lifecycle-style methods in the
 * fixed order shown, returning Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class OptionsInitializer extends Lambda implements Function1 {
    public static final OptionsInitializer DEFAULT = new OptionsInitializer(1);

    @Override
    public final Object invoke(Object obj) {
        // An argument that is not an ActivityCallbacks2 fails here with ClassCastException.
        ActivityCallbacks2 activityCallbacks2 = (ActivityCallbacks2) obj;
        activityCallbacks2.finish();
        activityCallbacks2.setSelection(kotlin.collections.SetsKt.emptySet());
        activityCallbacks2.setCallback(Category.DEFAULT);
        activityCallbacks2.pause();
        activityCallbacks2.setFilter(FilterMode.NONE);
        activityCallbacks2.start();
        activityCallbacks2.stop();
        activityCallbacks2.clear();
        activityCallbacks2.resume();
        return Unit.INSTANCE;
    }

    public OptionsInitializer(int i) {
        super(i);
    }
}
