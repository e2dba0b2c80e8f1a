/*
 * Handles clicks on the help center's buttons, picking one of ten behaviours from the action code
 * fixed at construction. These include starting help screens, logging and opening release notes,
 * running a search, expanding the tag list, opening help pages in the in-app browser, and showing
 * what's new.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.mc.amazfit1.R;
import com.mc.miband1.ui.help.HelpAppTranslateActivity;
import com.mc.miband1.ui.help.HelpCenterActivity;
import com.mc.miband1.ui.help.HelpContactUsActivity;
import com.mc.miband1.ui.help.MIUIHelpActivity;
import com.mc.miband1.ui.oldVersions.OldVersionsActivity;
import com.mc.miband1.ui.webbrowser.WebBrowserActivity;

public final class HelpMenuClickListener implements View.OnClickListener {
  public final int action;
  public final HelpCenterActivity activity;

  public HelpMenuClickListener(HelpCenterActivity activity, int action) {
    super();
    this.action = action;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    // Actions 0 to 8 each open one help entry. Any other value opens what's new.
    switch (this.action) {
      case 0: {
        Intent intent = new Intent(this.activity, HelpContactUsActivity.class);
        // The activity's pendingRequest is passed along under a fixed extra key.
        intent.putExtra("52dba2e7-52ff-4cfa-a5ac-e25c554ba544", this.activity.pendingRequest);
        this.activity.startActivity(intent);
        break;
      }
      case 1: {
        this.activity.startActivity(new Intent(this.activity, HelpAppTranslateActivity.class));
        break;
      }
      case 2: {
        // The click is logged by its button resource id before the release notes screen starts,
        // using the application context.
        AnalyticsLogger.logResource(R.id.buttonHelpReleaseNotesOpen, this.activity.getApplicationContext());
        this.activity.startActivity(new Intent(this.activity.getApplicationContext(), OldVersionsActivity.class));
        break;
      }
      case 3: {
        this.activity.startActivity(new Intent(this.activity, MIUIHelpActivity.class));
        break;
      }
      case 4: {
        int result = HelpCenterActivity.DEFAULT_FLAG;
        this.activity.performSearch(true, true, false);
        break;
      }
      case 5: {
        // Setting visibility 0 (View.VISIBLE) on every child reveals all tags. The show-more
        // button then gets 8 (View.GONE), since nothing is left to reveal.
        for(int i = 0; i < this.activity.containerTags.getChildCount(); ++i) {
          this.activity.containerTags.getChildAt(i).setVisibility(0);
        }

        this.activity.findViewById(R.id.buttonTagsShowMore).setVisibility(8);
        break;
      }
      case 6: {
        HelpCenterActivity.openConnectionHelp(this.activity);
        break;
      }
      case 7: {
        // The address is the getDisplayName() text with a path appended directly; no separator is
        // inserted between the two.
        WebBrowserActivity.startBrowserActivity(this.activity, this.activity.getString(R.string.help), AppStrings.getDisplayName() + "discussion/20128/notifications-help?new=1");
        break;
      }
      case 8: {
        WebBrowserActivity.startBrowserActivity(this.activity, this.activity.getString(R.string.help), AppStrings.getDisplayName() + "discussion/20130/data-sync-issues?new=1");
        break;
      }
      default: {
        // Reached by any action outside 0 to 8, negative values included.
        BaseActivity.openWhatsNew(this.activity);
        break;
      }
    }
  }
}
