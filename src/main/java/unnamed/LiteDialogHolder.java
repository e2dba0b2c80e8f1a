package unnamed;

import com.mc.miband1.ui.MainLiteActivity;

/**
 * Holds the lite main screen for DialogClickListener5's default kind, which removes the current
 * profile and refills the device list. Nothing creates it yet.
 */
public final class LiteDialogHolder {
    public final MainLiteActivity mainActivity;

    public LiteDialogHolder(MainLiteActivity mainActivity) {
        this.mainActivity = mainActivity;
    }
}
