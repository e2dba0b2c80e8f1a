package unnamed;

import android.content.Intent;
import android.view.View;

import com.mc.amazfit1.R;
import com.mc.miband1.ui.helper.iconsgallery.IconsGalleryActivity;

/**
 * The header's "latest" hint of the watchface list: a click switches the list to the latest
 * watchfaces. On the custom notification screen (CustomNotificationActivity2), kind 0 is the icon
 * row, which offers the default icon, the icon gallery or an image of the phone, and kind 1 the
 * LED colour row, which opens the colour picker. On the weekly summary card (SummaryViewHolder),
 * kind 26 is the Open button, which opens the summary as a tap on the card does. On a sleep
 * card (SleepDetailsRenderer), kind 3 is the show details button, which shows the card's detail
 * rows in its place.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final WatchfaceAdapter target;
    public final CustomNotificationActivity2 activity;
    public final SummaryViewHolder summaryHolder;
    public final int kind;
    public final View card;

    public ViewClickListener(WatchfaceAdapter target) {
        this.target = target;
        this.activity = null;
        this.summaryHolder = null;
        this.kind = -1;
        this.card = null;
    }

    public ViewClickListener(CustomNotificationActivity2 activity, int kind) {
        this.target = null;
        this.activity = activity;
        this.summaryHolder = null;
        this.kind = kind;
        this.card = null;
    }

    public ViewClickListener(SummaryViewHolder summaryHolder, int kind) {
        this.target = null;
        this.activity = null;
        this.summaryHolder = summaryHolder;
        this.kind = kind;
        this.card = null;
    }

    public ViewClickListener(int kind, View card) {
        this.target = null;
        this.activity = null;
        this.summaryHolder = null;
        this.kind = kind;
        this.card = card;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                chooseIcon();
                return;
            case 1:
                ColorPickerDialog.show(activity, activity.ledColor, new ColorPickerDialog.OnColorSelectedListener() {
                    @Override
                    public void onColorSelected(int color) {
                        activity.ledColor = color;
                        activity.updateColorPreview();
                    }
                });
                return;
            case 3:
                card.findViewById(R.id.linearSleepDetails).setVisibility(View.VISIBLE);
                card.findViewById(R.id.buttonSleepShowDetails).setVisibility(View.GONE);
                return;
            case 26:
                summaryHolder.listener.onIntEvent(35);
                return;
            default:
                target.listener.switchToLatest();
        }
    }

    /**
     * Offers the default icon, the icon gallery or an image of the phone; SettingsChangeListener
     * kind 5 acts on the choice.
     */
    private void chooseIcon() {
        String[] options = new String[3];
        String iconName = "Default";
        try {
            iconName = activity.getResources().getStringArray(R.array.sleep_parser_level)[0];
        } catch (Exception e) {
        }
        options[0] = iconName;
        options[1] = activity.getString(R.string.gallery);
        options[2] = activity.getString(R.string.app_custom_title);
        UiHelper.showSingleChoiceDialog(activity, activity.getString(R.string.choose), options, new SettingsChangeListener(this, 5));
    }
}
