package unnamed;

/**
 * The root type of the codec that BaseJsonGenerator is handed. It declares nothing;
 * AbstractStateHolder is the type the callers name.
 */
public abstract class StateHolderBase {
}
