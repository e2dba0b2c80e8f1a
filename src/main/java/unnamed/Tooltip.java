package unnamed;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.mc.amazfit1.R;

/**
 * A showcase over the whole screen: it dims everything except a circle or rounded rectangle
 * around the target view (ShowcaseBackgroundView), shows the title, opens with a circular reveal
 * from (revealX, revealY) over revealDuration ms, and closes on a tap (ShowcaseTouchListener).
 * show() measures the target (RevealAnimationAction 4) and adds the view to the window's root
 * (ActionRunnable2 14). Built with Tooltip.TooltipBuilder; a showcase with a show-once key is
 * shown only once.
 */
public final class Tooltip extends FrameLayout {
    public static final Companion COMPANION = new Companion();

    public final Activity activity;
    public final TooltipParams params;
    /** Position and size of the highlight, and the hit test of touches against it. */
    public final TouchHitTester presenter;
    public final AnimationPresenter animationPresenter;
    /** The view the showcase is added to: the parent of the activity's content frame. */
    public ViewGroup root;
    /** Centre of the reveal animation; the centre of the highlight once one is set. */
    public int revealX;
    public int revealY;
    public int revealDuration;

    private Tooltip(Activity activity, TooltipParams params) {
        super(activity);
        this.activity = activity;
        this.params = params;
        this.presenter = new TouchHitTester(new ShowCaseStore(activity), new ScreenInfo(activity), params);
        this.animationPresenter = new AnimationPresenter(params);
        this.revealDuration = activity.getResources().getInteger(android.R.integer.config_mediumAnimTime);
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        this.revealX = metrics.widthPixels / 2;
        this.revealY = metrics.heightPixels / 2;
    }

    /**
     * Shows the showcase unless its show-once key was stored before. The showcase is added only
     * while the activity is not finishing, and only when no other one is shown.
     */
    public void show() {
        String showOnceKey = params.showOnceKey;
        if (showOnceKey != null && ((ShowCaseStore) presenter.host).prefs.getBoolean(showOnceKey, false)) {
            return;
        }
        new RevealAnimationAction(this, 4).getValue2();
        if (params.autoDismiss && !params.persistent) {
            postDelayed(this::dismiss, TooltipParams.AUTO_DISMISS_MILLIS);
        }
    }

    /** Removes the showcase; the dismiss listener runs once. */
    public void dismiss() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent == null) {
            return;
        }
        parent.removeView(this);
        if (params.dismissListener != null) {
            params.dismissListener.onDismissed(params.showOnceKey);
        }
    }

    /** Inflates layoutId into the showcase and hands the new view to the listener. */
    public void inflateContent(int layoutId, OnViewInflatedListener listener) {
        View view = LayoutInflater.from(activity).inflate(layoutId, this, false);
        addView(view);
        if (listener != null) {
            listener.onViewInflated(view);
        }
    }

    /**
     * Fills the default title layout: the title goes below the highlight when the highlight is in
     * the upper half of the screen, else above it; without a highlight it is centred.
     */
    public void showTitle(View view) {
        TextView title = (TextView) view.findViewById(R.id.fscv_title);
        title.setText(params.title);
        if (params.maxWidth > 0) {
            title.setMaxWidth(params.maxWidth);
        }
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
        if (presenter.enabled) {
            int extent = presenter.shape == ShapeType.CIRCLE ? presenter.radius : presenter.height / 2;
            int gap = AppUtils2.dpToPx(activity, 16.0f);
            if (presenter.offsetY < presenter.padding / 2) {
                layoutParams.gravity = Gravity.TOP;
                layoutParams.topMargin = presenter.offsetY + extent + gap;
            } else {
                layoutParams.gravity = Gravity.BOTTOM;
                layoutParams.bottomMargin = Math.max(0, presenter.padding - presenter.offsetY + extent + gap);
            }
        } else {
            layoutParams.gravity = Gravity.CENTER;
        }
        view.setLayoutParams(layoutParams);
    }

    /** Static part of the showcase. */
    public static final class Companion {
    }

    /** Collects the target, the title and the params of a Tooltip. */
    public static final class TooltipBuilder {
        private final Activity activity;
        public final TooltipParams params = new TooltipParams();

        public TooltipBuilder(Context context) {
            this.activity = (Activity) context;
            params.roundRectRadius = AppUtils2.dpToPx(context, 8.0f);
        }

        public TooltipBuilder setAnchor(View anchor) {
            params.target = anchor != null ? new ViewTarget(anchor) : null;
            return this;
        }

        public TooltipBuilder anchor(View anchor) {
            return setAnchor(anchor);
        }

        public TooltipBuilder setText(CharSequence text) {
            params.title = text == null ? "" : text;
            return this;
        }

        public TooltipBuilder text(CharSequence text) {
            return setText(text);
        }

        /**
         * The id (or tag) is the show-once key. A highlight gets a border; taps that do not close
         * the showcase go through to the screen below.
         */
        public Tooltip build() {
            if (params.showOnceKey == null) {
                params.showOnceKey = params.id != null ? params.id : params.tag;
            }
            if (params.x != 0 || params.y != 0) {
                params.positionX = params.x;
                params.positionY = params.y;
            }
            if (params.highlight && params.borderSize == 0) {
                params.borderSize = AppUtils2.dpToPx(activity, 2.0f);
            }
            if (!(params.dismissOnOutsideTouch && params.cancelable)) {
                params.clickThrough = true;
            }
            return new Tooltip(activity, params);
        }
    }
}
