/*
 * Runnable that passes a time range to the sleep-data export singleton and picks one of two
 * exports by mode. The activity it passes is reached through the listener's runnable chain, so
 * that chain must hold exactly these types or the casts throw ClassCastException.
 */
package unnamed;

public final class ActivityLaunchTask implements Runnable
{
  public final long rangeStart;
  public final long rangeEnd;
  public final ThreadingEventListener listener;
  public final int mode;

  public ActivityLaunchTask(ThreadingEventListener listener, long rangeStart, long rangeEnd, int mode)
  {
    this.mode = mode;
    this.rangeStart = rangeStart;
    this.rangeEnd = rangeEnd;
    this.listener = listener;
  }

  @Override
  public final void run()
  {
    // Mode 0 runs exportSleepData; mode 1 and any other value run exportSleepIntervals.
    switch(mode)
    {
      case 0:
        SleepDataSync.getInstance().exportSleepData(((FragmentIntegrations)((HealthExportRunnable)((MultiTaskRunnable3)listener.runnable).target).target).getActivity(), rangeStart, rangeEnd, false,  AppStrings.stringTwentyFive);
        return;
    case 1:
    default:
      SleepDataSync.getInstance().exportSleepIntervals(((FragmentIntegrations)((HealthExportRunnable)((MultiTaskRunnable3)listener.runnable).target).target).getActivity(), rangeStart, rangeEnd, false,  AppStrings.stringTwentyFive);
    return;
    }
  }
}
