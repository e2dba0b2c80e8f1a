package unnamed;

/**
 * Takes the image of a last workout card that HomeCardController.showWorkoutLastCard rendered off screen.
 */
public abstract class WorkoutCardCallback extends ResultHandler {
}
