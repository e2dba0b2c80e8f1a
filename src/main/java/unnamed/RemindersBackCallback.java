/*
 * Overrides the fragment's back action. Pressing back opens RemindersActivity with an extra set to
 * 1, started for a result under request code 10124, instead of simply leaving the screen.
 */
package unnamed;

import android.content.Intent;

import com.mc.miband1.ui.main10.notif.RemindersActivity;

public final class RemindersBackCallback extends NewFeaturesTarget.FragmentAction {

    public final NewFeaturesTarget owner;

    @Override
    public final void handleOnBackPressed() {
        Intent i = new Intent(this.owner.getContext(), RemindersActivity.class);
        i.putExtra("4436627f-408a-43f1-a12b-983c5b501c01", 1);
        this.owner.startActivityForResult(i, 10124);
    }

    public RemindersBackCallback(NewFeaturesTarget fragment) {
        fragment.super(true);
        this.owner = fragment;
    }
}
