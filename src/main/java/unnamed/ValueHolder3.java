/*
 * Keeps one ActiveStateProvider, fixed at construction.
 */
package unnamed;

public final class ValueHolder3
{
    public final ActiveStateProvider source;

    public ValueHolder3(ActiveStateProvider providesActiveState)
    {
        this.source = providesActiveState;
    }
}
