package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;

/**
 * The scrolling content of the workouts page: touching it takes the focus from the page's input
 * fields and closes the keyboard. The touch itself goes on to the scroll view.
 */
public final class ScrollTouchListener implements View.OnTouchListener {
    public final Fragment fragment;
    public final int mode;

    public ScrollTouchListener(Fragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (event.getActionMasked() != MotionEvent.ACTION_DOWN) {
            return false;
        }
        Activity activity = this.fragment.getActivity();
        if (activity == null) {
            return false;
        }
        View focused = activity.getCurrentFocus();
        if (focused != null) {
            focused.clearFocus();
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(focused.getWindowToken(), 0);
            }
        }
        return false;
    }
}
