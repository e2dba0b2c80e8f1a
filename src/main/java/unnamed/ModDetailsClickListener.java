/*
 * Click handler for the mod details screen. Action type 0 opens the firmware updater with a
 * download URL built from the item. Any other action type opens the module's first website in a
 * browser.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.mc.miband1.ui.updateFirmware.UpdateFirmwareActivity;
import com.mc.miband1.ui.watchfaces.bandbbs_cn.MiBandModDetailsActivity;

public final class ModDetailsClickListener implements View.OnClickListener {
    public final int actionType;
    public final MiBandModDetailsActivity activity;

    public ModDetailsClickListener(MiBandModDetailsActivity activity, int actionType) {
        this.actionType = actionType;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent;
        switch (actionType) {
            case 0:
                intent = new Intent(activity, UpdateFirmwareActivity.class);
                intent.putExtra("firmwareType", 1);
                // The URL joins the supplier's value, "/", the item path, "/res/" and the resource
                // name; supplier "S", path "p" and resource "a.bin" give "S/p/res/a.bin".
                String prefix = ((String) SupplierHolder.supplier.get()) + "/" + activity.bbsItem.path + "/res/";
                ModuleInfo moduleInfo = activity.bbsItem.module;
                String resource = moduleInfo.resource;
                // A null resource is replaced with "" in the module itself, so the URL then ends
                // in "/res/".
                if (resource == null) {
                    moduleInfo.resource = "";
                    resource = "";
                }
                intent.putExtra("installFromURL", prefix + resource);
                activity.startActivity(intent);
                break;
            default:
                ModuleInfo info = activity.bbsItem.getModule();
                String url = "";
                // With no websites, or a null first URL (which is then set to ""), the browser is
                // given an empty URL.
                if (info.websites != null && info.websites.size() != 0) {
                    UrlHolder urlHolder = info.websites.get(0);
                    if (urlHolder.url == null) {
                        urlHolder.url = "";
                    } else {
                        url = urlHolder.url;
                    }
                }
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                // If the view intent cannot be started, for example because no app handles it, a
                // toast is shown instead of the exception propagating.
                try {
                    activity.startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(activity, "Browser not found", Toast.LENGTH_LONG).show();
                }
                break;
        }
    }
}
