/*
 * Turns a selection into a background task over startTime to endTime. Listener type 0 runs
 * ActivityLaunchTask and reaches a FragmentIntegrations through the runnable's targets; any other
 * type runs SleepExportRunnable and reaches a TweaksFragment. Selection type 0 starts the task in
 * mode 0. Selection type 1 compares a PermissionHelper state with stateValue(66) and either
 * dismisses the fragment's dialog or starts mode 1. Other selection types do nothing.
 */
package unnamed;

public final class ThreadingEventListener extends BaseEventListener {

    public final int type;
    public final long startTime;
    public final long endTime;
    public final Runnable runnable;

    public ThreadingEventListener(Runnable runnable, long startTime, long endTime, int type) {
        this.type = type;
        this.startTime = startTime;
        this.endTime = endTime;
        this.runnable = runnable;
    }

    @Override
    public final void onSelected(Selectable eventType) {
        switch (type) {
            case 0: {
                // The runnable must be a MultiTaskRunnable3 whose target is a HealthExportRunnable
                // whose target is a FragmentIntegrations, or the casts throw ClassCastException.
                HealthExportRunnable healthExportTask = (HealthExportRunnable) ((MultiTaskRunnable3) runnable).target;
                switch(eventType.getType()) {
                    case 0:
                        ActivityLaunchTask task1 = new ActivityLaunchTask(this, startTime, endTime, 0);
                        // Each task gets a fresh thread, so selecting twice runs two tasks side by
                        // side.
                        new Thread(task1).start();
                        break;
                    case 1:
                        if (new PermissionHelper().checkState(((FragmentIntegrations)
                                healthExportTask.target).getContext()) ==
                                PermissionHelper.stateValue(66)) {
                            if (((FragmentIntegrations)
                                    healthExportTask.target).listener != null) {
                                ((FragmentIntegrations)
                                        healthExportTask.target).listener.dismiss();
                            }
                            // On a match no task starts, and the dialog is dismissed only if one
                            // exists.
                            break;
                        } else {
                            ActivityLaunchTask task2 = new ActivityLaunchTask(this, startTime, endTime, 1);
                            new Thread(task2).start();
                        }
                        break;
                }
            } break;
            default: {
                // Same flow as type 0, using TweaksFragment's callback and SleepExportRunnable.
                HealthExportRunnable healthExportTask = (HealthExportRunnable) ((MultiTaskRunnable3) runnable).target;
                switch(eventType.getType()) {
                    case 0:
                        SleepExportRunnable task1 = new SleepExportRunnable(this, startTime, endTime, 0);
                        new Thread(task1).start();
                        break;
                    case 1:
                        if (new PermissionHelper().checkState(((TweaksFragment)
                                healthExportTask.target).getContext()) ==
                                PermissionHelper.stateValue(66)) {
                            if (((TweaksFragment)
                                    healthExportTask.target).callback != null) {
                                ((TweaksFragment)
                                        healthExportTask.target).callback.dismiss();
                            }
                            break;
                        } else {
                            SleepExportRunnable task2 = new SleepExportRunnable(this, startTime, endTime, 1);
                            new Thread(task2).start();
                        }
                        break;
                }
            } break;
        }
    }
}
