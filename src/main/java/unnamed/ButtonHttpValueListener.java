package unnamed;

import com.mc.miband1.ui.button.ButtonHttpRequestActivity;

public final class ButtonHttpValueListener extends IntAction {
    public final int mode;
    public final ButtonHttpRequestActivity activity;

    public ButtonHttpValueListener(ButtonHttpRequestActivity activity, int kind) {
        this.mode = kind;
        this.activity = activity;
    }

    /**
     * Mode 0 stores the chosen value as the request method; every other mode stores it as the
     * body's content type.
     */
    @Override
    public final void run2(int i) {
        switch (this.mode) {
            case 0:
                activity.settings.setHttpRequestMethod(i);
                break;
            default:
                activity.settings.setHttpRequestBodyContentType(i);
                break;
        }
    }
}
