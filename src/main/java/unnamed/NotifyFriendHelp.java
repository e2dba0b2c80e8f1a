/*
 * Opens the in-app web browser on the notify-friend help page. The intent carries the localized
 * title, the int 2 and a URL built from the system tag, the help path and the current language
 * code, each under its own string extra key.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.mc.amazfit1.R;
import com.mc.miband1.ui.webbrowser.WebBrowserActivity;

public abstract class NotifyFriendHelp {
    public static void openNotifyFriendHelp(Context context) {
        Intent addFlags = new Intent(context, WebBrowserActivity.class);
        addFlags.putExtra("8a2e1c5d-ebcb-42f2-8d94-0fa6368e72ef", context.getString(R.string.notify_friend));
        addFlags.putExtra("09315f07-cb59-401d-a8be-da8e482d1a1b", 2);
        addFlags.putExtra("ae842c0b-bea5-4c7f-86f9-c7a4b4581b1a", AppStrings.getSystemTag() + "help/notify_friend_help.php?lang=" + AppUtils2.getLanguageCode());
        context.startActivity(addFlags);
    }
}
