/*
 * Starts the button screen from the onboarding fragment when its action fires, and tags the launch
 * with two fixed integer extras.
 */
package unnamed;

import android.content.Intent;

import com.mc.miband1.ui.main10.tools.ButtonActivity;

public final class ButtonActivityBackCallback
    extends NewFeaturesTarget.FragmentAction
{

    public final NewFeaturesTarget fragment;

    public ButtonActivityBackCallback(NewFeaturesTarget onboardingfragment)
    {
        // FragmentAction is an inner class bound to the fragment, so the fragment must qualify the
        // super call; it passes true to it.
        onboardingfragment.super(true);
        fragment = onboardingfragment;
    }

    @Override
    public final void onAction()
    {
        Intent intent = new Intent(fragment.getContext(), ButtonActivity.class);
        intent.putExtra("af031748-78ae-4cbc-b84d-2c77a97bfef7", 1003);
        intent.putExtra("4436627f-408a-43f1-a12b-983c5b501c01", 1);
        fragment.startActivity(intent);
    }
}
