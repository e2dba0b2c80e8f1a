/*
 * Handles taps on the home screen's games card: logs the cardViewGames id with the fragment's
 * context, then starts GamesActivity from that fragment.
 */
package unnamed;

import android.content.Intent;

import com.mc.amazfit1.R;
import com.mc.miband1.ui.games.GamesActivity;

public final class OpenGamesAction extends HomeFragment.DebouncedClickListener {
        public final HomeFragment fragment;

        public OpenGamesAction(HomeFragment homeFragment) {
            // The qualified super call binds this subclass to its enclosing HomeFragment instance.
            homeFragment.super();
            this.fragment = homeFragment;
        }

        @Override
        public final void perform() {
            final HomeFragment homeFragment = this.fragment;
            AnalyticsLogger.logResource(R.id.cardViewGames, homeFragment.getContext());
            homeFragment.startActivity(new Intent(homeFragment.getContext(), GamesActivity.class));
        }
    }
