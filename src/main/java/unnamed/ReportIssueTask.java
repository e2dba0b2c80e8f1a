/*
 * Runs a help-center action chosen by mode: 0 opens an app-issue report from the task's activity,
 * and any other mode runs the task itself.
 */
package unnamed;

import com.mc.amazfit1.R;

public final class ReportIssueTask implements Runnable {
  public final int mode;
  public final HelpCenterTask2 task;

  public ReportIssueTask(HelpCenterTask2 helpCenterTask2, int i) {
    this.mode = i;
    this.task = helpCenterTask2;
  }

  @Override // java.lang.Runnable
  public final void run() {
    int i = this.mode;
    HelpCenterTask2 helpCenterTask2 = this.task;
    switch (i) {
      case 0:
        FileDeleter.openReport(helpCenterTask2.menuAction.activity, helpCenterTask2.menuAction.activity.getString(R.string.report_app_issue));
        return;
      case 1:
        helpCenterTask2.run();
        return;
      default:
        helpCenterTask2.run();
        return;
    }
  }
}
