/*
 * Action bound to an enclosing NewFeaturesTarget fragment; perform launches GamesActivity from
 * that fragment's context.
 */
package unnamed;

import android.content.Intent;

import com.mc.miband1.ui.games.GamesActivity;

public final class GamesNavigator extends NewFeaturesTarget.FragmentAction {
    public final NewFeaturesTarget fragment;

    public GamesNavigator(NewFeaturesTarget fragment) {
        // fragment.super() is required because FragmentAction is an inner class of
        // NewFeaturesTarget.
        fragment.super();
        this.fragment = fragment;
    }

    @Override
    public final void perform() {
        Intent intent = new Intent(fragment.getContext(), GamesActivity.class);
        fragment.startActivity(intent);
    }
}
