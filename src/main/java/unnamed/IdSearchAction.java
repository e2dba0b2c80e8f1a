/*
 * Fetches the server's list on a background thread and turns it into plain id strings according to
 * the mode. It then offers them in a list dialog on the UI thread. The chosen string is saved in
 * the activity's settings and shown in the text field. The activity, the field and the mode are
 * fixed at construction and read by each step.
 */
package unnamed;

import android.widget.TextView;

import com.mc.amazfit1.R;
import com.mc.miband1.ui.button.ButtonHomeAssistantActivity;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Search button of the id row. It asks the home automation server for its entities (mode 1),
 * event types (mode 2) or domain/service pairs (mode 0), lets the user pick one, and writes it
 * into the id field.
 */
public final class IdSearchAction implements Runnable {

    public final ButtonHomeAssistantActivity activity;
    public final TextView textView;
    public final int mode;

    public IdSearchAction(ButtonHomeAssistantActivity activity, TextView textView, int mode) {
        this.activity = activity;
        this.textView = textView;
        this.mode = mode;
    }

    @Override
    public final void run() {
        // TaskRunnable7 kind 1 picks the path (states, events, services) from the action type.
        new Thread(new TaskRunnable7(null, activity, activity.actionType, activity.settings, new ResultHandler() {
            @Override
            public void handle(Object obj) {
                // The result becomes text through String.valueOf, so a null result becomes "null",
                // which fails to parse and gives an empty list.
                final ArrayList<String> ids = parseIds(String.valueOf(obj));
                // Views may only be changed on the UI thread, so the dialog is posted there.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showChoices(ids);
                    }
                });
            }
        })).start();
    }

    /**
     * A parse error stops the loop but keeps the ids already read. In mode 0, the item
     * {"domain":"light","services":{"turn_on":{},"turn_off":{}}} adds "light/turn_on" and
     * "light/turn_off".
     */
    public final ArrayList<String> parseIds(String response) {
        ArrayList<String> ids = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(response);
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                if (mode == 1) {
                    ids.add(item.getString("entity_id"));
                } else if (mode == 2) {
                    ids.add(item.getString("event"));
                } else {
                    String domain = item.getString("domain");
                    JSONObject services = item.getJSONObject("services");
                    Iterator<String> keys = services.keys();
                    while (keys.hasNext()) {
                        ids.add(domain + "/" + keys.next());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ids;
    }

    public final void showChoices(final ArrayList<String> ids) {
        UiHelper.showListDialog(activity, activity.getString(R.string.choose), ids, new ResultHandler() {
            @Override
            public void handle(Object obj) {
                // The handler receives the index of the tapped row. The id at that index is saved
                // with setHttpUrlId and copied into the field.
                String id = ids.get((Integer) obj);
                activity.settings.setHttpUrlId(id);
                textView.setText(id);
            }
        });
    }
}
