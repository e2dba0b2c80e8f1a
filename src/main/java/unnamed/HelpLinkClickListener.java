/*
 * Handles clicks on the button help screen: type 0 opens the Tasker help page in the in-app web
 * browser, type 1 opens settings, and any other value opens the general button help page. Both web
 * pages are built from the base URL, a page path and a language query. The browser intent carries
 * a title, a fixed mode of 2 and the URL as extras.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.mc.amazfit1.R;
import com.mc.miband1.ui.button.ButtonMiBand2HelpActivity;
import com.mc.miband1.ui.settings.SettingsActivity;
import com.mc.miband1.ui.webbrowser.WebBrowserActivity;

public final class HelpLinkClickListener implements View.OnClickListener
{

    public final int type;
    public final ButtonMiBand2HelpActivity activity;

    public HelpLinkClickListener(ButtonMiBand2HelpActivity buttonmiband2helpactivity, int i)
    {
        this.type = i;

        this.activity = buttonmiband2helpactivity;
    }

    @Override
    public final void onClick(View view)
    {
        switch (type)
        {
            case 0 :
                // The language comes from AppUtils2.getLanguage(), so a value of "en" yields a URL
                // ending in help/miband2_button_tasker.php?lang=en.
                String stringbuilder = new StringBuilder(AppStrings.getBaseUrl()).append("help/miband2_button_tasker.php?lang=")
                        .append(AppUtils2.getLanguage()).toString();
                Intent intent = new Intent(activity, WebBrowserActivity.class);
                intent.putExtra("8a2e1c5d-ebcb-42f2-8d94-0fa6368e72ef", activity.getString(R.string.help));
                intent.putExtra("09315f07-cb59-401d-a8be-da8e482d1a1b", 2);
                intent.putExtra("ae842c0b-bea5-4c7f-86f9-c7a4b4581b1a", stringbuilder);
                activity.startActivity(intent);
                return;

            case 1 :
                activity.startActivity(new Intent(activity, SettingsActivity.class));
                return;
        }
        // Reached for every type other than 0 and 1.
        String stringbuilder1 = new StringBuilder(AppStrings.getBaseUrl()).append("help/miband2_button.php?lang=")
                .append(AppUtils2.getLanguage()).toString();
        Intent intent1 = new Intent(activity, WebBrowserActivity.class);
        intent1.putExtra("8a2e1c5d-ebcb-42f2-8d94-0fa6368e72ef", activity.getString(R.string.help));
        intent1.putExtra("09315f07-cb59-401d-a8be-da8e482d1a1b", 2);
        intent1.putExtra("ae842c0b-bea5-4c7f-86f9-c7a4b4581b1a", stringbuilder1);
        activity.startActivity(intent1);
    }
}
