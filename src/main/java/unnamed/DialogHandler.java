package unnamed;

import android.content.Intent;

/**
 * Buttons of the auth key file import notices of AuthKeyHelper. Kinds 1 and 5 (OK on the notice
 * that asks for the folder of the key file, Freemyband and Magical Unicorn) open the system folder
 * picker; the pick comes back to AuthKeyHelper.onActivityResult under 10128, which keeps the folder
 * for the import type and loads the key from it. Kinds 0, 2, 3 and 4 (the tutorial buttons) open
 * the page on the other ways to get an auth key, at that section.
 */
public final class DialogHandler implements Runnable {
    public final int kind;
    public final AuthKeyHelper helper;

    public DialogHandler(AuthKeyHelper helper, int kind) {
        this.kind = kind;
        this.helper = helper;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 1:
            case 5:
                try {
                    this.helper.host.startActivityForResult(new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE), 10128);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            default:
                this.helper.openOtherMethods(true);
                return;
        }
    }
}
