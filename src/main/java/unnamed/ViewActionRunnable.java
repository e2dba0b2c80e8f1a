package unnamed;

import android.view.View;

import com.mc.amazfit1.R;

public final class ViewActionRunnable implements Runnable
{
    public final int action;
    public final View target;

    public ViewActionRunnable(int action, View target)
    {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run()
    {
        int i = this.action;
        View v = target;
        switch (i)
        {
            case 0:
                v.findViewById(R.id.relativeHeartMonitorOpt).performClick();
                return;
            case 1:
                v.findViewById(R.id.buttonQuickReplyAiSettings).performClick();
                return;
            case 2:
                v.setNestedScrollingEnabled(true);
                return;
            case 3:
                v.setVisibility(View.VISIBLE);
                return;
            case 4:
                v.findViewById(R.id.containerData).setVisibility(View.GONE);
                return;
            case 5:
                v.findViewById(R.id.containerData).setVisibility(View.VISIBLE);
                return;
            case 6:
                v.findViewById(R.id.containerData).setVisibility(View.GONE);
                return;
            case 7:
                v.findViewById(R.id.containerData).setVisibility(View.VISIBLE);
                return;
            case 8:
                v.setVisibility(View.VISIBLE);
                return;
            default:
                v.findViewById(R.id.containerAltitude).setVisibility(View.GONE);
        }
    }
}
