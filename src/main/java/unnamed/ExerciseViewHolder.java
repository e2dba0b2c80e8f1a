/*
 * Holds the views of one exercise page, each looked up once by id in the constructor, together
 * with the state of the image stepping: the bound item, the image index and whether stepping is
 * on. setAnimating works through the item view's message queue. It cancels any pending post of
 * imageStepper and, when stepping is turned on, posts it again after 2000 ms.
 */
package unnamed;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.mc.amazfit1.R;
import com.mc.miband1.ui.workouts.ExerciseMuscleMapView;

/**
 * One exercise page of ExerciseDetailAdapter. While animating, the images of the exercise are
 * stepped through every two seconds by a DispatchTask2 of mode 14.
 */
public class ExerciseViewHolder extends RecyclerView.ViewHolder {

    public final ExerciseDetailAdapter adapter;
    public final TextView nameText;
    public final TextView positionText;
    public final ImageView imageView;
    public final TextView imageCounter;
    public final ImageButton playButton;
    public final MaterialButton favoriteButton;
    public final ExerciseMuscleMapView frontMuscleMap;
    public final ExerciseMuscleMapView backMuscleMap;
    public final TextView primaryMusclesText;
    public final TextView secondaryMusclesText;
    public final ChipGroup chipGroup;
    public final LinearLayout instructionsLayout;
    public final View previousButton;
    public final View nextButton;
    /**
     * A single instance is kept for the holder's lifetime because removeCallbacks matches by
     * identity. A fresh Runnable on each call could never be cancelled.
     */
    public final Runnable imageStepper = new DispatchTask2(this, 14);
    public ExerciseItem item;
    public int imageIndex;
    /**
     * Records the last state given to setAnimating. That is what makes a second call with the same
     * value return early.
     */
    public boolean rotating;

    public ExerciseViewHolder(ExerciseDetailAdapter exerciseDetailAdapter, View view) {
        super(view);
        this.adapter = exerciseDetailAdapter;
        // findViewById returns null when the inflated layout has no view with that id, so each
        // field relies on the page layout containing all of these ids.
        this.nameText = (TextView) view.findViewById(R.id.exerciseDetailName);
        this.positionText = (TextView) view.findViewById(R.id.exerciseDetailPosition);
        this.imageView = (ImageView) view.findViewById(R.id.exerciseDetailImage);
        this.imageCounter = (TextView) view.findViewById(R.id.exerciseDetailImageCounter);
        this.playButton = (ImageButton) view.findViewById(R.id.exerciseDetailPlay);
        this.favoriteButton = (MaterialButton) view.findViewById(R.id.exerciseDetailFavorite);
        this.frontMuscleMap = (ExerciseMuscleMapView) view.findViewById(R.id.exerciseDetailMuscleFront);
        this.backMuscleMap = (ExerciseMuscleMapView) view.findViewById(R.id.exerciseDetailMuscleBack);
        this.primaryMusclesText = (TextView) view.findViewById(R.id.exerciseDetailPrimary);
        this.secondaryMusclesText = (TextView) view.findViewById(R.id.exerciseDetailSecondary);
        this.chipGroup = (ChipGroup) view.findViewById(R.id.exerciseDetailChips);
        this.instructionsLayout = (LinearLayout) view.findViewById(R.id.exerciseDetailInstructions);
        this.previousButton = view.findViewById(R.id.exerciseDetailPrevious);
        this.nextButton = view.findViewById(R.id.exerciseDetailNext);
    }

    /**
     * Starts or stops stepping through the images; a repeated call with the same state does nothing.
     */
    public void setAnimating(boolean animate) {
        // Without this early return, a repeated setAnimating(true) would cancel and re-post the
        // stepper, restarting its 2 s wait each time.
        if (this.rotating == animate) {
            return;
        }
        this.rotating = animate;
        // Removing before posting means turning on never leaves two posts queued, and turning off
        // cancels a post that has not run yet. For example, true and then false within 2 s means
        // the stepper never runs.
        this.itemView.removeCallbacks(this.imageStepper);
        if (animate) {
            this.itemView.postDelayed(this.imageStepper, 2000L);
        }
    }
}
