package unnamed;

/**
 * The spring-driven motion that CurvedInterpolator can hold besides its accelerate/decelerate
 * profile; nothing in the checkout sets or reads it, so it has no members.
 */
public class MotionSpec {
}
