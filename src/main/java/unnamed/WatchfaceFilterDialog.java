/*
 * Builds a Material filter dialog for watchfaces with colour swatches and a category text field
 * that offers suggestions. The chosen colours and category text start from copies of the caller's
 * values and live in fields of this builder, which is handed to the click listeners. The OK,
 * remove and cancel buttons each get their own listener. The constructor also starts a background
 * thread that is given the context and the category field.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.ApplicationMC;
import com.mc.miband1.ui.helper.CircleView;

import java.util.ArrayList;
import java.util.List;

public class WatchfaceFilterDialog extends MaterialAlertDialogBuilder {

    public final ResultHandler filterListener;
    /**
     * This is the builder's own list, filled with addAll, so later changes to the caller's list do
     * not reach it.
     */
    public final ArrayList<String> selectedColors = new ArrayList<>();
    public String categoryText = "";
    public ArrayAdapter categoryAdapter;

    public WatchfaceFilterDialog(Context context, List<String> selectedColors, String categoryText, ResultHandler filterListener) {
        super(context);

        this.filterListener = filterListener;

        if (selectedColors != null)
            this.selectedColors.addAll(selectedColors);
        if (categoryText != null)
            this.categoryText = categoryText;

        setTitle(getContext().getString(R.string.app_preference_tab_filters));
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_watchfacelist_filter, null);
        ViewGroup containerColors = (ViewGroup) view.findViewById(R.id.containerColors);
        // Each swatch container is found by tag; its colour name is the content description of its
        // CircleView, and its check view shows only when that name is in selectedColors.
        ArrayList<View> childColors = AppUtils2.findViewsWithTag(containerColors, "containerColor");
        for (final View col : childColors) {
            CircleView circleView = (CircleView) col.findViewWithTag("color");
            final String colorName = circleView.getContentDescription().toString();

            final View selectView = (View) col.findViewWithTag("colorSelected");
            selectView.setVisibility(this.selectedColors.contains(colorName) ? View.VISIBLE : View.GONE);

            // The listener gets this builder, the colour name and the check view of this swatch.
            col.setOnClickListener(new ActionClickListener2(19, this, colorName, selectView));
        }

        final AutoCompleteTextView watchfaceCategory = (AutoCompleteTextView) view.findViewById(R.id.autoCompleteTextCategory);
        String[] cat = new String[0];
        // Without loaded items the suggestions array stays empty rather than null, so the
        // ArrayAdapter always gets an array.
        if (ApplicationMC.items != null)
            cat = toDisplayStrings(ApplicationMC.items);
        categoryAdapter = new ArrayAdapter<>(context, android.R.layout.simple_dropdown_item_1line, cat);
        watchfaceCategory.setText(this.categoryText);
        watchfaceCategory.setAdapter(categoryAdapter);
        // Suggestions appear after the first typed character.
        watchfaceCategory.setThreshold(1);
        watchfaceCategory.setOnFocusChangeListener(new FocusDropdownListener(watchfaceCategory, 1));

        setView(view);
        setPositiveButton(getContext().getString(android.R.string.ok),
                new DialogClickListener(this, watchfaceCategory, false, 20));
        setNeutralButton(getContext().getString(R.string.wakeup_remove),
                new ClickActionListener2(this, 24));
        setNegativeButton(getContext().getString(android.R.string.cancel),
                new DialogClickListener9(20));

        // A new thread starts on every construction and runs off the UI thread with the context
        // and the category field.
        Thread t = new Thread(new TaskRunnable3(6, this, context, watchfaceCategory));
        t.start();
    }

    /**
     * Formats each item as its label followed by its detail in parentheses, so label Run and
     * detail 3 give Run (3); null or empty input gives an empty array.
     */
    public static String[] toDisplayStrings(List<WorkoutSuggestion> textItems) {
        if (textItems == null || textItems.size() == 0) {
            return new String[0];
        }
        String[] displayStrings = new String[textItems.size()];
        int i=0;
        for (WorkoutSuggestion wm : textItems) {
            String display = wm.getLabel() + " (" + wm.detail + ")";
            displayStrings[i++] = display;
        }
        return displayStrings;
    }
}
