/*
 * Click handler whose behaviour is fixed by the action code given at construction. Code 0 opens
 * the help page through WorkoutsFragment3, and 1 opens a help page in the in-app browser. Codes 2
 * and 3 show a notice describing respiratory rate or heart-rate variability. Code 4, and any other
 * code, closes the current screen and opens BandLastSyncActivity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.mc.amazfit1.R;
import com.mc.miband1.ui.settings.BandLastSyncActivity;
import com.mc.miband1.ui.webbrowser.WebBrowserActivity;

public final class ActionClickListener3 implements View.OnClickListener {
    public final Context context;
    public final int action;

    public ActionClickListener3(SafeRunnable runData, Context context, int action) {
        this.action = action;
        this.context = context;
    }
    @Override
    public final void onClick(View view) {
        int action = this.action;
        Context context = this.context;
        switch (action) {
            case 0:
                WorkoutsFragment3.openHelpPage(context);
                return;
            case 1:
                // Action 1 builds the page path from the text of a MultiKindFormatter created with
                // 6 and appends it to the help base URL.
                String page = new MultiKindFormatter(6).toString();
                WebBrowserActivity.startBrowserActivity(context,context.getString(R.string.help), AppStrings.getHelpBaseUrl().concat(page));
                return;
            case 2:
                UiHelper.showNotice(context,context.getString(R.string.respiratory_rate_info_description));
                return;
            case 3:
                UiHelper.showNotice(context,context.getString(R.string.hrv_info_description));
                return;
            case 4:

                // Finishing the hosting activity does not end this method, so the intent below is
                // still started from the same context; a context that is not an Activity is left
                // as it is.
                if (context instanceof Activity) {
                    ((Activity) context).finish();
                }
                Intent intent = new Intent(context,BandLastSyncActivity.class);
                intent.putExtra("fd42ad05-8a17-4fc8-94c5-25df804e66d4",true);
                context.startActivity(intent);
                return;
        }
        // Codes outside 0 to 4 take the same steps as code 4: finish the activity if there is one,
        // then open BandLastSyncActivity with the same boolean extra set to true.
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
        Intent intent = new Intent(context, BandLastSyncActivity.class);
        intent.putExtra("fd42ad05-8a17-4fc8-94c5-25df804e66d4", true);
        context.startActivity(intent);
    }

    public ActionClickListener3(Context context, int action) {
        this.action = action;
        this.context = context;
    }
}
