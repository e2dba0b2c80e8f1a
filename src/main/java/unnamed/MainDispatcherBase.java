/*
 * Base for main-thread coroutine dispatchers that refuses wider parallelism and names itself by
 * which main dispatcher it is.
 */
package unnamed;

public abstract class MainDispatcherBase extends CoroutineDispatcher {
    /**
     * The form of this dispatcher that runs a block at once when already on its thread; null where
     * the dispatcher has none.
     */
    public MainDispatcherBase immediate;

    @Override
    public CoroutineDispatcher limitedParallelism(int parallelism) {
        // Validates 1 rather than the requested value and returns this dispatcher itself, whatever
        // parallelism was asked for.
        SqliteSettings.checkParallelism(1);
        return this;
    }

    @Override
    public String toString() {
        String stringRepresentation;
        EmptyContext2 emptyContext2 = DispatcherHolder.DEFAULT;
        MainDispatcherBase executorBase = ChoreographerHelper.dispatcher;
        if (this == executorBase) {
            stringRepresentation = "Dispatchers.Main";
        } else {
            MainDispatcherBase immediate = null;
            try {
                immediate = executorBase.immediate;
            } catch (UnsupportedOperationException e) {
            }
            // Matching neither the main dispatcher nor its immediate form leaves the name null,
            // which selects the fallback below.
            stringRepresentation = this == immediate ? "Dispatchers.Main.immediate" : null;
        }
        // Fallback name is the simple class name, '@' and the hex text BlockTableS.hexAddress
        // gives for this object.
        return stringRepresentation != null ? stringRepresentation : new StringBuilder(getClass().getSimpleName()).append('@').append(BlockTableS.hexAddress(this)).toString();
    }

}
