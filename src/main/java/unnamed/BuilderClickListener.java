package unnamed;

import android.content.Intent;
import android.view.View;

import com.mc.miband1.ui.externalSync.StravaOauthActivity;

/**
 * Button listener of a dialog builder, by kind. Kind 27: the Strava connect dialog's button closes the
 * dialog and opens the Strava login, as the app's other Strava connect buttons do.
 */
public class BuilderClickListener implements View.OnClickListener {
    public final StravaConnectDialogBuilder builder;
    public final int kind;

    public BuilderClickListener(StravaConnectDialogBuilder builder, int kind) {
        this.builder = builder;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 27:
                if (this.builder.dialog != null) {
                    this.builder.dialog.dismiss();
                }
                this.builder.getContext().startActivity(new Intent(this.builder.getContext(), StravaOauthActivity.class));
                return;
            default:
                return;
        }
    }
}
