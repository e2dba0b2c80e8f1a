/*
 * Fragment action that opens AlarmsActivity from the NewFeaturesTarget fragment with an int extra
 * of 1. Request code 10125 lets the fragment's result callback recognise the reply.
 */
package unnamed;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.mc.miband1.ui.main10.notif.AlarmsActivity;

public final class OpenAlarmsAction extends NewFeaturesTarget.FragmentAction {
    public final NewFeaturesTarget target;

    public OpenAlarmsAction(NewFeaturesTarget owner) {
        owner.super();
        this.target = owner;
    }

    @Override
    public final void perform() {
        Fragment fragment = this.target;
        Intent intent = new Intent(fragment.getContext(), (Class<?>) AlarmsActivity.class);
        intent.putExtra("4436627f-408a-43f1-a12b-983c5b501c01", 1);
        fragment.startActivityForResult(intent, 10125);
    }
}
