/*
 * Fills the sleep card of a SleepViewHolder from one day's SleepDayData, and can compare it with
 * an earlier day. execute first shows a days-ago label when daysAgo is positive. It then either
 * switches the card to its no-data look, or fills in the totals, good sleep, behaviour icons, mood
 * or quality icon and day-to-day differences and starts a background task. User notes are then
 * laid over the title, and the holder is refreshed. Most view lookups are null-checked, so views a
 * layout lacks are skipped.
 */
package unnamed;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.LineChart;
import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.SleepDayData;

public final class SleepCardBinder extends SafeRunnable {
    /**
     * The last-week label is filled only when this is greater than 0.
     */
    public final int daysAgo;
    public final SleepDayData sleepData;
    public final SleepDayData previousSleepData;
    public final SleepHolderRef holder;

    public SleepCardBinder(SleepHolderRef holder, int daysAgo, SleepDayData sleepData, SleepDayData previousSleepData) {
        super();
        this.daysAgo = daysAgo;
        this.sleepData = sleepData;
        this.previousSleepData = previousSleepData;
        this.holder = holder;
    }

    @Override
    public final void execute() {
        // The view holder is reached through holder.owner each time execute runs.
        SleepViewHolder viewHolder = holder.owner;
        if (this.daysAgo > 0) {
            View itemView = viewHolder.itemView;
            Context appContext = viewHolder.getContext();
            // Both the item view and a context are needed. If either is missing, the label step is
            // skipped, and the body below checks them again on its own.
            if (itemView != null && appContext != null) {
                if (itemView.findViewById(R.id.containerSleepLastWeek) != null) {
                    itemView.findViewById(R.id.containerSleepLastWeek).setVisibility(0);
                }
                TextView tvLastWeek = itemView.findViewById(R.id.textViewHomeSleepLastWeek);
                if (tvLastWeek != null) {
                    String daysText = UiFormatter.formatDurationShort(this.daysAgo, appContext);
                    // Any formatted text longer than 9 characters is replaced by
                    // AppUtils2.abbreviate of the raw number to keep the label short. The same
                    // 9-character rule is used for the total and good-sleep texts below.
                    if (daysText.length() > 9) {
                        daysText = AppUtils2.abbreviate(this.daysAgo);
                    }
                    tvLastWeek.setText(daysText);
                }
            }
        }

        View itemViewFinal = viewHolder.itemView;
        Context ctx = viewHolder.getContext();
        if (itemViewFinal != null && ctx != null) {
            UserPreferences preferences = UserPreferences.getInstance(ctx);
            View containerHasData = viewHolder.itemView.findViewById(R.id.containerSleepHasData);
            LineChart chart = viewHolder.itemView.findViewById(R.id.sleepDetailsChart);
            TextView tvTitle = viewHolder.itemView.findViewById(R.id.textViewHomeSleepTitle);
            ImageView imgIco = itemViewFinal.findViewById(R.id.imageViewSleepIco);
            ImageView imgNoIco = itemViewFinal.findViewById(R.id.imageViewSleepNoIco);

            // The no-data look applies when there is no data or the total is zero or negative. The
            // total counts or leaves out awake minutes according to the user preference.
            if (this.sleepData == null || this.sleepData.getTotalMinutes(preferences.isSleepIncludeAwakeMinutes()) <= 0) {
                if (tvTitle != null) {
                    tvTitle.setText(ctx.getString(R.string.no_sleep_data_available));
                }

                View helpBtn = viewHolder.itemView.findViewById(R.id.buttonSleepNoDataHelp);
                // The help button is shown, and the notes button hidden, only when isBandSourceS4
                // is false. The data branch never sets either button back.
                if (helpBtn != null && !preferences.isBandSourceS4()) {
                    helpBtn.setVisibility(View.VISIBLE);
                }
                View notesBtn = viewHolder.itemView.findViewById(R.id.buttonSleepNotes);
                if (notesBtn != null && !preferences.isBandSourceS4()) {
                    notesBtn.setVisibility(View.GONE);
                }

                if (imgIco != null) {
                    imgIco.setVisibility(View.GONE);
                    imgNoIco.setVisibility(View.VISIBLE);
                }

                // The data container and chart are set to GONE here and to VISIBLE in the other
                // branch, so a reused view always ends in the right state.
                if (containerHasData != null) {
                    containerHasData.setVisibility(View.GONE);
                }
                if (chart != null) {
                    chart.setVisibility(View.GONE);
                }
            } else {
                TextView tvTotal = itemViewFinal.findViewById(R.id.textViewHomeSleep);
                if (tvTotal != null) {
                    SpannableStringBuilder totalText = UiFormatter.formatDuration(ctx,
                            this.sleepData.getTotalMinutes(preferences.isSleepIncludeAwakeMinutes()), true);
                    if (totalText.toString().length() > 9) {
                        totalText = SpannableStringBuilder.valueOf(AppUtils2.abbreviate(
                                this.sleepData.getTotalMinutes(preferences.isSleepIncludeAwakeMinutes())));
                    }
                    tvTotal.setText(totalText);
                }

                if (containerHasData != null) {
                    containerHasData.setVisibility(View.VISIBLE);
                }
                if (chart != null) {
                    chart.setVisibility(View.VISIBLE);
                }

                if (tvTitle != null) {
                    // With quality hidden, the title is the sleptfor hint with fixed
                    // capitalization, then a space and the short duration. Otherwise it is the
                    // data's own quality text.
                    if (preferences.isHideSleepQuality()) {
                        tvTitle.setText(UiFormatter.normalizeCapitalization(ctx.getString(R.string.sleep_graph_hint_sleptfor))
                                + " " + UiFormatter.formatDurationShort(
                                this.sleepData.getTotalMinutes(preferences.isSleepIncludeAwakeMinutes()), ctx));
                    } else {
                        tvTitle.setText(this.sleepData.getSleepQualityText(ctx));
                    }
                }

                // INVISIBLE, unlike GONE, keeps the good-sleep container's space in the layout
                // when there are zero good minutes.
                if (this.sleepData.getTotalGood() == 0) {
                    itemViewFinal.findViewById(R.id.containerSleepGoodSleep).setVisibility(View.INVISIBLE);
                } else {
                    TextView tvGoodTitle = (TextView) MiscUtils.setPairVisibility(R.id.containerSleepGoodSleep, View.VISIBLE,
                            R.id.textViewGoodSleepTitle, itemViewFinal);
                    if (tvGoodTitle != null) {
                        SpannableStringBuilder goodText = UiFormatter.formatDuration(ctx, this.sleepData.getTotalGood(), true);
                        if (goodText.toString().length() > 9) {
                            goodText = SpannableStringBuilder.valueOf(AppUtils2.abbreviate(this.sleepData.getTotalGood()));
                        }
                        // The title joins the good-sleep label, the good percentage with "%: " and
                        // the good duration, shortened by the 9-character rule.
                        tvGoodTitle.setText(ctx.getString(R.string.sleep_good_title)
                                + " " + this.sleepData.getGoodPerc(preferences.isSleepIncludeAwakeMinutes()) + "%: " + goodText);
                    }
                    TextView tvGood = itemViewFinal.findViewById(R.id.textViewGoodSleep);
                    if (tvGood != null) {
                        SpannableStringBuilder goodText = UiFormatter.formatDuration(ctx, this.sleepData.getTotalGood(), true);
                        if (goodText.toString().length() > 9) {
                            goodText = SpannableStringBuilder.valueOf(AppUtils2.abbreviate(this.sleepData.getTotalGood()));
                        }
                        tvGood.setText(goodText);
                    }
                }

                // The behaviour container is shown and its factor icons bound only when some info
                // flag is set. Nothing in this method hides it again.
                if (this.sleepData.getInfo().hasAnyFlag()) {
                    View behaviorContainer = viewHolder.itemView.findViewById(R.id.containerSleepBehavior);
                    if (behaviorContainer != null) {
                        behaviorContainer.setVisibility(View.VISIBLE);
                    }
                    SleepDataSync helper = SleepDataSync.getInstance();
                    View container = viewHolder.itemView.findViewById(R.id.containerSleepBehavior);
                    SleepDayData.SleepInfo info = this.sleepData.getInfo();
                    helper.bindSleepFactorIcons(container, info);
                }

                // The icon work sits inside a catch of Throwable, so a Glide or view failure
                // leaves the icons as they were. Glide is only reached when the activity for ctx
                // is still alive.
                try {
                    if (imgIco != null && UiFormatter.isActivityAlive(ctx)) {
                        // A mood above 0 wins and shows the mood drawable. Otherwise, hiding
                        // quality shows the no-icon image, and if quality is not hidden the
                        // quality drawable is loaded.
                        if (this.sleepData.getInfo().getMood() > 0) {
                            imgIco.setVisibility(View.VISIBLE);
                            imgNoIco.setVisibility(View.GONE);
                            com.bumptech.glide.Glide.with(ctx).load(SleepMood.getMoodDrawable(this.sleepData.getInfo().getMood())).into(imgIco);
                        } else if (preferences.isHideSleepQuality()) {
                            imgIco.setVisibility(View.GONE);
                            imgNoIco.setVisibility(View.VISIBLE);
                        } else {
                            imgIco.setVisibility(View.VISIBLE);
                            imgNoIco.setVisibility(View.GONE);
                            com.bumptech.glide.Glide.with(ctx).load(this.sleepData.getSleepQualityDrawableId(
                                    preferences.isSleepIncludeAwakeMinutes())).into(imgIco);
                        }
                    }
                } catch (Throwable ignored) {
                }

                // Differences are shown only when earlier data exists with a nonzero total.
                // Otherwise both difference views are hidden together.
                if (this.previousSleepData != null && this.previousSleepData.getTotalMinutes(preferences.isSleepIncludeAwakeMinutes()) != 0) {
                    TextView tvGoodDiff = itemViewFinal.findViewById(R.id.textViewGoodSleepDiff);
                    int goodDiff = this.sleepData.getTotalGood() - this.previousSleepData.getTotalGood();
                    // The prefix is "0" for no change, an up triangle for a gain and a down
                    // triangle for a loss, followed by the short duration of the difference. For
                    // example, 30 more good minutes gives the up triangle plus
                    // formatDurationShort(30). A zero difference still sets text, but the view is
                    // hidden.
                    tvGoodDiff.setText((goodDiff == 0 ? "0" : (goodDiff > 0 ? "\u25b2" : "\u25bc"))
                            + UiFormatter.formatDurationShort(goodDiff, ctx));
                    if (goodDiff == 0) {
                        tvGoodDiff.setVisibility(View.GONE);
                    } else {
                        tvGoodDiff.setVisibility(View.VISIBLE);
                        // A loss is drawn in dark red and a gain in dark green.
                        if (goodDiff < 0) {
                            tvGoodDiff.setTextColor(ContextCompat.getColor(viewHolder.getContext(), R.color.darkred));
                        } else {
                            tvGoodDiff.setTextColor(ContextCompat.getColor(viewHolder.getContext(), R.color.darkgreen));
                        }
                    }

                    TextView tvTotalDiff = itemViewFinal.findViewById(R.id.textViewTotalSleepDiff);
                    // Total difference uses the same prefix, hiding and colour rules as the
                    // good-sleep difference above.
                    int totalDiff = this.sleepData.getTotalMinutes(preferences.isSleepIncludeAwakeMinutes())
                            - this.previousSleepData.getTotalMinutes(preferences.isSleepIncludeAwakeMinutes());
                    tvTotalDiff.setText((totalDiff == 0 ? "0" : (totalDiff > 0 ? "\u25b2" : "\u25bc"))
                            + UiFormatter.formatDurationShort(totalDiff, ctx));
                    if (totalDiff == 0) {
                        tvTotalDiff.setVisibility(View.GONE);
                    } else {
                        tvTotalDiff.setVisibility(View.VISIBLE);
                        if (totalDiff < 0) {
                            tvTotalDiff.setTextColor(ContextCompat.getColor(viewHolder.getContext(), R.color.darkred));
                        } else {
                            tvTotalDiff.setTextColor(ContextCompat.getColor(viewHolder.getContext(), R.color.darkgreen));
                        }
                    }
                } else {
                    MiscUtils.setVisibilities(itemViewFinal, R.id.textViewTotalSleepDiff, View.GONE, R.id.textViewGoodSleepDiff, View.GONE);
                }

                // Each bind with data starts a new plain Thread running TaskRunnable9 with the
                // holder, the data, false and 21.
                new Thread(new TaskRunnable9(viewHolder, this.sleepData, false, 21)).start();
            }

            // Notes are applied after both branches, so non-empty notes replace any title set
            // above, including the no-data text when data exists but totals zero.
            if (tvTitle != null && this.sleepData != null && !TextUtils.isEmpty(this.sleepData.getInfo().getNotes())) {
                tvTitle.setText(this.sleepData.getInfo().getNotes());
            }
        }
        // refresh runs even when the item view or context was missing and nothing else was bound.
        viewHolder.refresh();
    }
}
