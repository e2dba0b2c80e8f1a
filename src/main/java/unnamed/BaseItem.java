package unnamed;

/**
 * Base of the items that the workout screens list (MuscleGroup); it adds no state of its own.
 */
public abstract class BaseItem {
}
