/*
 * Handles two clicks on the help search screen, chosen by switching_field at construction. Value 0
 * passes the typed query to HelpCenterActivity and closes the search screen. Any other value
 * launches speech recognition for the query.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.mc.amazfit1.R;
import com.mc.miband1.ui.help.HelpCenterActivity;
import com.mc.miband1.ui.help.HelpSearchActivity;

import java.util.Locale;

public final class HelpSearchClickListener implements View.OnClickListener {
    public final HelpSearchActivity activity;
    public final int switching_field;

    public HelpSearchClickListener(HelpSearchActivity helpSearchActivity, int i) {
        this.switching_field = i;
        this.activity = helpSearchActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.switching_field;
        HelpSearchActivity helpSearchActivity = this.activity;
        switch (i) {
            case 0:
                Intent intent = new Intent(helpSearchActivity, HelpCenterActivity.class);
                intent.putExtra("search", helpSearchActivity.searchEdit.getText().toString());
                helpSearchActivity.startActivity(intent);
                // finish removes the search screen, so pressing Back from the help center does not
                // return to it.
                helpSearchActivity.finish();
                return;
            default:
                try {
                    Intent speechIntent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
                    speechIntent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
                    speechIntent.putExtra("android.speech.extra.LANGUAGE", Locale.getDefault().toLanguageTag());
                    speechIntent.putExtra("android.speech.extra.PROMPT", helpSearchActivity.getString(R.string.help_search_hint));
                    // The recognized text comes back to the activity's onActivityResult under
                    // request code 10089, so that handler must check for the same code.
                    helpSearchActivity.startActivityForResult(speechIntent, 10089);
                    return;
                } catch (Exception e) {
                    Toast.makeText(helpSearchActivity, "Not available", 1).show();
                    return;
                }
        }
    }
}
