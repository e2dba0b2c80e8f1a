/*
 * Serves as one callback object for several unrelated jobs; kind and the constructor used decide
 * what first, second, third and fourth hold. The first constructor builds a lookup trie from an
 * emoji metadata table, while the others only store values. onFailure and onResponse handle HTTP
 * results for kinds 2, 6 and the rest. onTimeSet passes a picked time on as one total, and start,
 * appendRow, appendSeparator and finish build one INSERT statement in the StringBuilder held in
 * second. Each method casts the fields to the types its branch expects, so a mismatched pairing
 * fails with ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Handler;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.util.Preconditions;

import com.google.gson.Gson;
import com.mc.miband1.model.UserPreferences;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class OldVersionsController implements ErrorHandler, BatchRowWriter, Refreshable, DurationPickedListener {

    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * The task that made this callback, where one is given.
     */
    public Object owner;

    /**
     * Kind 5 keeps the typeface and the table, makes a TrieNode of size 1024 as third, and makes a
     * char array as fourth with two slots per metadata entry so that surrogate pairs fit.
     */
    public OldVersionsController(Typeface typeface, EmojiMetadataTable metadataTable) {
        this.kind = 5;
        this.first = typeface;
        this.second = metadataTable;
        this.third = new TrieNode(1024);
        // An offset of 0 is taken as an absent field 6, giving length 0. Otherwise the int at the
        // field is a relative offset to the vector, and the vector's first int is its length.
        int listOffset = metadataTable.fieldOffset(6);
        int listLength;
        if (listOffset != 0) {
            int position = listOffset + metadataTable.position;
            int vectorStart = metadataTable.buffer.getInt(position) + position;
            listLength = metadataTable.buffer.getInt(vectorStart);
        } else {
            listLength = 0;
        }
        this.fourth = new char[listLength * 2];
        // Reads the same vector length again, so the loop covers exactly the entries the array was
        // sized for.
        int countOffset = metadataTable.fieldOffset(6);
        int count;
        if (countOffset != 0) {
            int position = countOffset + metadataTable.position;
            int vectorStart = metadataTable.buffer.getInt(position) + position;
            count = metadataTable.buffer.getInt(vectorStart);
        } else {
            count = 0;
        }
        for (int index = 0; index < count; index++) {
            EditableText metadata = new EditableText(this, index);
            ShortBufferReader item = metadata.metadataItem();
            int idOffset = item.getShort(4);
            // Writes the entry's code point at index * 2; entry 3, for example, fills chars 6 and
            // 7 when it needs two. An absent field writes code point 0.
            Character.toChars(idOffset != 0 ? item.buffer.getInt(idOffset + item.tag) : 0, (char[]) this.fourth, index * 2);
            Preconditions.checkNotNull(metadata, "emoji metadata cannot be null");
            ShortBufferReader checkedItem = metadata.metadataItem();
            int codepointsOffset = checkedItem.getShort(16);
            int codepointsLength;
            if (codepointsOffset != 0) {
                int position = codepointsOffset + checkedItem.tag;
                int vectorStart = checkedItem.buffer.getInt(position) + position;
                codepointsLength = checkedItem.buffer.getInt(vectorStart);
            } else {
                codepointsLength = 0;
            }
            // An entry with no code points throws IllegalArgumentException here, which stops
            // construction.
            Preconditions.checkArgument(codepointsLength > 0, "invalid metadata codepoint length");
            TrieNode root = (TrieNode) this.third;
            ShortBufferReader insertedItem = metadata.metadataItem();
            int insertOffset = insertedItem.getShort(16);
            int insertLength;
            if (insertOffset != 0) {
                int position = insertOffset + insertedItem.tag;
                int vectorStart = insertedItem.buffer.getInt(position) + position;
                insertLength = insertedItem.buffer.getInt(vectorStart);
            } else {
                insertLength = 0;
            }
            // Passes the range 0 to length minus one, for example 0 to 2 for an entry of 3 code
            // points.
            root.insert(metadata, 0, insertLength - 1);
        }
    }

    // The boolean only distinguishes this overload.
    public OldVersionsController(Object secondValue, Object fourthValue, Object thirdValue, Object firstValue, int kind, boolean marker) {
        // Parameters arrive in the order second, fourth, third, first, and owner stays null.
        this.kind = kind;
        this.second = secondValue;
        this.fourth = fourthValue;
        this.third = thirdValue;
        this.first = firstValue;
    }

    /**
     * Puts owner ahead of the same second, fourth, third, first order.
     */
    public OldVersionsController(Object owner, Object secondValue, Object fourthValue, Object thirdValue, Object firstValue, int kind) {
        this.owner = owner;
        this.kind = kind;
        this.second = secondValue;
        this.fourth = fourthValue;
        this.third = thirdValue;
        this.first = firstValue;
    }

    /**
     * The order here is first, second, fourth, third, and owner stays null.
     */
    public OldVersionsController(Object firstValue, Object secondValue, Object fourthValue, Object thirdValue, int kind) {
        this.kind = kind;
        this.second = secondValue;
        this.fourth = fourthValue;
        this.third = thirdValue;
        this.first = firstValue;
    }

    /**
     * Each branch prints the stack trace and then reports failure. Kind 2 hands FALSE to the
     * callback in second, and kind 6 posts a failure runnable to the Handler in second. Any other
     * kind passes a dismiss runnable, with the dialog and result handler, to
     * UiFormatter.runOnActivityUiIfAlive for the Activity in second.
     */
    @Override
    public void onFailure(CopyableMarker call, IOException e) {
        switch (this.kind) {
            case 2:
                e.printStackTrace();
                ((ActivityCallback) this.second).handle(Boolean.FALSE);
                return;
            case 6: {
                e.printStackTrace();
                Handler handler = (Handler) this.second;
                ProgressDialog dialog = (ProgressDialog) this.fourth;
                // This uses mode 1; a parse failure in onResponse posts the same runnable with
                // mode 0.
                handler.post(new FailureToastRunnable(this, dialog, 1));
                return;
            }
            default: {
                e.printStackTrace();
                Activity activity = (Activity) this.second;
                UiFormatter.runOnActivityUiIfAlive(activity, new DialogDismissRunnable(this, (ProgressDialog) this.fourth, activity, (ResultHandler) this.third, 1));
                return;
            }
        }
    }

    /**
     * Call this between appendRow calls, not after the last one, or the VALUES list ends in a
     * comma.
     */
    @Override
    public void appendSeparator() {
        ((StringBuilder) this.second).append(", ");
    }

    /**
     * The key of the Map.Entry in third becomes the table name and the built rows become the
     * VALUES list; two rows, for example, give VALUES ('a','b'), ('c','d'). The statement then
     * goes to the SqlExecutor in first.
     */
    @Override
    public void finish() {
        String statement = String.format("INSERT INTO %s (parent, child)\nVALUES %s;", ((Map.Entry) this.third).getKey(),
                ((StringBuilder) this.second).toString());
        ((SqlExecutor) this.first).execSql(statement);
    }

    /**
     * Points the screen's workoutMapView at the container's map view, and inverts tile colours
     * when the app is in night mode and map night mode is not disabled. The runnable in third runs
     * last.
     */
    @Override
    public void refresh() {
        WorkoutMapFeature screen = (WorkoutMapFeature) this.first;
        RouteMapFragment container = (RouteMapFragment) this.second;
        screen.workoutMapView = container.mapView;
        WorkoutTask activity = (WorkoutTask) this.fourth;
        if (!UserPreferences.getInstance(activity).isMapNightModeDisabled() && UiFormatter.isNightMode(activity)) {
            container.mapView.getOverlayManager().getTilesOverlay().setColorFilter(org.osmdroid.views.overlay.TilesOverlay.INVERT_COLORS);
        }
        ((Runnable) this.third).run();
    }

    /**
     * Appends one ('parentId','childId') tuple for the HierarchyLink at index in the list held in
     * fourth.
     */
    @Override
    public void appendRow(int index) {
        StringBuilder sb = ((StringBuilder) this.second).append("('");
        List links = (List) this.fourth;
        sb.append(((HierarchyLink) links.get(index)).parent.getId()).append("','").append(((HierarchyLink) links.get(index)).child.getId()).append("')");
    }

    /**
     * Clears the RewardsDialog's listener before acting. true starts the intent through
     * startActivitySafely, and false opens a link instead.
     */
    public void onDialogClosed(boolean showRewards) {
        Context context = (Context) this.first;
        ((RewardsDialog) this.third).listener = null;
        if (showRewards) {
            Intent intent = AppUtils2.createIntent("");
            intent.putExtra("", 2);
            AppUtils2.startActivitySafely(context, intent);
            return;
        }
        AppUtils2.openLink(context, "");
    }

    @Override
    public void onTimeSet(int hours, int minutes, int seconds) {
        // value stays 0 when its source throws, so the label then shows 0.
        int value = 0;
        switch (this.kind) {
            case 3: {
                // Hours are pre-scaled by 3600 and combined with minutes, 60 and seconds through
                // MathHelper.multiplyAdd; the total goes to the SecondsReceiver in second.
                int totalSeconds = MathHelper.multiplyAdd(minutes, 60, hours * 3600, seconds);
                ((SecondsReceiver) this.second).setSeconds(totalSeconds);
                // A null fourth means there is no label, so only the receiver is updated.
                View view = (View) this.fourth;
                if (view != null) {
                    TextView textView = (TextView) view;
                    Context context = (Context) this.third;
                    DisplayValueProvider provider = (DisplayValueProvider) this.first;
                    try {
                        value = provider.getValue();
                    } catch (Exception e) {
                        // keep 0 when the value is unavailable
                    }
                    // Kind 3 labels with the provider's value formatted with its unit, plus a
                    // trailing space.
                    textView.setText(DisplayFormatter.formatWithUnit(value, context).concat(" "));
                }
                return;
            }
            default: {
                int totalSeconds = MathHelper.multiplyAdd(minutes, 60, hours * 3600, seconds);
                ((DurationReceiver) this.second).setDuration(totalSeconds);
                View view = (View) this.fourth;
                if (view != null) {
                    TextView textView = (TextView) view;
                    DurationPanel panel = (DurationPanel) this.third;
                    try {
                        value = panel.config.value;
                    } catch (Exception e) {
                        // keep 0 when the value is unavailable
                    }
                    String text = DisplayFormatter.formatValue(value);
                    // Other kinds label with the panel's config value, a space, and the unit text
                    // held in first.
                    textView.setText(new StringBuilder(text).append(" ").append((String) this.first).toString());
                }
                return;
            }
        }
    }

    /**
     * Empties the shared builder so a new batch starts clean; call this before the first
     * appendRow.
     */
    @Override
    public void start() {
        StringBuilder sb = (StringBuilder) this.second;
        sb.delete(0, sb.length());
    }

    @Override
    public void onResponse(CopyableMarker call, HttpResponse response) {
        boolean success = true;
        switch (this.kind) {
            // Kind 2 reports TRUE only when the first key is true and the nested count is above 0.
            // A false flag, a count of 0, a missing key or an unparsable body all fall through to
            // FALSE.
            case 2: {
                ActivityCallback callback = (ActivityCallback) this.second;
                String[] keys = new String(new byte[]{}).split(AppStrings.firstCharText().concat(AppStrings.firstCharText()));
                try {
                    String body = response.body.string();
                    JSONObject jsonObject = new JSONObject(body);
                    if (jsonObject.getBoolean(keys[0])) {
                        int count = jsonObject.getJSONObject(keys[1]).getInt(keys[2]);
                        if (count > 0) {
                            UserPreferences preferences = UserPreferences.getInstance((Context) this.fourth);
                            String resetFieldName = (String) this.third;
                            Integer zero = 0;
                            // Each reflective write has its own try, so a failure to reset the
                            // field named by third does not skip writing the field named by first.
                            try {
                                Field declaredField = preferences.getClass().getDeclaredField(resetFieldName);
                                declaredField.setAccessible(true);
                                declaredField.set(preferences, zero);
                            } catch (Exception e) {
                                // field may not exist in this build
                            }
                            // The field named by first gets the count as text, for example "12"
                            // for 12.
                            String countFieldName = (String) this.first;
                            String countText = String.valueOf(count);
                            try {
                                Field declaredField = preferences.getClass().getDeclaredField(countFieldName);
                                declaredField.setAccessible(true);
                                declaredField.set(preferences, countText);
                            } catch (Exception e) {
                                // field may not exist in this build
                            }
                            callback.handle(Boolean.TRUE);
                            return;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                callback.handle(Boolean.FALSE);
                return;
            }
            case 6: {
                ProgressDialog dialog = (ProgressDialog) this.fourth;
                Handler handler = (Handler) this.second;
                try {
                    String body = response.body.string();
                    // A body of JSON null gives a null array, and Arrays.asList then throws, so
                    // the failure runnable is posted instead.
                    AppUpdateInfo[] updates = (AppUpdateInfo[]) new Gson().fromJson(body, AppUpdateInfo[].class);
                    // Copying into an ArrayList makes the list resizable, unlike the fixed-size
                    // Arrays.asList view.
                    ArrayList list = new ArrayList<>(Arrays.asList(updates));
                    ListView listView = (ListView) this.third;
                    handler.post(new TaskRunnable4(this, dialog, listView, list, 2));
                } catch (Exception e) {
                    e.printStackTrace();
                    handler.post(new FailureToastRunnable(this, dialog, 0));
                }
                return;
            }
            default: {
                Activity activity = (Activity) this.second;
                try {
                    String body = response.body.string();
                    JSONObject jsonObject = new JSONObject(body);
                    // A status of 1 or more counts as success: tokens are stored and saved, and a
                    // true flag is written under a key built from first.
                    int status = jsonObject.getInt("");
                    if (status >= 1) {
                        int tokens = jsonObject.getInt("");
                        UserPreferences preferences = UserPreferences.getInstance(activity);
                        preferences.setTokensAvailable(tokens);
                        preferences.savePreferences(activity);
                        String key = "" + (String) this.first;
                        PreferenceStore.putBoolean(activity, key, true);
                    }
                    // Below 1, or on any exception, success becomes false. The outcome then
                    // reaches TaskRunnable13 along with the dialog and the result handler in
                    // third.
                    if (status < 1) {
                        success = false;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    success = false;
                }
                UiFormatter.runOnActivityUiIfAlive(activity, new TaskRunnable13(this, (ProgressDialog) this.fourth, activity, success, (ResultHandler) this.third));
                return;
            }
        }
    }
}
