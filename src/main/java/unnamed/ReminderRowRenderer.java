/*
 * Builds the list row for one reminder, filling in the title, a model badge, a colour preview or
 * icon, the time, the repeat interval, the repeat days and an enable switch. The repeat days come
 * from buildRepeatSummary as HTML, with each active day wrapped in bold coloured font tags. Days
 * are listed starting from Sunday or Monday, following the default locale's first day of the week.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.mc.amazfit1.R;
import com.mc.miband1.model.Reminder;
import com.mc.miband1.model.UserPreferences;

import java.text.DateFormat;
import java.text.Format;
import java.util.Calendar;

/**
 * Renders one reminder row.
 */
public class ReminderRowRenderer {
    /**
     * Calendar.SUNDAY is 1, so this is true when the week starts on Sunday, and it is read once
     * when the renderer is created.
     */
    public final boolean startsOnSunday = Calendar.getInstance().getFirstDayOfWeek() == 1;

    public final View createReminderRow(Context context, Reminder reminder) {
        UserPreferences userPreferences = UserPreferences.getInstance(context);

        // The row is inflated without a parent, so the caller has to attach it.
        View row = View.inflate(context, R.layout.list_row_reminder, null);
        // Any exception while filling the row is printed, and the row is still returned even if it
        // is only partly filled.
        try {
            TextView textViewAppName = row.findViewById(R.id.appName);
            textViewAppName.setText(reminder.getEffectiveTitle());

            ImageView pro = row.findViewById(R.id.imageViewPROBand);

            // The badge is hidden for the model that modelOf(33) returns and shown for every other
            // model.
            boolean isPROModel = BandChecker.getInstance().getModel(context, false) == BandChecker.modelOf(33);
            if (!isPROModel) {
                pro.setVisibility(View.VISIBLE);
            } else {
                pro.setVisibility(View.GONE);
            }

            ImageView colorLEDPreview = row.findViewById(R.id.colorLEDPreview);
            colorLEDPreview.setBackgroundColor(0);
            if (userPreferences.hasColorLED()) {
                // colorToHSV overwrites all three entries, and HSVToColor uses full alpha, so the
                // preview shows the reminder's colour fully opaque.
                float[] hsv = {0, 0, 1.0f};
                Paint p = new Paint();
                Color.colorToHSV(reminder.getBandColour(), hsv);
                p.setColor(Color.HSVToColor(hsv));
                p.setStyle(Paint.Style.FILL);
                p.setAntiAlias(true);
                // The bitmap is 20 dp square, and a circle of radius 10 dp centred in it fills
                // that square.
                Bitmap bmp = Bitmap.createBitmap(AppUtils2.dpToPx(context, 20.0f), AppUtils2.dpToPx(context, 20.0f), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bmp);
                canvas.drawCircle(AppUtils2.dpToPx(context, 10.0f), AppUtils2.dpToPx(context, 10.0f), AppUtils2.dpToPx(context, 10.0f), p);
                Drawable d = new BitmapDrawable(context.getResources(), bmp);
                colorLEDPreview.setImageDrawable(d);
            } else {
                // Without a colour LED, the preview is hidden and the icon shows the calendar
                // image when the reminder has an external calendar id, or the reminder image
                // otherwise.
                colorLEDPreview.setVisibility(View.GONE);
                ImageView appIcon = row.findViewById(R.id.appIcon);
                if (TextUtils.isEmpty(reminder.getExternalCalendarId())) {
                    com.bumptech.glide.Glide.with(context).load(R.drawable.reminder).into(appIcon);
                } else {
                    com.bumptech.glide.Glide.with(context).load(R.drawable.app_calendar).into(appIcon);
                }
            }

            Format formatTime = AppUtils2.getTimeFormat(DateFormat.SHORT, context);
            TextView appDetails = row.findViewById(R.id.appDetails);
            View containerRepeat = row.findViewById(R.id.containerRepeat);
            TextView appRepeat = row.findViewById(R.id.reminderRepeat);
            // A positive remind interval shows a time range plus that interval, and otherwise a
            // single time is shown.
            if (reminder.getRemind() > 0) {
                appDetails.setText(formatTime.format(reminder.getTime()) + " - " + formatTime.format(reminder.getTimeEnd()));
                containerRepeat.setVisibility(View.VISIBLE);
                appRepeat.setText(UiFormatter.formatDurationWithSpacing(context, reminder.getRemind(), false));
            } else {
                // When this preference check holds, repeat modes other than 2 and 3 show the date
                // and time, and modes 2 and 3 show only the time.
                if (userPreferences.isMiBandVersion6() && (reminder.getRepeatMode() != 2 && reminder.getRepeatMode() != 3)) {
                    appDetails.setText(AppUtils2.formatDateTime(context, reminder.getTime()));
                } else {
                    appDetails.setText(formatTime.format(reminder.getTime()));
                }
                containerRepeat.setVisibility(View.GONE);
            }

            TextView appDaysRemind = row.findViewById(R.id.appDaysRemind);
            View containerRepeatDays = row.findViewById(R.id.containerRepeatDays);
            // Repeat mode 1 hides the days row, and every other mode shows buildRepeatSummary's
            // text.
            if (reminder.getRepeatMode() == 1) {
                containerRepeatDays.setVisibility(View.GONE);
            } else {
                String repeatDaysLabel = buildRepeatSummary(context, reminder);
                // Html.fromHtml turns the font and bold tags into styled spans.
                appDaysRemind.setText(Html.fromHtml(repeatDaysLabel), TextView.BufferType.SPANNABLE);
                containerRepeatDays.setVisibility(View.VISIBLE);
            }

            CompoundButton switchEnabled = row.findViewById(R.id.switchEnabled);
            // The old listener is removed before setChecked so that restoring the state fires
            // nothing, and then a listener bound to this reminder is attached.
            switchEnabled.setOnCheckedChangeListener(null);
            switchEnabled.setChecked(!reminder.isDisabled());
            switchEnabled.setOnCheckedChangeListener(new MultiModeCheckedListener(reminder, context, false, 9));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return row;
    }

    /**
     * Modes 4 and 5 return a fixed every-month or every-year string. Any other mode lists all
     * seven short day names separated by spaces and marks each repeat day with wrapInBoldColor.
     */
    public final String buildRepeatSummary(Context context, Reminder reminder) {
        String result;
        if (reminder.getRepeatMode() == 4) {
            result = context.getString(R.string.alarm_repeat_every_month);
        } else if (reminder.getRepeatMode() == 5) {
            result = context.getString(R.string.alarm_repeat_every_year);
        } else {
            result = "";
            // Sunday goes first when the week starts on Sunday and last otherwise, so exactly one
            // of the two Sunday blocks adds it.
            if (startsOnSunday) {
                String day = AppUtils2.getShortDayName(Calendar.SUNDAY);
                if (reminder.getRepeatSunday()) {
                    result = result + wrapInBoldColor(context, day);
                } else {
                    result += day;
                }
                result = result + " ";
            }
            String day = AppUtils2.getShortDayName(Calendar.MONDAY);
            if (reminder.getRepeatMonday()) {
                result = result + wrapInBoldColor(context, day);
            } else {
                result += day;
            }
            result = result + " ";

            day = AppUtils2.getShortDayName(Calendar.TUESDAY);
            if (reminder.getRepeatTuesday()) {
                result = result + wrapInBoldColor(context, day);
            } else {
                result += day;
            }
            result = result + " ";

            day = AppUtils2.getShortDayName(Calendar.WEDNESDAY);
            if (reminder.getRepeatWednesday()) {
                result = result + wrapInBoldColor(context, day);
            } else {
                result += day;
            }
            result = result + " ";

            day = AppUtils2.getShortDayName(Calendar.THURSDAY);
            if (reminder.getRepeatThursday()) {
                result = result + wrapInBoldColor(context, day);
            } else {
                result += day;
            }
            result = result + " ";

            day = AppUtils2.getShortDayName(Calendar.FRIDAY);
            if (reminder.getRepeatFriday()) {
                result = result + wrapInBoldColor(context, day);
            } else {
                result += day;
            }
            result = result + " ";

            day = AppUtils2.getShortDayName(Calendar.SATURDAY);
            if (reminder.getRepeatSaturday()) {
                result = result + wrapInBoldColor(context, day);
            } else {
                result += day;
            }
            result = result + " ";

            if (!startsOnSunday) {
                day = AppUtils2.getShortDayName(Calendar.SUNDAY);
                if (reminder.getRepeatSunday()) {
                    result = result + wrapInBoldColor(context, day);
                } else {
                    result += day;
                }
            }
        }
        // trim drops the trailing space left after Saturday when Sunday was listed first.
        result = result.trim();
        return result;
    }

    public static String wrapInBoldColor(Context context, String text) {
        // Masking with 0xFFFFFF drops the alpha byte so the colour prints as six hex digits, so
        // 0xFF336699 becomes #336699.
        return "<font color='" + String.format("#%06X", (0xFFFFFF & ContextCompat.getColor(context, R.color.drawableTintColorLowContrast))) + "'><b>" + text + "</b></font>";
    }
}
