/*
 * Runnable wrapper that forwards run() to the given DetailsUpdater's update(), so the update can
 * be queued.
 */
package com.mc.miband1.ui.workouts;

public final class WorkoutDetailsUpdateTask implements Runnable {
    public final WorkoutDetailsActivity.DetailsUpdater target;

    public WorkoutDetailsUpdateTask(WorkoutDetailsActivity.DetailsUpdater target) {
        this.target = target;
    }

    @Override
    public final void run() {
        target.update();
    }
}
