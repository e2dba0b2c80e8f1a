package unnamed;

/**
 * A class or type parameter that a member scope lists under its name (SwitchLambda kind 3 finds
 * one by name). It declares nothing of its own; its name is read through TypeHolder.
 */
public interface Classifier {
}
