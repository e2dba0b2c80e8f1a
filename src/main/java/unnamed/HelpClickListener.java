/*
 * Click handler for a help search result that opens the item's URL in the in-app
 * WebBrowserActivity, titled with the localized help string. The updater supplies the fragment's
 * activity, which builds the intent, resolves the string and starts the browser.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.mc.amazfit1.R;
import com.mc.miband1.ui.webbrowser.WebBrowserActivity;

public final class HelpClickListener implements View.OnClickListener {
   public final HelpContent.ItemAction action;
   public final HelpSearchResultsUpdater updater;

   @Override
   public final void onClick(View it) {
      // The same activity is the launch context, the string source and the starter, so it must
      // still be attached when the click arrives.
      Intent intent = new Intent(this.updater.fragment.activity, WebBrowserActivity.class);
      intent.putExtra("8a2e1c5d-ebcb-42f2-8d94-0fa6368e72ef", this.updater.fragment.activity.getString(R.string.help));
      intent.putExtra("09315f07-cb59-401d-a8be-da8e482d1a1b", 2);
      // The URL is read from the clicked item's action at click time, not when the listener is
      // created.
      intent.putExtra("ae842c0b-bea5-4c7f-86f9-c7a4b4581b1a", this.action.getUrl());
      this.updater.fragment.activity.startActivity(intent);
   }

   public HelpClickListener(HelpSearchResultsUpdater updater, HelpContent.ItemAction action) {
      this.action = action;
      this.updater = updater;
   }
}
