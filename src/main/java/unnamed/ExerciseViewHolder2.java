/*
 * Holds the child views of one row in an exercise list. The same holder type serves a plain
 * attribution row, whose four view fields stay null.
 */
package unnamed;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mc.amazfit1.R;

public final class ExerciseViewHolder2 extends RecyclerView.ViewHolder {
    public final ImageButton favoriteButton;
    public final TextView metadataView;
    public final TextView nameView;
    public final ImageView thumbnailView;

    public ExerciseViewHolder2(View view) {
        super(view);
        // When the root view itself is the attribution text, all four fields are null, so binding
        // code must not touch them for that row.
        if (view.getId() == R.id.textViewExerciseAttribution) {
            this.thumbnailView = null;
            this.metadataView = null;
            this.nameView = null;
            this.favoriteButton = null;
            return;
        }
        this.thumbnailView = (ImageView) view.findViewById(R.id.imageViewExerciseThumbnail);
        this.nameView = (TextView) view.findViewById(R.id.textViewExerciseName);
        this.metadataView = (TextView) view.findViewById(R.id.textViewExerciseMetadata);
        this.favoriteButton = (ImageButton) view.findViewById(R.id.buttonExerciseFavorite);
    }
}
