/*
 * Hosts the timer tools fragment at mode 0 and, once the views exist, turns an optional action
 * extra from the launch intent into one posted ToolsActionRunner. Asking for the stopwatch only
 * shows the PRO-only message.
 */
package com.mc.miband1.ui.main10.tools;

import android.view.View;

import com.mc.amazfit1.R;

import unnamed.FragmentWrapperActivity;
import unnamed.ToolsActionRunner;
import unnamed.TimerToolsFragment;
import unnamed.ToolsListener;

public class ToolsActivity extends FragmentWrapperActivity implements ToolsListener {

    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void initContent() {
        int mode = 0;

        title = getString(R.string.main_tab_tools);

        extraFlag = 0;
        settingsMode = 0;
        contentFragment = TimerToolsFragment.newInstance(mode);
    }

    @Override
    public final void onMoreOptionsView(final View rootView) {
        // Optional action requested by the caller, run once the views exist
        if (getIntent()!=null){
            // A value n from 1 to 4 posts runner index n-1; -1 or any other value posts nothing,
            // and the extras are cleared either way.
            int exclusiveAction = getIntent().getIntExtra("4436627f-408a-43f1-a12b-983c5b501c01", -1);
            if (exclusiveAction==1){
                rootView.post(new ToolsActionRunner(this, 0));
            }else if (exclusiveAction==2){
                rootView.post(new ToolsActionRunner(this, 1));
            }else if (exclusiveAction==3){
                rootView.post(new ToolsActionRunner(this, 2));
            }else if (exclusiveAction==4){
                rootView.post(new ToolsActionRunner(this, 3));
            }
            clearIntentExtras();
        }
    }

    /** The stopwatch tool at the level that keeps it for PRO: the PRO-only message shows. */
    @Override
    public final void showStopWatch() {
        showProOnlyMessage();
    }
}
