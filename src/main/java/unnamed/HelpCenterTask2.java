package unnamed;

import com.mc.amazfit1.R;
import com.mc.miband1.ui.MainAppActivity;
import com.mc.miband1.ui.help.HelpCenterActivity;

/**
 * Runs one of three help actions, chosen by type, against the main app activity held by the menu
 * action.
 */
public final class HelpCenterTask2 implements Runnable {
    public final int type;
    public final MainMenuAction menuAction;

    public HelpCenterTask2(MainMenuAction menuAction, int i) {
        this.type = i;
        this.menuAction = menuAction;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Type 0 clears the alarm settings and then shows the report-issue dialog with a
        // ReportIssueTask callback; type 1 opens the connection help; any other type behaves as if
        // the user tapped the repair-band navigation item.
        int i = this.type;
        MainMenuAction mm = this.menuAction;
        switch (i) {
            case 0:
                final MainAppActivity ctx = mm.activity;
                HelpCenterActivity.clearAlarmSettings(ctx);
                UiHelper.showSimpleDialog(ctx, ctx.getString(R.string.report_app_issue), ctx.getString(R.string.helpcenter_queue_hint1), new ReportIssueTask(this, 0));
                return;
            case 1:
                HelpCenterActivity.openConnectionHelp(mm.activity);
                return;
            default:
                // performClick runs whatever click listener that view already has, so this path
                // depends on the layout containing the view.
                mm.activity.findViewById(R.id.navigationRepairBand).performClick();
                return;
        }
    }
}
