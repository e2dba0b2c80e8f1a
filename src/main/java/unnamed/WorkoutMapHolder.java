package unnamed;

/**
 * What TaskRunnable10 kind 10 finds the workout map controller through. Nothing creates that
 * kind, so it only holds the controller.
 */
public final class WorkoutMapHolder {
    public final WorkoutMapController controller;

    public WorkoutMapHolder(WorkoutMapController controller) {
        this.controller = controller;
    }
}
