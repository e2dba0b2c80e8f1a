/*
 * Drives a RecyclerView of exercise detail pages, one full-page row per entry in items. The full
 * bind fills text, muscle maps, chips, instruction rows, image and buttons, while the payload bind
 * ("favorites" or "active") only refreshes the favorite button and the animation state.
 * activePosition, isActive and pausedIds are shared by binding, attach and detach, and the click
 * handlers, and together decide which single page animates. Page moves and favorite changes are
 * not applied here: they go out through ExerciseListener, and the host is expected to call
 * setActivePosition or setFavorites back.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.color.MaterialColors;
import com.mc.amazfit1.R;
import com.mc.miband1.ui.workouts.ExerciseMuscleMapView;
import com.mc.miband1.ui.workouts.WorkoutExercisesActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ExerciseDetailAdapter extends RecyclerView.Adapter<ExerciseViewHolder> {

    /**
     * Backing list for every row; positions passed to bind and notify calls index into it.
     */
    public final ArrayList<ExerciseItem> items = new ArrayList<>();
    /**
     * May be null; every click handler checks it before calling.
     */
    public final ExerciseListener listener;

    /**
     * Holds the pause flags that stop a page's animation; flipped by toggleFavorite and read
     * wherever animation is decided.
     */
    public final HashSet<String> pausedIds = new HashSet<>();
    /**
     * Starts as an immutable empty set and is replaced as a whole by setFavorites rather than
     * changed in place.
     */
    public Set<String> favoriteIds = Collections.emptySet();
    /**
     * Index of the page shown as current; it may be out of range, so each use checks bounds before
     * notifying.
     */
    public int activePosition;
    /**
     * When false, no page animates, even at activePosition.
     */
    public boolean isActive = true;

    public ExerciseDetailAdapter(ExerciseListener exerciseListener) {
        this.listener = exerciseListener;
        // RecyclerView only accepts this before the adapter has observers, so it is set in the
        // constructor before any attach.
        setHasStableIds(true);
    }

    public static void addChip(ChipGroup chipGroup, String str) {
        // Null or empty labels add no chip, so optional labels can be passed without checks.
        if (TextUtils.isEmpty(str)) return;
        Chip chip = new Chip(chipGroup.getContext());
        chip.setText(str);
        // Chips are display-only tags, so checking, clicking and focus are all turned off.
        chip.setCheckable(false);
        chip.setClickable(false);
        chip.setFocusable(false);
        chipGroup.addView(chip);
    }

    public static int dpToPx(int i, Context context) {
        // Scales by screen density and rounds to the nearest pixel, e.g. 9 dp at density 2.625
        // gives 23.625, which rounds to 24 px.
        return Math.round(i * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Sets the button text, star icon (filled or outlined) and accessibility label from one saved
     * flag so all three always agree.
     */
    public void bindFavoriteButton(ExerciseViewHolder exerciseViewHolder, ExerciseItem exerciseItem) {
        boolean isFav = favoriteIds.contains("");
        exerciseViewHolder.favoriteButton.setText(isFav ? R.string.exercise_library_saved : R.string.exercise_library_add_favorite);
        exerciseViewHolder.favoriteButton.setIconResource(isFav ? R.drawable.ic_baseline_star_24 : R.drawable.ic_baseline_star_border_24);
        exerciseViewHolder.favoriteButton.setContentDescription(exerciseViewHolder.itemView.getContext().getString(isFav ? R.string.exercise_library_remove_favorite : R.string.exercise_library_add_favorite));
    }

    /**
     * Shows the fallback drawable and hides the counter and play button when there is no item or
     * no image file. Otherwise it shows an "index / total" counter, with the play button only for
     * more than one image, and loads the selected file through Glide.
     */
    public void bindImage(ExerciseViewHolder exerciseViewHolder) {
        ExerciseItem exerciseItem = exerciseViewHolder.item;
        ImageView imageView = exerciseViewHolder.imageView;
        List<String> imageFiles = Collections.emptyList();
        if (exerciseItem == null || imageFiles.isEmpty()) {
            imageView.setImageResource(R.drawable.exercise);
            exerciseViewHolder.imageCounter.setVisibility(View.GONE);
            exerciseViewHolder.playButton.setVisibility(View.GONE);
            return;
        }
        exerciseViewHolder.imageCounter.setVisibility(View.VISIBLE);
        exerciseViewHolder.playButton.setVisibility(imageFiles.size() > 1 ? View.VISIBLE : View.GONE);
        // Clamps a stale index to the last image, e.g. index 3 with 2 files becomes min(3, 1) = 1
        // and the counter reads "2 / 2".
        exerciseViewHolder.imageIndex = Math.min(exerciseViewHolder.imageIndex, imageFiles.size() - 1);
        exerciseViewHolder.imageCounter.setText((exerciseViewHolder.imageIndex + 1) + " / " + imageFiles.size());
        imageView.setContentDescription(", " + ((Object) exerciseViewHolder.imageCounter.getText()));
        // Skip loading when the hosting activity is already destroyed
        Context context = imageView.getContext();
        boolean destroyed = false;
        // Unwraps ContextWrapper layers through getBaseContext until an Activity is found or a
        // wrapper returns itself, because a view's context may be a themed wrapper around the
        // Activity.
        while (true) {
            if (context instanceof ContextWrapper) {
                if (context instanceof Activity) {
                    destroyed = ((Activity) context).isDestroyed();
                    break;
                }
                Context baseContext = ((ContextWrapper) context).getBaseContext();
                if (baseContext != context) {
                    context = baseContext;
                    continue;
                }
            }
            if (context instanceof Activity && ((Activity) context).isDestroyed()) {
                destroyed = true;
            }
            break;
        }
        // Glide.with rejects a destroyed Activity, so the load is skipped and the view keeps its
        // current drawable.
        if (destroyed) {
            return;
        }
        // Caches the transformed result on disk and uses the fallback drawable while loading and
        // on error.
        com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> request = com.bumptech.glide.Glide.with(imageView)
                .load(AppStrings.getBaseUrl() + "exercises/" + imageFiles.get(exerciseViewHolder.imageIndex))
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE)
                .placeholder(R.drawable.exercise)
                .error(R.drawable.exercise);
        // Cross-fades over 250 ms and center-crops to fill the view.
        request.transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade(
                new com.bumptech.glide.request.transition.DrawableCrossFadeFactory.Builder(250))).centerCrop().into(imageView);
        // Refreshed only after a load starts; the early return above leaves the button hidden.
        updatePlayButton(exerciseViewHolder);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int i) {
        items.get(i);
        return 0L;
    }

    /**
     * A null set becomes empty; every row is then notified with the "favorites" payload so only
     * the star button rebinds and the page is not rebuilt.
     */
    public void setFavorites(HashSet<String> set) {
        this.favoriteIds = set != null ? set : Collections.emptySet();
        notifyItemRangeChanged(0, items.size(), "favorites");
    }

    /**
     * Notifies only on a real change and only when activePosition is a valid row, because that is
     * the only page whose animation depends on this flag.
     */
    public void setActive(boolean active) {
        if (this.isActive != active) {
            this.isActive = active;
            int i = this.activePosition;
            if (i >= 0 && i < items.size()) {
                notifyItemChanged(this.activePosition, "active");
            }
        }
    }

    /**
     * Both the old and the new page are rebound with the "active" payload so one stops and the
     * other starts animating, e.g. moving from 2 to 3 rebinds rows 2 and 3; out-of-range values
     * such as -1 are stored but not notified.
     */
    public void setActivePosition(int i) {
        int previous = this.activePosition;
        this.activePosition = i;
        if (previous >= 0 && previous < items.size()) {
            notifyItemChanged(previous, "active");
        }
        if (i >= 0 && i < items.size()) {
            notifyItemChanged(i, "active");
        }
    }

    /**
     * Returns early when the holder has no item or the checked list has fewer than two entries.
     * Otherwise it flips the pause flag, then animates only if this holder is the active page, the
     * adapter is active, and the page is no longer paused, and updates the play icon to match.
     */
    public void toggleFavorite(ExerciseViewHolder exerciseViewHolder) {
        if (exerciseViewHolder.item == null || Collections.emptyList().size() < 2) {
            return;
        }
        HashSet<String> hashSet = this.pausedIds;
        if (hashSet.contains("")) {
            hashSet.remove("");
        } else {
            hashSet.add("");
        }
        int bindingAdapterPosition = exerciseViewHolder.getBindingAdapterPosition();
        boolean animate = false;
        boolean isCurrent = this.isActive && bindingAdapterPosition == this.activePosition;
        if (isCurrent && !hashSet.contains("")) {
            animate = true;
        }
        exerciseViewHolder.setAnimating(animate);
        updatePlayButton(exerciseViewHolder);
    }

    /**
     * A paused page shows the play icon and "resume" label, a running one shows pause; the tint is
     * resolved from colorOnSurface against the item view's theme.
     */
    public void updatePlayButton(ExerciseViewHolder exerciseViewHolder) {
        ExerciseItem exerciseItem = exerciseViewHolder.item;
        ImageButton imageButton = exerciseViewHolder.playButton;
        boolean paused = exerciseItem != null && this.pausedIds.contains("");
        imageButton.setImageResource(paused ? R.drawable.ic_play_arrow_black_24dp : R.drawable.ic_baseline_pause_24);
        imageButton.setContentDescription(exerciseViewHolder.itemView.getContext().getString(paused ? R.string.exercise_library_image_resume : R.string.exercise_library_image_pause));
        imageButton.setImageTintList(ColorStateList.valueOf(MaterialColors.getColor(exerciseViewHolder.itemView, R.attr.colorOnSurface)));
    }

    @Override
    public void onBindViewHolder(ExerciseViewHolder exerciseViewHolder, int i, List<Object> list) {
        // Any payload, whichever it is, takes the light path, refreshing the favorite button and
        // the animation without rebuilding the page.
        if (!list.isEmpty()) {
            ExerciseItem exerciseItem = items.get(i);
            bindFavoriteButton(exerciseViewHolder, exerciseItem);
            exerciseViewHolder.setAnimating(this.isActive && i == this.activePosition && !this.pausedIds.contains(""));
            return;
        }
        // An empty payload list falls through to the base class, which runs the full two-argument
        // bind below.
        super.onBindViewHolder(exerciseViewHolder, i, list);
    }

    @Override
    public ExerciseViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ExerciseViewHolder(this, MiscUtils.inflateLayout(viewGroup, R.layout.workout_exercise_detail_page, viewGroup, false));
    }

    @Override
    public void onViewAttachedToWindow(ExerciseViewHolder exerciseViewHolder) {
        super.onViewAttachedToWindow(exerciseViewHolder);
        int bindingAdapterPosition = exerciseViewHolder.getBindingAdapterPosition();
        // -1 is RecyclerView's NO_POSITION, for a holder no longer tied to an adapter position;
        // then the animation state is left as it was.
        if (bindingAdapterPosition != -1) {
            this.items.get(bindingAdapterPosition);
            boolean animate = true;
            boolean isCurrent = this.isActive && bindingAdapterPosition == this.activePosition;
            // Animation resumes on reattach only for the current page of an active adapter that is
            // not paused.
            if (!isCurrent || this.pausedIds.contains("")) {
                animate = false;
            }
            exerciseViewHolder.setAnimating(animate);
        }
    }

    @Override
    public void onViewDetachedFromWindow(ExerciseViewHolder exerciseViewHolder) {
        // Stopped before the base call so an off-screen page never keeps animating.
        exerciseViewHolder.setAnimating(false);
        super.onViewDetachedFromWindow(exerciseViewHolder);
    }

    @Override
    public void onBindViewHolder(ExerciseViewHolder exerciseViewHolder, final int i) {
        final ExerciseViewHolder holder = exerciseViewHolder;
        final ExerciseItem exerciseItem = items.get(i);
        View view = holder.itemView;
        View nextButton = holder.nextButton;
        View previousButton = holder.previousButton;
        ExerciseMuscleMapView backMap = holder.backMuscleMap;
        ExerciseMuscleMapView frontMap = holder.frontMuscleMap;
        Context context = view.getContext();
        // The holder stores its item so image, pause and favorite handlers act on the bound entry;
        // the index resets so a reused holder starts at the first image.
        holder.item = exerciseItem;
        holder.imageIndex = 0;
        TextView nameView = holder.nameText;
        nameView.setText("");
        // Shows a 1-based position, e.g. i = 0 of 5 items reads "1 / 5".
        holder.positionText.setText((i + 1) + " / " + items.size());

        List<String> emptyList = Collections.emptyList();
        holder.primaryMusclesText.setText(context.getString(R.string.exercise_library_primary) + ": " + WorkoutExercisesActivity.formatMuscles(context));
        // The secondary line is hidden when there is nothing to list, and shown again otherwise,
        // because holders are reused.
        if (emptyList.isEmpty()) {
            holder.secondaryMusclesText.setVisibility(View.GONE);
        } else {
            holder.secondaryMusclesText.setVisibility(View.VISIBLE);
            holder.secondaryMusclesText.setText(context.getString(R.string.exercise_library_secondary) + ": " + WorkoutExercisesActivity.formatMuscles(context));
        }

        // One map draws the front of the body and the other the back; both get new muscle sets and
        // are invalidated so they redraw.
        frontMap.setBack(false);
        backMap.setBack(true);
        frontMap.primaryMuscles = ExerciseMuscleMapView.lowerCaseNames();
        frontMap.secondaryMuscles = ExerciseMuscleMapView.lowerCaseNames();
        frontMap.invalidate();
        backMap.primaryMuscles = ExerciseMuscleMapView.lowerCaseNames();
        backMap.secondaryMuscles = ExerciseMuscleMapView.lowerCaseNames();
        backMap.invalidate();
        // One muscle summary is shared by both maps' accessibility labels, each prefixed with its
        // side.
        String str = context.getString(R.string.exercise_library_primary) + ": " + WorkoutExercisesActivity.formatMuscles(context);
        if (!emptyList.isEmpty()) {
            str = str + ". " + context.getString(R.string.exercise_library_secondary) + ": " + WorkoutExercisesActivity.formatMuscles(context);
        }
        frontMap.setContentDescription(context.getString(R.string.exercise_library_front) + ". " + str);
        backMap.setContentDescription(context.getString(R.string.exercise_library_back) + ". " + str);

        ChipGroup chipGroup = holder.chipGroup;
        // Holders are reused, so earlier chips are removed before new ones are added; empty labels
        // add nothing.
        chipGroup.removeAllViews();
        for (String s : new String[]{WorkoutExercisesActivity.chipLabel(chipGroup.getContext(), ""), WorkoutExercisesActivity.defaultChipLabel(chipGroup.getContext()), WorkoutExercisesActivity.tagLabel(""), WorkoutExercisesActivity.tagLabel(""), WorkoutExercisesActivity.tagLabel("")}) {
            addChip(chipGroup, s);
        }

        LinearLayout stepsLayout = holder.instructionsLayout;
        Context stepsContext = stepsLayout.getContext();
        // Cleared for the same reuse reason. With steps, each becomes a row holding a numbered
        // badge and its text; without steps, one "no instructions" line is shown.
        stepsLayout.removeAllViews();
        if (!emptyList.isEmpty()) {
            for (int step = 0; step < Collections.emptyList().size(); step++) {
                LinearLayout row = new LinearLayout(stepsContext);
                row.setOrientation(LinearLayout.HORIZONTAL);
                row.setGravity(Gravity.TOP);
                row.setPadding(0, dpToPx(9, stepsContext), 0, dpToPx(9, stepsContext));

                TextView numberView = new TextView(stepsContext);
                numberView.setText(String.valueOf(step + 1));
                numberView.setGravity(Gravity.CENTER);
                numberView.setTextColor(MaterialColors.getColor(stepsLayout, R.attr.colorOnPrimaryContainer));
                GradientDrawable gradientDrawable = new GradientDrawable();
                gradientDrawable.setShape(GradientDrawable.OVAL);
                gradientDrawable.setColor(MaterialColors.getColor(stepsLayout, R.attr.colorPrimaryContainer));
                numberView.setBackground(gradientDrawable);
                // Sets the badge to 32 dp square with its oval background, and a 12 dp gap before
                // the step text.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(dpToPx(32, stepsContext), dpToPx(32, stepsContext));
                layoutParams.setMarginEnd(dpToPx(12, stepsContext));
                row.addView(numberView, layoutParams);

                TextView stepView = new TextView(stepsContext);
                stepView.setText(Collections.<String>emptyList().get(step));
                stepView.setTextColor(MaterialColors.getColor(stepsLayout, R.attr.colorOnSurface));
                stepView.setLineSpacing(0.0f, 1.15f);
                TextViewCompat.setTextAppearance(stepView, R.style.TextAppearance_Material3_BodyLarge);
                // Width 0 with weight 1 makes the step text take the rest of the row width and
                // wrap, with height wrap_content.
                row.addView(stepView, new LinearLayout.LayoutParams(0, -2, 1.0f));
                stepsLayout.addView(row);
            }
        } else {
            TextView emptyView = new TextView(stepsContext);
            emptyView.setText(R.string.exercise_library_no_instructions);
            emptyView.setTextColor(MaterialColors.getColor(stepsLayout, R.attr.colorOnSurfaceVariant));
            TextViewCompat.setTextAppearance(emptyView, R.style.TextAppearance_Material3_BodyLarge);
            emptyView.setPadding(0, dpToPx(8, stepsContext), 0, dpToPx(8, stepsContext));
            stepsLayout.addView(emptyView);
        }

        bindFavoriteButton(holder, exerciseItem);
        bindImage(holder);
        // Favorite changes go to the listener; the star updates only when the host calls
        // setFavorites back.
        holder.favoriteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                ExerciseListener exerciseListener = listener;
                if (exerciseListener != null) {
                    exerciseListener.onToggleFavorite(exerciseItem);
                }
            }
        });
        // The image and the play button both flip this page's pause state.
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                toggleFavorite(holder);
            }
        });
        holder.playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                toggleFavorite(holder);
            }
        });
        // Disables Previous on the first page and Next on the last, e.g. with 5 items page 4 has
        // Next disabled.
        previousButton.setEnabled(i > 0);
        nextButton.setEnabled(i < items.size() - 1);
        previousButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                ExerciseListener exerciseListener = listener;
                if (exerciseListener != null) {
                    // The target is computed from activePosition at click time, not from the bound
                    // index, and the host decides whether to move.
                    exerciseListener.onPageChanged(activePosition - 1);
                }
            }
        });
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                ExerciseListener exerciseListener = listener;
                if (exerciseListener != null) {
                    exerciseListener.onPageChanged(activePosition + 1);
                }
            }
        });

        // Sets the initial animation state with the same rule as the payload bind and the attach
        // handler.
        holder.setAnimating(isActive && i == activePosition && !pausedIds.contains(""));
    }
}
