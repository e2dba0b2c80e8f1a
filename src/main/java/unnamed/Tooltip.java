package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A short hint shown in a bubble over the screen, below its anchor view (or at the position in
 * the params). It is a full-screen, see-through layer added to the activity's content view;
 * dismiss() removes it. Built with Tooltip.TooltipBuilder.
 */
public final class Tooltip extends FrameLayout {
    public final Activity activity;
    private final View anchor;
    public final TooltipParams params;
    private final TextView bubble;
    private GradientDrawable anchorFrame;

    private Tooltip(Activity activity, View anchor, CharSequence text, TooltipParams params) {
        super(activity);
        this.activity = activity;
        this.anchor = anchor;
        this.params = params;
        setTag(params.id != null ? params.id : params.tag);

        bubble = new TextView(activity);
        bubble.setText(text);
        bubble.setTextColor(Color.WHITE);
        int padding = AppUtils2.dpToPx(activity, 12.0f);
        bubble.setPadding(padding, padding / 2 + padding / 4, padding, padding / 2 + padding / 4);
        bubble.setMaxWidth(AppUtils2.dpToPx(activity, params.maxWidth > 0 ? params.maxWidth : 280));
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xE6333333);
        background.setCornerRadius(AppUtils2.dpToPx(activity, 8.0f));
        bubble.setBackground(background);
        addView(bubble, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));

        bubble.setOnClickListener(v -> {
            if (this.params.closesOnTap() || this.params.cancelable) {
                dismiss();
            }
        });
        if (params.dismissOnOutsideTouch && params.cancelable) {
            setOnClickListener(v -> dismiss());
        } else {
            // Outside taps go through to the screen below.
            setClickable(false);
        }
    }

    /** Adds the tooltip over the activity's content; does nothing once the activity is closing. */
    public void show() {
        if (activity.isFinishing() || getParent() != null) {
            return;
        }
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        if (content == null) {
            return;
        }
        content.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        post(this::placeBubble);
        if (params.highlight && anchor != null) {
            anchorFrame = new GradientDrawable();
            anchorFrame.setStroke(AppUtils2.dpToPx(activity, 2.0f), 0xFFFFC107);
            anchorFrame.setColor(Color.TRANSPARENT);
            anchor.getOverlay().add(anchorFrame);
            anchorFrame.setBounds(0, 0, anchor.getWidth(), anchor.getHeight());
        }
        if (params.autoDismiss && !params.persistent) {
            postDelayed(this::dismiss, TooltipParams.AUTO_DISMISS_MILLIS);
        }
    }

    /** Removes the tooltip; the dismiss listener runs once. */
    public void dismiss() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent == null) {
            return;
        }
        parent.removeView(this);
        if (anchorFrame != null && anchor != null) {
            anchor.getOverlay().remove(anchorFrame);
            anchorFrame = null;
        }
        if (params.dismissListener instanceof Runnable) {
            ((Runnable) params.dismissListener).run();
        }
    }

    /** Below the anchor, kept inside the screen; without an anchor, at params.x / params.y. */
    private void placeBubble() {
        int[] origin = new int[2];
        getLocationOnScreen(origin);
        int left;
        int top;
        if (anchor != null && anchor.isShown()) {
            int[] location = new int[2];
            anchor.getLocationOnScreen(location);
            left = location[0] + anchor.getWidth() / 2 - bubble.getWidth() / 2;
            top = location[1] + anchor.getHeight();
            if (top + bubble.getHeight() > origin[1] + getHeight()) {
                top = location[1] - bubble.getHeight();
            }
        } else {
            left = params.x;
            top = params.y;
        }
        left = Math.max(origin[0], Math.min(left - origin[0], getWidth() - bubble.getWidth()) + origin[0]);
        top = Math.max(origin[1], top);
        bubble.setX(left - origin[0]);
        bubble.setY(top - origin[1]);
    }

    /** Collects the anchor, the text and the params of a Tooltip. */
    public static final class TooltipBuilder {
        private final Activity activity;
        private View anchor;
        private CharSequence text = "";
        public final TooltipParams params = new TooltipParams();

        public TooltipBuilder(Context context) {
            this.activity = (Activity) context;
        }

        public TooltipBuilder setAnchor(View anchor) {
            this.anchor = anchor;
            return this;
        }

        public TooltipBuilder anchor(View anchor) {
            return setAnchor(anchor);
        }

        public TooltipBuilder setText(CharSequence text) {
            this.text = text == null ? "" : text;
            return this;
        }

        public TooltipBuilder text(CharSequence text) {
            return setText(text);
        }

        public Tooltip build() {
            return new Tooltip(activity, anchor, text, params);
        }
    }
}
