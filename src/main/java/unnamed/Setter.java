package unnamed;

/**
 * The setter of a reflected mutable property: a reflected function of the receiver and the new
 * value (the getter's counterpart, MixedFunction).
 */
public interface Setter extends CombinedSource, kotlin.jvm.functions.Function2 {
}
