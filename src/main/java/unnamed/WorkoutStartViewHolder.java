/*
 * Home-screen card for starting a workout. bindContent wires click handlers on the card, header,
 * icon and new-workout button, and sets up a scaling picker list of workout types. It may hide the
 * new-workout button, then starts a background thread. The inner WorkoutStartAdapter shows one
 * icon per IntKey, loading the drawable with Glide and labelling it for accessibility.
 * bindDiffStats fills four percentage-change fields on a given view, red for negatives and green
 * otherwise. bindContent gives the adapter an empty list, so nothing shows until items are added
 * to it.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.Workout;
import com.mc.miband1.ui.helper.PickerLayoutManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class WorkoutStartViewHolder extends HomeAdapter.BaseViewHolder {
    public static final int DEFAULT_VIEW_TYPE;
    /**
     * Replaced by a new, empty adapter on each bindContent call that finds the recycler view;
     * stays null if the layout has no recyclerViewStart.
     */
    public WorkoutStartAdapter adapter;
    /**
     * Built once per holder in mode 0, and the same instance is shared by the icon and the header.
     */
    public final ToggleClickListener clickListener;
    public final HomeCallbacks startCallback;

    static {
        DEFAULT_VIEW_TYPE = 0;
    }

    public WorkoutStartViewHolder(View view, WeakReference<Context> weakReference, ResultCallback resultCallback, HomeCallbacks homeCallbacks) {
        super(view, weakReference, resultCallback);
        this.clickListener = new ToggleClickListener(this, 0);
        this.startCallback = homeCallbacks;
    }

    @Override
    public final void bindContent() {
        Context context = getContext();
        // Nothing is wired when either the context or the preferences instance is null, so the
        // card stays without listeners.
        if (UserPreferences.getInstance(context) == null || context == null) {
            return;
        }
        // WorkoutQueryTask is used twice with different modes: 0 here for the card itself, and 1
        // for the thread started at the end.
        animateClick(this.itemView, new WorkoutQueryTask(this, 0));
        this.itemView.setOnLongClickListener(new LongClickActionListener(this, 7));
        View findViewById = this.itemView.findViewById(R.id.imageViewWorkoutStart);
        ToggleClickListener toggleClickListener = this.clickListener;
        // The icon and header lookups are null-checked, so layouts lacking either still bind.
        if (findViewById != null) {
            findViewById.setOnClickListener(toggleClickListener);
        }
        View findViewById2 = this.itemView.findViewById(R.id.rootViewHeader);
        if (findViewById2 != null) {
            findViewById2.setOnClickListener(toggleClickListener);
        }
        RecyclerView recyclerView = (RecyclerView) this.itemView.findViewById(R.id.recyclerViewStart);
        if (recyclerView != null) {
            PickerLayoutManager pickerLayoutManager = new PickerLayoutManager(context, 0, false);
            // The scaling fields are set before setLayoutManager, so the first layout pass already
            // uses them.
            pickerLayoutManager.scaleEnabled = true;
            pickerLayoutManager.minScale = 0.9f;
            pickerLayoutManager.scaleDistance = 1.88f;
            recyclerView.setLayoutManager(pickerLayoutManager);
            ArrayList arrayList = new ArrayList();
            // A fresh empty list on every bind, so the previous adapter and its items are dropped.
            WorkoutStartAdapter workoutStartAdapter = new WorkoutStartAdapter(context, arrayList, R.layout.workout_home_start);
            this.adapter = workoutStartAdapter;
            recyclerView.setAdapter(workoutStartAdapter);
            // Touch listener in mode 2, built on this holder rather than on the adapter.
            recyclerView.addOnItemTouchListener(new RecyclerTouchListener(this, 2));
        }
        // Not null-checked, unlike the views above: the layout must contain buttonWorkoutNew or
        // binding throws a NullPointerException.
        this.itemView.findViewById(R.id.buttonWorkoutNew).setOnClickListener(new ToggleClickListener(this, 1));
        PreferenceStore.INSTANCE.getClass();
        // When the stored flag is true, the new-workout button is set to View.GONE (8). With the
        // default of false the button stays visible.
        if (PreferenceStore.getBoolean(context, "b01b6907-8869-49b3-a6f8-20bfa5d50f3f", false)) {
            this.itemView.findViewById(R.id.buttonWorkoutNew).setVisibility(8);
        }
        // Started last, after the listeners and the adapter exist. It runs on a plain thread, and
        // no reference to it is kept.
        new Thread(new WorkoutQueryTask(this, 1)).start();
    }

    /**
     * Returns without change if either argument is null. Only the total-minutes view is
     * null-checked. The other three lookups and setText calls share the same try, so an exception
     * there silently skips the remaining fields. Example: a calories diff of -3.5 shows in
     * darkred, and 0 shows in darkgreen.
     */
    public final void bindDiffStats(View view, Workout workout) {
        if (view == null || workout == null) {
            return;
        }
        TextView textView = (TextView) view.findViewById(R.id.textViewTotalMinutesDiff);
        if (textView != null) {
            try {
                float totalSecondsDiffPerc = workout.getTotalSecondsDiffPerc();
                textView.setText(UiFormatter.formatDeltaPercent(totalSecondsDiffPerc));
                // Zero counts as non-negative and is coloured green; the same rule holds for all
                // four fields.
                if (totalSecondsDiffPerc < 0.0f) {
                    textView.setTextColor(ContextCompat.getColor(getContext(), R.color.darkred));
                } else {
                    textView.setTextColor(ContextCompat.getColor(getContext(), R.color.darkgreen));
                }
                TextView textView2 = (TextView) view.findViewById(R.id.textViewAvgHeartDiff);
                float heartAvgDiffPerc = workout.getHeartAvgDiffPerc();
                textView2.setText(UiFormatter.formatDeltaPercent(heartAvgDiffPerc));
                if (heartAvgDiffPerc < 0.0f) {
                    textView2.setTextColor(ContextCompat.getColor(getContext(), R.color.darkred));
                } else {
                    textView2.setTextColor(ContextCompat.getColor(getContext(), R.color.darkgreen));
                }
                TextView textView3 = (TextView) view.findViewById(R.id.textViewCaloriesDiff);
                float caloriesDiffPerc = workout.getCaloriesDiffPerc();
                textView3.setText(UiFormatter.formatDeltaPercent(caloriesDiffPerc));
                if (caloriesDiffPerc < 0.0f) {
                    textView3.setTextColor(ContextCompat.getColor(getContext(), R.color.darkred));
                } else {
                    textView3.setTextColor(ContextCompat.getColor(getContext(), R.color.darkgreen));
                }
                TextView textView4 = (TextView) view.findViewById(R.id.textViewDistanceDiff);
                float distanceDiffPerc = workout.getDistanceDiffPerc();
                textView4.setText(UiFormatter.formatDeltaPercent(distanceDiffPerc));
                if (distanceDiffPerc < 0.0f) {
                    textView4.setTextColor(ContextCompat.getColor(getContext(), R.color.darkred));
                } else {
                    textView4.setTextColor(ContextCompat.getColor(getContext(), R.color.darkgreen));
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Adapter for the horizontal workout-type picker. It keeps its own copy of the keys and
     * inflates the given layout for every item.
     */
    public class WorkoutStartAdapter extends RecyclerView.Adapter {
        public final WorkoutStartViewHolder holder = WorkoutStartViewHolder.this;
        public final LayoutInflater inflater;
        public final int layoutResId;
        public final ArrayList items;

        /**
         * Copies the list, so later changes to the caller's list do not reach the adapter; a null
         * list gives an empty adapter.
         */
        public WorkoutStartAdapter(Context context, List<IntKey> list, int i) {
            this.inflater = LayoutInflater.from(context);
            this.layoutResId = i;
            this.items = new ArrayList();
            if (list != null) {
                this.items.addAll(list);
            }
        }

        @Override
        public final int getItemCount() {
            return this.items.size();
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            int i = WorkoutStartViewHolder.DEFAULT_VIEW_TYPE;
            Context context = WorkoutStartViewHolder.this.getContext();
            if (context == null) {
                return;
            }
            WorkoutViewHolder holder = (WorkoutViewHolder) viewHolder;
            // Each IntKey's value is the workout type, used for both the icon drawable and the
            // spoken name.
            IntKey intKey = (IntKey) this.items.get(position);
            com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> imageRequest = com.bumptech.glide.Glide.with(context).load(Workout.getWorkoutTypeDrawableId(context, intKey.value));
            ImageView imageView = holder.iconView;
            imageRequest.into(imageView);
            StringBuilder sbAppendStringResource = new StringBuilder();
            // The content description is built from the start-title string, the ": " separator and
            // the workout type name.
            ColorMath.appendString(context, R.string.tasker_activity_workout_start_title, sbAppendStringResource, ": ");
            imageView.setContentDescription(sbAppendStringResource.append(Workout.getWorkoutTypeName(context, intKey.value)).toString());
            // A new listener on every bind carries this item's key, so a recycled view reports the
            // type it is currently showing.
            imageView.setOnClickListener(new ItemClickListener(this, intKey));
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            int i = this.layoutResId;
            // attachToRoot is false because RecyclerView attaches item views itself.
            View viewInflate = this.inflater.inflate(i, viewGroup, false);
            return new WorkoutViewHolder(viewInflate);
        }

        /**
         * Both views are looked up once at creation. iconView must exist, because onBindViewHolder
         * uses it without a null check.
         */
        public class WorkoutViewHolder extends RecyclerView.ViewHolder {
            public final ImageView iconView;
            public final View rootView;

            public WorkoutViewHolder(View view) {
                super(view);
                this.rootView = view.findViewById(R.id.view);
                this.iconView = (ImageView) view.findViewById(R.id.imageViewIcon);
            }
        }
    }
}
