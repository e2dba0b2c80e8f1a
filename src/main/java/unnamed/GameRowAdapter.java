/*
 * Builds a scrolling row of game tiles in code, with no layout file. getItemCount and
 * getItemViewType reserve one slot past the games list for the "more" tile, onCreateViewHolder
 * builds the same tile for either type, and onBindViewHolder fills it from the position and
 * attaches a fresh click listener on each bind. All methods read the context, games list and
 * listener given to the constructor.
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mc.amazfit1.R;

import java.util.List;

/**
 * A horizontal row of games: one tile per game (its cover and title), then a last "more" tile.
 * A tapped game reaches the listener as (0, the game); the "more" tile as (2, null), which opens
 * the provider's own page.
 */
public final class GameRowAdapter extends RecyclerView.Adapter {
    public static final int TYPE_GAME = 1;
    public static final int TYPE_MORE = 2;

    public final Context context;
    public final List games;
    public final PairAction listener;

    public GameRowAdapter(Context context, List games, PairAction listener) {
        this.context = context;
        this.games = games;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        // The extra slot is the "more" tile, so an empty games list still shows one tile.
        return this.games.size() + 1;
    }

    @Override
    public final int getItemViewType(int position) {
        // With 3 games, positions 0 to 2 are games and position 3 is the "more" tile.
        return position < this.games.size() ? TYPE_GAME : TYPE_MORE;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both view types get this tile: a 96dp square cover, and a tile width of 8dp more to
        // cover its 4dp padding on each side.
        int size = dp(96);
        LinearLayout tile = new LinearLayout(this.context);
        tile.setOrientation(LinearLayout.VERTICAL);
        tile.setGravity(Gravity.CENTER_HORIZONTAL);
        tile.setPadding(dp(4), dp(4), dp(4), dp(4));
        tile.setLayoutParams(new RecyclerView.LayoutParams(size + dp(8), ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView cover = new ImageView(this.context);
        cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        tile.addView(cover, new LinearLayout.LayoutParams(size, size));
        TextView title = new TextView(this.context);
        title.setMaxLines(2);
        title.setGravity(Gravity.CENTER_HORIZONTAL);
        tile.addView(title, new LinearLayout.LayoutParams(size, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new TileHolder(tile, cover, title);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        TileHolder holder = (TileHolder) viewHolder;
        if (getItemViewType(position) == TYPE_MORE) {
            holder.cover.setImageDrawable(null);
            holder.title.setText(R.string.more);
            holder.itemView.setOnClickListener(new OnActionClickListener(this));
            return;
        }
        // Every element of games must be a VersionEntry, or this cast throws.
        VersionEntry game = (VersionEntry) this.games.get(position);
        com.bumptech.glide.Glide.with(this.context).load(game.path).into(holder.cover);
        holder.title.setText(game.title);
        // A new listener is set on each bind, so a reused holder never keeps its previous
        // position's listener.
        holder.itemView.setOnClickListener(new AdapterClickListener(this, holder));
    }

    /**
     * The cast truncates, so 96dp at a density of 1.5 gives 144 pixels.
     */
    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, this.context.getResources().getDisplayMetrics());
    }

    public static final class TileHolder extends RecyclerView.ViewHolder {
        public final ImageView cover;
        public final TextView title;

        public TileHolder(View view, ImageView cover, TextView title) {
            super(view);
            this.cover = cover;
            this.title = title;
        }
    }
}
