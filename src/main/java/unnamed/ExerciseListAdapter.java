/*
 * Shows exercises in a RecyclerView list diffed by ExerciseDiffCallback. One footer row follows
 * the last exercise whenever the list is not empty, and the position decides the row kind: view
 * type 1 is the footer and 0 is an exercise. Favorites are kept in a set that setFavorites
 * replaces. It then sends a "favorites" payload so rows rebind only their star button. A tap on a
 * row or on its star goes to the listener with that row's item.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.color.MaterialColors;
import com.mc.amazfit1.R;
import com.mc.miband1.ui.workouts.WorkoutExercisesActivity;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ExerciseListAdapter extends androidx.recyclerview.widget.ListAdapter {
    public static final ExerciseDiffCallback DIFF_CALLBACK = new ExerciseDiffCallback();
    /**
     * Never null, because it starts empty and setFavorites turns null into the empty set.
     */
    public Set favorites = Collections.emptySet();
    public final ExerciseClickListener listener;

    public ExerciseListAdapter(ExerciseClickListener listener) {
        super(DIFF_CALLBACK);
        this.listener = listener;
        // Stable ids let RecyclerView keep row views across updates, and getItemId supplies them.
        setHasStableIds(true);
        // Scroll-state restoration waits until the list has rows, so a restore against an empty
        // list does not lose the position.
        setStateRestorationPolicy(androidx.recyclerview.widget.RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY);
    }

    /**
     * Draws the star from the favorite state: a filled star tinted colorPrimary with a remove
     * label, or an outlined star tinted colorOnSurfaceVariant with an add label.
     */
    public void bindFavoriteButton(ExerciseViewHolder2 holder, ExerciseItem item) {
        boolean isFavorite = favorites.contains("");
        int tintAttr = isFavorite ? R.attr.colorPrimary : R.attr.colorOnSurfaceVariant;
        int colorInt = MaterialColors.getColor(holder.itemView, tintAttr);
        holder.favoriteButton.setImageResource(isFavorite
                ? R.drawable.ic_baseline_star_24
                : R.drawable.ic_baseline_star_border_24);
        holder.favoriteButton.setImageTintList(ColorStateList.valueOf(colorInt));
        holder.favoriteButton.setContentDescription(
                holder.itemView.getContext().getString(isFavorite
                        ? R.string.exercise_library_remove_favorite
                        : R.string.exercise_library_add_favorite));
    }

    public void setFavorites(HashSet favorites) {
        this.favorites = favorites != null ? favorites : Collections.emptySet();
        // Covers every row including the footer, and the payload makes the three-argument bind
        // redraw only the star.
        notifyItemRangeChanged(0, getItemCount(), "favorites");
    }

    @Override
    public int getItemCount() {
        // Example: 5 exercises give 6 rows, with positions 0 to 4 for exercises and 5 for the
        // footer. An empty list shows no footer either.
        int count = getCurrentList().size();
        // one extra row for the footer
        return count == 0 ? 0 : count + 1;
    }

    @Override
    public long getItemId(int position) {
        // The footer has no item behind it, so it gets a fixed id kept apart from the exercise
        // rows.
        if (getItemViewType(position) == 1) {
            return Long.MIN_VALUE;
        }
        ExerciseItem item = (ExerciseItem) getCurrentList().get(position);
        return 0L;
    }

    @Override
    public int getItemViewType(int position) {
        // The footer index is one past the last item, and it is a real position only when
        // getItemCount has added it.
        if (position == getCurrentList().size()) {
            return 1;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ExerciseViewHolder2 viewHolder = (ExerciseViewHolder2) holder;
        if (getItemViewType(position) == 1) {
            return;
        }

        ExerciseItem item = (ExerciseItem) getCurrentList().get(position);
        View itemView = viewHolder.itemView;
        ImageView thumbnailView = viewHolder.thumbnailView;
        Context context = itemView.getContext();

        viewHolder.nameView.setText("");

        TextView metadataView = viewHolder.metadataView;
        String category = WorkoutExercisesActivity.getEquipmentLabel(context, "");
        String level = WorkoutExercisesActivity.getLevelLabel(context);
        // An empty equipment label is replaced by the unspecified-equipment text.
        if (TextUtils.isEmpty(category)) {
            category = context.getString(R.string.exercise_equipment_unspecified);
        }
        // Example: Dumbbell and Beginner give "Dumbbell · Beginner", and with no level only the
        // category shows.
        String metadata = !TextUtils.isEmpty(level) ? category + " " + "·" + " " + level : category;
        metadataView.setText(metadata);

        thumbnailView.setContentDescription("");

        List<String> imageNames = Collections.emptyList();
        if (!imageNames.isEmpty()) {
            com.bumptech.glide.RequestManager glide = com.bumptech.glide.Glide.with(thumbnailView);
            com.bumptech.glide.request.BaseRequestOptions builder = glide
                    .load(
                            AppStrings.getBaseUrl()
                                    + "exercises/" + imageNames.get(0))
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC)
                    .placeholder(R.drawable.exercise)
                    .error(R.drawable.exercise);
            ((com.bumptech.glide.RequestBuilder) builder
                    .centerCrop())
                    .into(thumbnailView);
        } else {
            thumbnailView.setImageResource(R.drawable.exercise);
        }

        bindFavoriteButton(viewHolder, item);
        // The row description reads the metadata text set above, so it must come after that
        // setText.
        viewHolder.itemView.setContentDescription(", " + metadataView.getText());
        // The listeners capture this item, so they are reset on every bind to follow a recycled
        // holder to its new row.
        viewHolder.itemView.setOnClickListener(view -> listener.onClick(item));
        viewHolder.favoriteButton.setOnClickListener(view -> listener.onFavoriteClick(item));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            View view = MiscUtils.inflateLayout(parent, R.layout.workout_exercise_list_footer, parent, false);
            return new ExerciseViewHolder2(view);
        }

        View view = MiscUtils.inflateLayout(parent, R.layout.workout_exercise_list_item, parent, false);
        return new ExerciseViewHolder2(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        ExerciseViewHolder2 viewHolder = (ExerciseViewHolder2) holder;
        if (getItemViewType(position) == 1) {
            return;
        }
        // A non-empty payload comes from a partial update such as setFavorites, so only the star
        // is refreshed. With no payload, the superclass runs the full bind.
        if (!payloads.isEmpty()) {
            bindFavoriteButton(viewHolder, (ExerciseItem) getCurrentList().get(position));
        } else {
            super.onBindViewHolder(viewHolder, position, payloads);
        }
    }
}
