/*
 * Click handler that finishes the given activity with a result. A nonzero resultCode sets code
 * 10060 and a zero one sets 10085, each with an intent from AppUtils2.createIntent given the same
 * number as text.
 */
package unnamed;

import android.view.View;

import com.mc.miband1.ui.incomingCallSettings.AppIncomingCallSettingsPaceActivity;

public final class ResultClickListener implements View.OnClickListener {
    public final int resultCode;
    public final AppIncomingCallSettingsPaceActivity activity;

    @Override
    public final void onClick(View v) {
        if (this.resultCode != 0) {
            this.activity.setResult(10060, AppUtils2.createIntent("10060"));
            this.activity.finish();
            return;
        }
        this.activity.setResult(10085, AppUtils2.createIntent("10085"));
        this.activity.finish();
    }

    public ResultClickListener(AppIncomingCallSettingsPaceActivity activity, int resultCode) {
        this.resultCode = resultCode;
        this.activity = activity;
    }
}
