package unnamed;

import androidx.recyclerview.widget.DiffUtil;

/**
 * Diffs the exercise list: the catalog hands out the same item objects on every refresh.
 */
public final class ExerciseDiffCallback extends DiffUtil.ItemCallback<ExerciseItem> {
    @Override
    public boolean areItemsTheSame(ExerciseItem oldItem, ExerciseItem newItem) {
        return oldItem == newItem;
    }

    @Override
    public boolean areContentsTheSame(ExerciseItem oldItem, ExerciseItem newItem) {
        return oldItem.equals(newItem);
    }
}
