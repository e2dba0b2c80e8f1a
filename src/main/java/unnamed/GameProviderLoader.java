/*
 * Fills the games screen once its data is ready. It dismisses the loading dialog and gives the top
 * recycler the static game list. It then inflates one row per provider entry into the main
 * container, and each row gets its own horizontal list of that provider's version entries.
 * Everything is read from the static games and gamesAdapter fields of GamesFragment, so they must
 * be set before run is posted. The whole run is skipped when the fragment has no context.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mc.amazfit1.R;

import java.util.ArrayList;
import java.util.List;

public final class GameProviderLoader implements Runnable {
    public final CallbackAdapter4 listener;
    public final RecyclerView recycler;
    public final TaskRunnable2 fragmentHolder;

    public GameProviderLoader(TaskRunnable2 taskRunnable2, CallbackAdapter4 actionListener4, RecyclerView recyclerView) {
        this.listener = actionListener4;
        this.recycler = recyclerView;
        this.fragmentHolder = taskRunnable2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        GamesFragment gamesFragment = (GamesFragment) this.fragmentHolder.owner;
        RecyclerView recyclerView = this.recycler;
        CallbackAdapter4 actionListener4 = this.listener;
        Context context = gamesFragment.getContext();
        // A fragment with no host context cannot inflate anything, so even the dialog dismissal is
        // skipped here.
        if (context == null) {
            return;
        }
        if (gamesFragment.loadingDialog != null) {
            ((ActivityValueHolder) gamesFragment.loadingDialog.lazyValue.getValue()).dismiss();
        }
        // A null or empty games list leaves the top recycler's current adapter in place. A failure
        // while building the adapter is only printed.
        if (GamesFragment.games != null && GamesFragment.games.size() != 0) {
            try {
                recyclerView.setAdapter(new GameRowAdapter(context, GamesFragment.games, actionListener4));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Without provider data, no provider rows are built.
        if (GamesFragment.gamesAdapter == null) {
            return;
        }
        try {
            ViewGroup viewGroup = (ViewGroup) gamesFragment.rootView.findViewById(R.id.containerMain);
            RemoteDataBundle remoteDataBundle = GamesFragment.gamesAdapter;
            List<RecordEntry> entries = remoteDataBundle.points;
            // A missing point list is replaced by an empty one and stored back. Later runs then
            // see a non-null list, while this run adds no rows.
            if (entries == null) {
                entries = new ArrayList<>();
                remoteDataBundle.points = entries;
            }
            for (RecordEntry next : entries) {
                // The container is passed only for layout params (attachToRoot false). addView at
                // the end of the loop attaches the row.
                View inflate = LayoutInflater.from(context).inflate(R.layout.game_provider_row, viewGroup, false);
                // Both listeners are bound to this entry. Item clicks in the row's inner list go
                // to this callback, and clicks on the provider container go to the click listener
                // below.
                SleepNotifyCallback sleepNotifyCallback = new SleepNotifyCallback(1, this, next);
                View findViewById = inflate.findViewById(R.id.containerProvider);
                ClickActionListener clickActionListener = new ClickActionListener(3, this, next);
                findViewById.setOnClickListener(clickActionListener);
                ((TextView) inflate.findViewById(R.id.textViewProviderName)).setText(next.type);
                com.bumptech.glide.Glide.with(context).load(next.path).into((AppCompatImageView) inflate.findViewById(R.id.imageViewProvider));
                RecyclerView recyclerView2 = (RecyclerView) inflate.findViewById(R.id.recyclerProvider);
                // Orientation 0 is horizontal and not reversed, so each provider's versions scroll
                // sideways.
                recyclerView2.setLayoutManager(new LinearLayoutManager(gamesFragment.getContext(), 0, false));
                String str = next.id;
                // Versions are looked up by the entry's id. A null groups map or an id with no
                // match yields an empty list, so every row still gets an adapter.
                List<VersionEntry> arrayList3 = GamesFragment.gamesAdapter.groups == null ? new ArrayList<>() : GamesFragment.gamesAdapter.groups.get(str);
                if (arrayList3 == null) {
                    arrayList3 = new ArrayList<>();
                }
                recyclerView2.setAdapter(new GameRowAdapter(context, arrayList3, sleepNotifyCallback));
                viewGroup.addView(inflate);
            }
        } catch (Exception e2) {
            // Any failure stops the remaining rows from being added. Rows already added stay in
            // the container.
            e2.printStackTrace();
        }
    }
}
