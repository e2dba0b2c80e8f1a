/*
 * Hosts the watchfaces fragment at mode 0 and, once its views exist, posts one
 * WatchfaceTabClickTask chosen by an optional action extra. When a result comes back for request
 * 10075 carrying a watchface, it opens AmazfitWatchfaceUploadActivity with that watchface and the
 * accompanying integer extra.
 */
package com.mc.miband1.ui.main10.tools;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import com.mc.amazfit1.R;
import com.mc.miband1.ui.watchfaces.AmazfitWatchfaceUploadActivity;

import unnamed.BaseMarker;
import unnamed.FragmentWrapperActivity;
import unnamed.WatchfaceTabClickTask;
import unnamed.WatchfacesFragment;

public class WatchfacesWrapperActivity extends FragmentWrapperActivity implements BaseMarker {


    @Override
    public final void initContent() {
        int mode = 0;

        title = getString(R.string.main_tab_watchfaces);

        extraFlag = 0;
        settingsMode = 0;
        contentFragment = WatchfacesFragment.newInstance(mode);
    }

    @Override
    public final void onMoreOptionsView(final View rootView) {
        // Optional action requested by the caller, run once the views exist
        if (getIntent()!=null){
            // The mapping is not in order: 1 gives index 0, 3 gives 1, 2 gives 2 and 4 gives 3;
            // any other value posts nothing.
            int exclusiveAction = getIntent().getIntExtra("4436627f-408a-43f1-a12b-983c5b501c01", -1);
            if (exclusiveAction==1){
                rootView.post(new WatchfaceTabClickTask(this, 0));
            }else if (exclusiveAction==3){
                rootView.post(new WatchfaceTabClickTask(this, 1));
            }else if (exclusiveAction==2){
                rootView.post(new WatchfaceTabClickTask(this, 2));
            }else if (exclusiveAction==4){
                rootView.post(new WatchfaceTabClickTask(this, 3));
            }
            clearIntentExtras();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Anything else, including a cancelled result, null data or a missing watchface, starts
        // nothing.
        if (requestCode==10075){
            if (resultCode == Activity.RESULT_OK && data!=null) {
                Parcelable parcelable = data.getParcelableExtra("watchface");
                if (parcelable!=null){
                    Intent intent = new Intent(WatchfacesWrapperActivity.this, AmazfitWatchfaceUploadActivity.class);
                    intent.putExtra("watchface", parcelable);
                    // Copied under the same key; -1 is passed on when the result did not carry it.
                    intent.putExtra("e1b2c081-3681-4985-87b0-4aa062f9787b", data.getIntExtra("e1b2c081-3681-4985-87b0-4aa062f9787b", -1));
                    startActivity(intent);
                }

            }
        }

    }
}
