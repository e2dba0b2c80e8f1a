/*
 * Runnable posted by showSnackbar that picks how one message reaches the screen based on the
 * activity's current snackbar controller: dismiss it and then show a new snackbar, reuse it, or
 * build a new one at once.
 */
package com.mc.miband1.ui.main10;

public class ShowMessageTask implements Runnable {
    public final FragmentWrapperActivity activity;
    public final String message;
    public final int type;

    public ShowMessageTask(FragmentWrapperActivity activity, String message, int type) {
        this.activity = activity;
        this.message = message;
        this.type = type;
    }

    @Override
    public void run() {
        Runnable action = new ShowSnackbarTask(this);
        // With a controller that is not dismissing, hasDuration(type) false means dismiss and then
        // run ShowSnackbarTask, and true means reuse it through showMessageNow; with no
        // controller, or one already dismissing, a new snackbar is built right away.
        if (FragmentWrapperActivity.getSnackbarHolder(activity) != null &&
                !FragmentWrapperActivity.getSnackbarHolder(activity).dismissing &&
                !FragmentWrapperActivity.getSnackbarHolder(activity).hasDuration(type)) {
            FragmentWrapperActivity.getSnackbarHolder(activity).dismissWithCallback(action);
        } else if (FragmentWrapperActivity.getSnackbarHolder(activity) != null &&
                !FragmentWrapperActivity.getSnackbarHolder(activity).dismissing)
            FragmentWrapperActivity.showMessageNow(activity, message, type);
        else
            action.run();
    }
}
