/*
 * A TextWatcher with two behaviours chosen by kind. Kinds 0, 1 and 2 tie a text field to the red,
 * green or blue SeekBar in a colour view: each edit is parsed into the bar, the preview is
 * refreshed and the caret moves to the end. Kind 3 is set only by the second constructor and
 * debounces edits through a Handler before running ClearAppListRunnable. beforeTextChanged and
 * onTextChanged do nothing for any kind.
 */
package unnamed;

import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;

import com.mc.amazfit1.R;
import com.mc.miband1.ui.AddAppActivity;
import com.mc.miband1.ui.ClearAppListRunnable;

public final class ColorInputWatcher implements TextWatcher {
    /**
     * Holds the colour View for kinds 0 to 2 and the Handler for kind 3; afterTextChanged casts it
     * according to kind.
     */
    public final Object target;
    public final int kind;
    /**
     * Holds the EditText for kinds 0 to 2 and the AddAppActivity for kind 3; KeyEvent.Callback is
     * a type both satisfy.
     */
    public final KeyEvent.Callback editor;

    /**
     * The caller's int becomes kind, so passing 0, 1 or 2 picks the red, green or blue bar.
     */
    public ColorInputWatcher(View view, EditText editText, int i) {
        this.kind = i;
        this.target = view;
        this.editor = editText;
    }

    private final void stubChangeA(CharSequence charSequence, int i, int i2, int i3) {
    }

    private final void stubChangeB(CharSequence charSequence, int i, int i2, int i3) {
    }

    private final void stubChangeC(CharSequence charSequence, int i, int i2, int i3) {
    }

    private final void stubChangeD(CharSequence charSequence, int i, int i2, int i3) {
    }

    private final void stubChangeE(CharSequence charSequence, int i, int i2, int i3) {
    }

    private final void stubChangeF(CharSequence charSequence, int i, int i2, int i3) {
    }

    private final void stubChangeG(CharSequence charSequence, int i, int i2, int i3) {
    }

    private final void stubChangeH(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        switch (this.kind) {
            case 0: {
                View view = (View) this.target;
                // Parse failures are swallowed, so the bar keeps its old value. For example, "" or
                // "12a" throws NumberFormatException and leaves the bar unchanged. SeekBar itself
                // clamps numbers outside its range.
                try {
                    ((SeekBar) view.findViewById(R.id.seekBarR)).setProgress(Integer.parseInt(editable.toString()));
                } catch (Exception unused) {
                }
                // The preview is refreshed even when parsing failed; the caret is then put after
                // the last character.
                ArrayUtils.refreshColorPreview(view);
                ((EditText) this.editor).setSelection(((EditText) this.editor).getText().length());
                return;
            }
            case 1: {
                View view = (View) this.target;
                try {
                    ((SeekBar) view.findViewById(R.id.seekBarG)).setProgress(Integer.parseInt(editable.toString()));
                } catch (Exception unused) {
                }
                ArrayUtils.refreshColorPreview(view);
                ((EditText) this.editor).setSelection(((EditText) this.editor).getText().length());
                return;
            }
            case 2: {
                View view = (View) this.target;
                try {
                    ((SeekBar) view.findViewById(R.id.seekBarB)).setProgress(Integer.parseInt(editable.toString()));
                } catch (Exception unused) {
                }
                ArrayUtils.refreshColorPreview(view);
                ((EditText) this.editor).setSelection(((EditText) this.editor).getText().length());
                return;
            }
            // removeCallbacksAndMessages(null) clears everything pending on that Handler, not only
            // this watcher's task. If keys arrive every 200 ms, each one cancels the previous
            // post, so the runnable fires once, 500 ms after the last key.
            default:
                // Debounce: restart the delayed task on every change
                ((Handler) this.target).removeCallbacksAndMessages(null);
                ((Handler) this.target).postDelayed(new ClearAppListRunnable(this), 500L);
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.kind) {
            case 0:
                break;
            case 1:
                break;
            case 2:
                break;
            default:
                break;
        }
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.kind) {
            case 0:
                break;
            case 1:
                break;
            case 2:
                break;
            default:
                break;
        }
    }

    /**
     * Fixes kind at 3, so this watcher always takes the debounce branch.
     */
    public ColorInputWatcher(AddAppActivity addAppActivity, Handler handler) {
        this.kind = 3;
        this.target = handler;
        this.editor = addAppActivity;
    }
}
