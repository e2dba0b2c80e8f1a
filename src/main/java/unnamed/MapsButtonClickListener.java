package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.mc.amazfit1.R;
import com.mc.miband1.ui.main10.notif.KomootActivity;
import com.mc.miband1.ui.main10.notif.OSMActivity;

/**
 * A row of the home maps popup: kind 0 opens the Waze page (as the maps settings' Waze row does),
 * kind 1 the OpenStreetMap navigation screen and any other kind the Komoot one. The popup closes
 * first.
 */
public final class MapsButtonClickListener implements View.OnClickListener {
    public final HomeLiteButtonsPopup popup;
    public final int kind;

    public MapsButtonClickListener(HomeLiteButtonsPopup homeLiteButtonsPopup, int kind) {
        this.popup = homeLiteButtonsPopup;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        NewFeaturesTarget newFeaturesTarget = this.popup.target;
        newFeaturesTarget.popupWindow.dismiss();
        Context context = newFeaturesTarget.getContext();
        if (context == null) {
            return;
        }
        switch (this.kind) {
            case 0:
                newFeaturesTarget.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(new IndexedText(26).toString())));
                return;
            case 1:
                AnalyticsLogger.logResource(R.id.containerOSM, context);
                newFeaturesTarget.startActivity(new Intent(context, OSMActivity.class));
                return;
            default:
                AnalyticsLogger.logResource(R.id.containerKomoot, context);
                newFeaturesTarget.startActivity(new Intent(context, KomootActivity.class));
                return;
        }
    }
}
