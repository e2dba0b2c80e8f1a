package unnamed;

import android.view.View;

/**
 * What a single-fragment screen fills in: its content (fragment, title, colours, actions)
 * before the screen is built, and its "more options" area once that is shown.
 */
public interface ActivityHooks {
    void initContent();

    void onMoreOptionsView(View view);
}
