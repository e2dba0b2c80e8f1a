package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.mc.miband1.ui.MainAppActivity;
import com.mc.miband1.ui.help.HelpSearchActivity;
import com.mc.miband1.ui.help.HelpSearchInstruction;

/**
 * A tapped help search result. A result on the main screen is handed back to it (it opens the
 * page and marks the view); any other result opens its screen with the instruction, which that
 * screen applies once it is shown.
 */
public final class SearchResultClickListener implements View.OnClickListener {
    public final HelpSearchActivity activity;
    public final HelpSearchActivity.SearchResult result;

    public SearchResultClickListener(HelpSearchActivity activity, HelpSearchActivity.SearchResult result) {
        this.activity = activity;
        this.result = result;
    }

    @Override
    public final void onClick(View view) {
        HelpSearchInstruction instruction = (HelpSearchInstruction) activity.activityIndex.get(result.instructionId);
        if (instruction == null) {
            return;
        }
        if (MainAppActivity.class.getCanonicalName().equals(instruction.getActivityClassName())) {
            Intent data = new Intent();
            data.putExtra("", instruction);
            activity.setResult(Activity.RESULT_OK, data);
            activity.finish();
            return;
        }
        try {
            Intent intent = new Intent(activity, Class.forName(instruction.getActivityClassName()));
            intent.putExtra("99fdc503-93dd-480e-9b3a-cde48108e6bc", instruction);
            activity.startActivity(intent);
            activity.finish();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }
}
