package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.List;

/**
 * Click on a chooser row bound by UiHelper.bindChooser: opens a single-choice dialog of the
 * options, the current one (by type) checked, with the footer view under the list when one is
 * given. OK hands the checked option to the listener and shows it in the value view.
 */
public final class ChooserListener implements View.OnClickListener {
    public final UiHelper helper;
    public final List<Selectable> options;
    public final CountProvider valueSource;
    public final Context context;
    public final String title;
    public final BaseEventListener listener;
    public final TextView valueView;
    public final View footerView;

    public ChooserListener(UiHelper helper, List<Selectable> options, CountProvider valueSource, Context context, String title, BaseEventListener listener, TextView valueView, View footerView) {
        this.helper = helper;
        this.options = options;
        this.valueSource = valueSource;
        this.context = context;
        this.title = title;
        this.listener = listener;
        this.valueView = valueView;
        this.footerView = footerView;
    }

    @Override
    public final void onClick(View view) {
        int current = 0;
        try {
            current = this.valueSource.getCount();
        } catch (Exception unused) {
        }
        int checked = UiHelper.indexOfType(current, this.options);
        final TextView valueView = this.valueView;
        final BaseEventListener listener = this.listener;
        BaseEventListener onPicked = new BaseEventListener() {
            @Override
            public void onSelected(Selectable selectable) {
                listener.onSelected(selectable);
                if (valueView != null) {
                    valueView.setText(selectable.toString());
                }
            }
        };
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this.context).setTitle(this.title)
                .setSingleChoiceItems(UiHelper.toCharSequences(this.options), checked, null)
                .setPositiveButton(android.R.string.ok, new DialogClickHandler5(29, this.options, onPicked))
                .setNegativeButton(android.R.string.cancel, new DialogClickHandler(7));
        View footer = this.footerView;
        if (footer != null) {
            // The same footer is shown on each opening, so it leaves the previous dialog first.
            ViewParent parent = footer.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(footer);
            }
            builder.setView(footer);
        }
        builder.show();
    }
}
