/*
 * Runs one tooltip step, chosen by actionIndex, as a no-argument lambda that returns Unit. The
 * default step hands step 1 to a global-layout listener. Step 1 plays a circular reveal and hands
 * step 0 to an AnimatorEndListener. Step 4 sizes and centres the highlight from the target and the
 * screen, then posts ActionRunnable2 on the root after params.startDelay. Steps 2 and 3 dismiss
 * the tooltip.
 */
package unnamed;

import android.animation.Animator;
import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import kotlin.Unit;

public final class RevealAnimationAction extends kotlin.jvm.internal.Lambda implements ValueSupplier {

    @Override
    public final Object getValue2() {
        Tooltip tooltip;

        // Steps 0, 2 and 3 touch params only through getClass, which throws NullPointerException
        // when params is null.
        switch (this.actionIndex) {
            case 0:
                tooltip = this.view;
                tooltip.params.getClass();
                return Unit.INSTANCE;
            case 1:
                tooltip = this.view;
                int cx = tooltip.getWidth();
                // The end radius is the view's diagonal, so a 300 by 400 view reveals out to
                // radius 500.
                int cy = (int) Math.hypot((double) cx, (double) tooltip.getHeight());
                int startRadius;
                TooltipParams revealParams = tooltip.params;
                Target target = revealParams.target;
                // With a target, the reveal starts at half the target's width. Without one it
                // starts from 0, and any positive left, top or right inset moves the reveal point
                // to the params centre.
                if (target != null) {
                    startRadius = ((ViewTarget) target).width() / 2;
                } else {
                    startRadius = 0;
                    if (revealParams.insetLeft > 0 || revealParams.insetTop > 0 || revealParams.insetRight > 0) {
                        tooltip.revealX = tooltip.params.centerX;
                        tooltip.revealY = tooltip.params.centerY;
                    }
                }

                Activity activity = tooltip.activity;
                // A null activity goes to throwUninitialized instead of animating.
                if (activity != null) {
                    int revealX = tooltip.revealX;
                    int revealY = tooltip.revealY;
                    int duration = tooltip.revealDuration;
                    RevealAnimationAction onEnd = new RevealAnimationAction(tooltip, 0);
                    Animator animator = ViewAnimationUtils.createCircularReveal(
                            tooltip, revealX, revealY, (float) startRadius, (float) cy);

                    // The reveal lasts revealDuration milliseconds and follows an accelerate-cubic
                    // curve.
                    animator.setDuration((long) duration);
                    animator.addListener(new AnimatorEndListener(onEnd, 1));
                    animator.setInterpolator(
                            AnimationUtils.loadInterpolator(activity,
                            android.R.interpolator.accelerate_cubic));
                    animator.start();
                    return Unit.INSTANCE;
                } else {
                    ObjectUtils.throwUninitialized("activity");
                    throw null;
                }
            case 2:
                tooltip = this.view;
                tooltip.dismiss();
                tooltip.params.getClass();
                return Unit.INSTANCE;
            case 3:
                tooltip = this.view;
                tooltip.dismiss();
                tooltip = this.view;
                tooltip.params.getClass();
                return Unit.INSTANCE;
            case 4:
                Tooltip.Companion b_var = Tooltip.COMPANION;
                Tooltip instance = this.view;
                TouchHitTester presenter = instance.presenter;
                if (presenter != null) {
                    ScreenInfo screenInfo = (ScreenInfo) presenter.owner;
                    DisplayMetrics metrics = screenInfo.metrics;
                    int screenWidth = metrics.widthPixels;
                    int screenHeight = metrics.heightPixels;
                    TooltipParams params = presenter.config;
                    boolean isCompact = params.fullScreen;
                    double maxScreenRatio = params.scale;
                    // Full-screen params skip the status bar, so padding becomes the full screen
                    // height; otherwise it is the screen height minus the status bar, for example
                    // 1920 - 63 = 1857.
                    int heightPixels = isCompact ? 0 : CommonUtils.getStatusBarHeight(screenInfo.context);
                    int heightPixelsReal = screenHeight - heightPixels;
                    presenter.padding = heightPixelsReal;
                    Target overX = params.target;
                    if (overX != null) {
                        // Highlight size is the target size times scale, truncated: a 200 by 100
                        // target at scale 1.5 gives 300 by 150.
                        int size = (int) ((double) ((ViewTarget) overX).width() * maxScreenRatio);
                        presenter.width = size;
                        Target overY = params.target;
                        size = (int) ((double) ((ViewTarget) overY).height() * maxScreenRatio);
                        presenter.height = size;

                        overX = params.target;
                        if (overX != null) {
                            CircleCenter marker = presenter.calculateCenter(overX);
                            presenter.offsetX = marker.centerX;
                            presenter.offsetY = marker.centerY;
                        }

                        overY = params.target;
                        // Half the target diagonal is truncated to an int, scaled by radiusScale
                        // and truncated again; 200 by 100 gives 111, then 166 at 1.5.
                        double hypot = Math.hypot((double) ((ViewTarget) overY).width(),
                                (double) ((ViewTarget) overY).height()) / 2.0d;
                        presenter.radius = (int) ((int) hypot * params.radiusScale);

                        presenter.enabled = true;
                    } else {
                        // Without a target the highlight is disabled, and its size and centre keep
                        // their earlier values.
                        presenter.enabled = false;
                    }

                    Activity hostActivity = instance.activity;
                    if (hostActivity != null) {
                        View parent = hostActivity.findViewById(android.R.id.content);
                        parent.getClass();

                        // The content view's grandparent becomes the root; if either parent is not
                        // a ViewGroup, the cast throws ClassCastException.
                        ViewGroup secondParent = (ViewGroup) ((ViewGroup) parent).getParent().getParent();
                        Tooltip contentPage = instance;
                        secondParent.getClass();

                        instance.root = secondParent;

                        secondParent.postDelayed(
                                new ActionRunnable2(contentPage, 14),
                                contentPage.params.startDelay);
                        return Unit.INSTANCE;
                    }

                    ObjectUtils.throwUninitialized("activity");
                    throw null;
                }

                ObjectUtils.throwUninitialized("presenter");
                throw null;
            default:
                b_var = Tooltip.COMPANION;
                instance = this.view;
                // Step 1 reads the view's width and height, which are only meaningful after
                // layout, so it waits for a global layout pass.
                RevealAnimationAction next = new RevealAnimationAction(instance, 1);

                instance.getViewTreeObserver()
                        .addOnGlobalLayoutListener(new LayoutOnceListener(instance, next));
                return Unit.INSTANCE;
        }
    }

    public RevealAnimationAction(Tooltip tooltip, int actionIndex) {
        super(0);
        this.actionIndex = actionIndex;
        this.view = tooltip;
    }

    public final int actionIndex;
    public final Tooltip view;
}
