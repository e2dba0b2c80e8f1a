package unnamed;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.mc.amazfit1.R;
import com.mc.miband1.model.Watchface;
import com.mc.miband1.ui.ai.AiSettingsActivity;
import com.mc.miband1.ui.button.ButtonHttpRequestActivity;
import com.mc.miband1.ui.settings.BandContactSetupActivity;
import com.mc.miband1.ui.settings.ZeppOSMenuActivity;
import com.mc.miband1.ui.watchfaces.AmazfitWatchfaceUploadActivity;
import com.mc.miband1.ui.watchfaces.WatchfacesList11Activity;

/**
 * Callback run once a request is answered or its wait has passed: accept gets the answer (null
 * when none came) and whether one came. Kind 7 is a picker's callback instead: accept gets the
 * picked item; kind 10 gets a games row's tile type and its game. kind picks what it does and
 * owner is cast to the type that kind expects.
 */
public final class CallbackAdapter4 extends PairAction {
    public final int kind;
    public final Object owner;

    public CallbackAdapter4(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void accept(Object answer, Object answered) {
        Intent intent = answer instanceof Intent ? (Intent) answer : null;
        boolean success = answered instanceof Boolean && (Boolean) answered;
        switch (this.kind) {
            case 0: {
                // The AI test's reply (AiSettingsClickHandler mode 1): the spinning test image
                // stops and the reply shows; no reply shows as a failure.
                AiSettingsActivity activity = ((AiSettingsClickHandler) this.owner).activity;
                View testImage = activity.findViewById(R.id.imageViewTest);
                if (testImage != null) {
                    testImage.clearAnimation();
                }
                String reply = answer != null ? answer.toString() : activity.getString(R.string.failed);
                Toast.makeText(activity, reply, Toast.LENGTH_LONG).show();
                return;
            }
            case 6: {
                // The band's contacts request has ended: the loading dialog goes.
                ProgressDialog dialog = ((BandContactSetupActivity) this.owner).loadingDialog;
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                return;
            }
            case 7: {
                // The header editor was confirmed: its text becomes the request's headers, as
                // the headers row's own editor sets them.
                ButtonHttpRequestActivity activity = ((ButtonHttpRequestClickListener) this.owner).activity;
                if (answer != null) {
                    ButtonHttpRequestActivity.applyHeadersText(activity.settings, answer.toString().trim());
                }
                return;
            }
            case 10:
                // A tile of the games row was tapped (GameRowAdapter): a game opens its page, the
                // last tile (no game) the games site.
                ((GamesFragment) this.owner).openGameLink((VersionEntry) answered);
                return;
            case 11: {
                // The sleep sync request has ended: the caller waiting on it goes on.
                if (this.owner != null) {
                    ((TaskRunnable9) this.owner).run();
                }
                return;
            }
            case 26: {
                // The band's menu for the screen's mode came back (or the wait passed): the
                // loading dialog goes and the menu, sent under the key the save uses, is listed.
                ZeppOSMenuActivity activity = (ZeppOSMenuActivity) this.owner;
                if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
                    activity.progressDialog.dismiss();
                }
                ItemContainer menu = success && intent != null ? (ItemContainer) intent.getParcelableExtra("52dba2e7-52ff-4cfa-a5ac-e25c554ba544") : null;
                if (menu == null) {
                    Toast.makeText(activity, activity.getString(R.string.failed), Toast.LENGTH_LONG).show();
                    activity.finish();
                    return;
                }
                activity.menuModel = menu;
                activity.adapter = new MorningElementAdapter2(activity, menu);
                activity.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                activity.recyclerView.setAdapter(activity.adapter);
                return;
            }
            case 12: {
                // As for the "logged" request: the "data" extra, false on failure or no answer.
                boolean data = false;
                if (success && intent != null) {
                    data = intent.getBooleanExtra("data", false);
                }
                ((ResultHandler) this.owner).handle(data);
                return;
            }
            case 18:
            case 19:
            case 20:
            case 21: {
                // The notification listener's answer: its warning shows unless the answer says
                // that it works.
                boolean works = success && intent != null && intent.getBooleanExtra("result", false);
                androidx.fragment.app.Fragment fragment = this.kind == 19 ? ((FragmentTaskRunnable) this.owner).fragment : (androidx.fragment.app.Fragment) this.owner;
                UiFormatter.runOnFragmentUiIfAlive(fragment, new ActionTask3(this, works, this.kind == 18 ? 14 : this.kind == 19 ? 15 : this.kind == 20 ? 16 : 17));
                return;
            }
            case 24: {
                // A watch face of the full list was tapped (WatchfaceListAdapter): the upload
                // screen opens with it, as a tap in the watch faces tab does.
                WatchfacesList11Activity activity = (WatchfacesList11Activity) this.owner;
                if (answered instanceof Watchface) {
                    Intent watchfaceIntent = new Intent(activity, AmazfitWatchfaceUploadActivity.class);
                    watchfaceIntent.putExtra("watchface", (Parcelable) answered);
                    activity.startActivity(watchfaceIntent);
                }
                return;
            }
            default:
                return;
        }
    }
}
