/*
 * Action that opens AppsActivity from its host with an extra of 2 and request code 10122, so the
 * result returns to the host under that code. host.super() binds the inner FragmentAction to the
 * same host that it also stores.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.mc.miband1.ui.main10.notif.AppsActivity;

public final class AppsActivityLauncher extends NewFeaturesTarget.FragmentAction {
    public final NewFeaturesTarget host;

    public AppsActivityLauncher(NewFeaturesTarget host) {
        host.super();
        this.host = host;
    }

    @Override
    public final void execute() {
        NewFeaturesTarget host = this.host;
        Context ctx = host.getContext();
        Intent intent = new Intent(ctx, AppsActivity.class);
        intent.putExtra("4436627f-408a-43f1-a12b-983c5b501c01", 2);
        host.startActivityForResult(intent, 10122);
    }
}
