/*
 * Chooses an indicator animation by the ordinal of config.getWidthBehavior(). It creates the
 * matching animation object on first use, stores it in the AnimationCache holder and updates it
 * from fields of config. It then sets the animation's duration from config.uniqueId and either
 * starts it or, when reversed is true, seeks it to progress. The configured animation is kept in
 * currentAnimator. Each animation is built with holder.listener, and the holder itself is built
 * from the callback. Ordinal 0 only notifies the callback with a null value.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.IntEvaluator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

public class AnimationController {
    /**
     * The callback is passed to the AnimationCache and also kept here. Ordinal 0 casts it to
     * AnimationTarget, so in that case it must implement that interface or a ClassCastException is
     * thrown.
     */
    public final AnimationParams callback;
    /**
     * Last animation configured by updateAnimation. It is left unchanged for ordinal 0 and for
     * ordinals outside 0–9.
     */
    public IndicatorAnimation currentAnimator;
    /**
     * When true, every animating case seeks its animation to progress instead of starting it.
     */
    public boolean reversed;
    /**
     * Fraction of the duration used when seeking. The inline seeks compute play time as progress
     * times duration, so 0.5 with a 300 ms duration seeks to 150 ms.
     */
    public float progress;
    public final TextStyle2 config;

    /**
     * Holds at most one instance of each animation kind. Each is created on first use and reused
     * by later calls, so state such as the previous endpoints survives between calls.
     */
    public final AnimationCache holder;

    public AnimationController(TextStyle2 config, AnimationParams callback) {
        holder = new AnimationCache(callback);
        this.callback = callback;
        this.config = config;
    }

    /**
     * Reads config, reversed and progress at call time. Each case reads its own config fields,
     * applies the duration from config.uniqueId, then starts or seeks.
     */
    public final void updateAnimation() {
        long timeShift;
        // Only cases 3 and 6 assign this, from the raw match values. In case 7 it starts false and
        // is flipped inside the seek loop.
        boolean overflow = false;

        // Ordinals outside 0–9 match no case and leave everything untouched.
        switch (config.getWidthBehavior().ordinal()) {
            // No animation is created here and currentAnimator keeps its previous value.
            case 0:
                ((AnimationTarget) callback).onValueUpdated(null);
                break;
            case 1:
                // The two-value animation runs from config.baseline to config.verticalBias.
                int random = config.verticalBias;
                int colorBean = config.baseline;
                timeShift = config.uniqueId;
                TwoValueAnimation animator2d = holder.twoValueAnimation;
                if (animator2d == null) {
                    animator2d = new TwoValueAnimation(holder.listener);
                    holder.twoValueAnimation = animator2d;
                }


                // The value holders are rebuilt only when an animator already exists and an
                // endpoint has changed. With no animator yet, or with identical endpoints, nothing
                // here is touched.
                if (animator2d.animator != null &&
                        (
                                animator2d.fromValue != colorBean ||
                                        animator2d.toValue != random
                        )
                )
                {
                    animator2d.fromValue = colorBean;
                    animator2d.toValue = random;

                    // The forward and reverse holders are both installed on the same animator, so
                    // one run yields both directions of the value.
                    PropertyValuesHolder coordinateHolder = animator2d.createHolder(false);
                    PropertyValuesHolder coordinateReverseHolder = animator2d.createHolder(true);

                    ((ValueAnimator) animator2d.animator).setValues(coordinateHolder, coordinateReverseHolder);
                }

                // The duration is applied before the start or seek, so a seek is measured against
                // the new length.
                animator2d.setDuration(timeShift);

                if (reversed) {
                    animator2d.setProgress(progress);
                } else {
                    animator2d.start();
                }
                currentAnimator = animator2d;
                break;
            // Scale animation. Its configure call runs on every update with baseline,
            // verticalBias, x and horizontalBias.
            case 2:
                random = config.verticalBias;
                colorBean = config.baseline;
                int baseCoordinate = config.x;
                float autoSizePercent = config.horizontalBias;

                timeShift = config.uniqueId;

                ScaleAnimatorBase animatorinner2d = holder.scaleAnimation;
                if (animatorinner2d == null) {
                    animatorinner2d = new ScaleAnimatorBase(holder.listener);
                    holder.scaleAnimation = animatorinner2d;
                }
                animatorinner2d.configure(colorBean, random, baseCoordinate, autoSizePercent);
                animatorinner2d.setDuration(timeShift);
                if (reversed) {
                    animatorinner2d.setProgress(progress);
                } else {
                    animatorinner2d.start();
                }
                currentAnimator = animatorinner2d;
                break;
            case 3:
                // With a baseline, the range runs from matchMinPercent to matchMaxPercent;
                // otherwise it runs from matchPercent to matchMinPercent. Both ends are then
                // turned into item sizes by LayoutMeasurer.getItemSize.
                int matchFrom = config.hasBaseline ? config.matchMinPercent : config.matchPercent;
                int matchTo = config.hasBaseline ? config.matchMaxPercent : config.matchMinPercent;
                int ctxFrom = LayoutMeasurer.getItemSize(config, matchFrom);
                int ctxTo = LayoutMeasurer.getItemSize(config, matchTo);

                // Compared on the raw match values, not on the converted sizes. From 2 to 5 gives
                // true; from 5 to 2 and equal values give false.
                overflow = matchTo > matchFrom;
                baseCoordinate = config.x;
                timeShift = config.uniqueId;

                TriggerAnimation trigger = holder.triggerAnimation;
                if (trigger == null) {
                    trigger = new TriggerAnimation(holder.listener);
                    holder.triggerAnimation = trigger;
                }

                // configure and withDuration both return the animation that is then started or
                // seeked, so the reassignments must stay.
                trigger = trigger.configure(ctxFrom, ctxTo, baseCoordinate, overflow);
                trigger = trigger.withDuration(timeShift);
                if (reversed) {
                    trigger.setProgress(progress);
                } else {
                    trigger.start();
                }
                currentAnimator = trigger;
                break;
            case 4:
                matchFrom = config.hasBaseline ? config.matchMinPercent : config.matchPercent;
                matchTo = config.hasBaseline ? config.matchMaxPercent : config.matchMinPercent;
                ctxFrom = LayoutMeasurer.getItemSize(config, matchFrom);
                ctxTo = LayoutMeasurer.getItemSize(config, matchTo);


                timeShift = config.uniqueId;

                LinearMatchAnimation linearMatchAnim = holder.linearMatchAnimation;
                if (linearMatchAnim == null) {
                    linearMatchAnim = new LinearMatchAnimation(holder.listener);
                    holder.linearMatchAnimation = linearMatchAnim;
                }

                // Only a single forward coordinate holder is installed here, unlike case 8, which
                // also installs a reverse one.
                if (linearMatchAnim.animator != null && (linearMatchAnim.fromValue != ctxFrom || linearMatchAnim.toValue != ctxTo)) {
                    linearMatchAnim.fromValue = ctxFrom;
                    linearMatchAnim.toValue = ctxTo;

                    PropertyValuesHolder coordinateHolder = PropertyValuesHolder.ofInt("ANIMATION_COORDINATE", ctxFrom, ctxTo);
                    coordinateHolder.setEvaluator(new IntEvaluator());

                    ((ValueAnimator) linearMatchAnim.animator).setValues(coordinateHolder);
                }

                linearMatchAnim.setDuration(timeShift);
                if (reversed) {
                    float value = progress;
                    Animator linearAnimator = linearMatchAnim.animator;
                    if (linearAnimator != null) {
                        // Example: progress 0.25 with a 400 ms duration seeks to 100 ms. The seek
                        // is skipped when there is no animator or it has no value holders.
                        long playTime = (long) (value * linearMatchAnim.duration);
                        if (((ValueAnimator) linearAnimator).getValues() != null && ((ValueAnimator) linearMatchAnim.animator).getValues().length > 0) {
                            ((ValueAnimator) linearMatchAnim.animator).setCurrentPlayTime(playTime);
                        }
                    }
                } else {
                    linearMatchAnim.start();
                }
                currentAnimator = linearMatchAnim;
                break;
            // Uses the same range and overflow rule as case 3, but configure and setDuration are
            // called without reassigning the animation.
            case 6:
                matchFrom = config.hasBaseline ? config.matchMinPercent : config.matchPercent;
                matchTo = config.hasBaseline ? config.matchMaxPercent : config.matchMinPercent;
                ctxFrom = LayoutMeasurer.getItemSize(config, matchFrom);
                ctxTo = LayoutMeasurer.getItemSize(config, matchTo);

                overflow = matchTo > matchFrom;
                baseCoordinate = config.x;
                timeShift = config.uniqueId;

                LineAnimation lineanim = holder.lineAnimation;
                if (lineanim == null) {
                    lineanim = new LineAnimation(holder.listener);
                    holder.lineAnimation = lineanim;
                }
                lineanim.configure(ctxFrom, ctxTo, baseCoordinate, overflow);
                lineanim.setDuration(timeShift);

                if (reversed) {
                    lineanim.setProgress(progress);
                } else {
                    lineanim.start();
                }
                currentAnimator = lineanim;
                break;
            case 7:
                matchFrom = config.hasBaseline ? config.matchMinPercent : config.matchPercent;
                matchTo = config.hasBaseline ? config.matchMaxPercent : config.matchMinPercent;
                ctxFrom = LayoutMeasurer.getItemSize(config, matchFrom);
                ctxTo = LayoutMeasurer.getItemSize(config, matchTo);

                colorBean = config.height;
                baseCoordinate = config.width;

                // Horizontal orientation uses config.height; any other orientation uses
                // config.width.
                int traceValue = config.getOrientation() == Orientation.HORIZONTAL ? colorBean : baseCoordinate;

                int rightTrace = config.x;
                // With x = 10 and a trace value of 40, leftTrace is 70 and secondTrace is 50.
                int leftTrace = rightTrace * 3 + traceValue;
                int secondTrace = traceValue + rightTrace;

                timeShift = config.uniqueId;

                TracePulseAnimation tracePulseAnim = holder.tracePulseAnimation;
                if (tracePulseAnim == null) {
                    tracePulseAnim = new TracePulseAnimation(holder.listener);
                    holder.tracePulseAnimation = tracePulseAnim;
                }
                // The duration is set before the rebuild below, which reads
                // tracePulseAnim.duration for every child.
                tracePulseAnim.setDuration(timeShift);

                // The whole AnimatorSet is rebuilt whenever any of the five cached values differs;
                // if all five match, the existing set is kept.
                if (tracePulseAnim.fromValue != ctxFrom ||
                        tracePulseAnim.toValue != ctxTo ||
                        tracePulseAnim.sizeStart != leftTrace ||
                        tracePulseAnim.sizeEnd != secondTrace ||
                        tracePulseAnim.lengthValue != rightTrace
                ) {
                    AnimatorSet set = new AnimatorSet();
                    set.setInterpolator(new AccelerateDecelerateInterpolator());
                    tracePulseAnim.animator = set;
                    tracePulseAnim.fromValue = ctxFrom;
                    tracePulseAnim.toValue = ctxTo;
                    tracePulseAnim.sizeStart = leftTrace;
                    tracePulseAnim.sizeEnd = secondTrace;
                    tracePulseAnim.lengthValue = rightTrace;

                    long firstSpeedupDuration = tracePulseAnim.duration;
                    // The size and length children run for half the duration. With 400 ms they
                    // take 200 ms each, while the position child takes 400 ms.
                    long secondSlowdownDuration = firstSpeedupDuration / 2;

                    ValueAnimator anim1 = tracePulseAnim.createAnimator(ctxFrom, firstSpeedupDuration, ctxTo, 1);
                    ValueAnimator anim2 = tracePulseAnim.createAnimator(leftTrace, secondSlowdownDuration, secondTrace, 2);
                    // Integer truncation: x = 10 gives 6 and x = 1 gives 0.
                    int lengthTrace = (int) (rightTrace / 1.5);

                    ValueAnimator lengthAnim1 = tracePulseAnim.createAnimator(rightTrace, secondSlowdownDuration, lengthTrace, 3);
                    // anim3 and lengthAnim2 undo anim2 and lengthAnim1. The play chain runs anim2,
                    // lengthAnim1 and anim1 together and starts these two once anim2 ends. With
                    // 400 ms, the pulse goes out during 0–200 ms and back during 200–400 ms.
                    ValueAnimator anim3 = tracePulseAnim.createAnimator(secondTrace, secondSlowdownDuration, leftTrace, 2);
                    ValueAnimator lengthAnim2 = tracePulseAnim.createAnimator(lengthTrace, secondSlowdownDuration, rightTrace, 3);

                    // Тело анимации
                    ((AnimatorSet) tracePulseAnim.animator).play(anim2).with(lengthAnim1).with(anim1).before(anim3).before(lengthAnim2);
                }

                if (reversed) {
                    float value = progress;
                    Animator pulseAnimator = tracePulseAnim.animator;
                    if (pulseAnimator != null) {
                        // Example: progress 0.75 with 400 ms gives 300 ms.
                        long playTime = (long) (value * tracePulseAnim.duration);
                        // Children after the first full-length one are shifted back by their own duration
                        for (Animator child : ((AnimatorSet) pulseAnimator).getChildAnimations()) {
                            ValueAnimator childAnimator = (ValueAnimator) child;
                            long childDuration = childAnimator.getDuration();
                            long childTime;
                            // Until a full-length child is reached, each child gets playTime.
                            // After that, every later child gets playTime minus its own duration,
                            // so with playTime 300 a 200 ms child is set to 100 ms.
                            if (overflow) {
                                childTime = playTime - childDuration;
                            } else {
                                childTime = playTime;
                            }
                            // Children whose shifted time is negative, such as 100 − 200, keep
                            // their current position.
                            if (childTime < 0L) {
                                continue;
                            }
                            // Clamp: 300 ms on a 200 ms child sets it to 200 ms, its end.
                            if (childTime >= childDuration) {
                                childTime = childDuration;
                            }
                            if (childAnimator.getValues() != null && childAnimator.getValues().length > 0) {
                                childAnimator.setCurrentPlayTime(childTime);
                            }
                            // The first child lasting at least the full duration switches the
                            // remaining children to the shifted time; that child itself was
                            // already set to playTime.
                            if (!overflow && childDuration >= tracePulseAnim.duration) {
                                overflow = true;
                            }
                        }
                    }
                } else {
                    tracePulseAnim.start();
                }

                currentAnimator = tracePulseAnim;
                break;
            case 8:
                matchFrom = config.hasBaseline ? config.matchMinPercent : config.matchPercent;
                matchTo = config.hasBaseline ? config.matchMaxPercent : config.matchMinPercent;
                ctxFrom = LayoutMeasurer.getItemSize(config, matchFrom);
                ctxTo = LayoutMeasurer.getItemSize(config, matchTo);

                timeShift = config.uniqueId;

                ProgressAnimation progressAnim = holder.progressAnimation;
                if (progressAnim == null) {
                    progressAnim = new ProgressAnimation(holder.listener);
                    holder.progressAnimation = progressAnim;
                }

                // fromIndex and toIndex hold the converted sizes. The holders are rebuilt only
                // when an animator exists and either size differs.
                if (progressAnim.animator != null && (progressAnim.fromIndex != ctxFrom || progressAnim.toIndex != ctxTo)) {
                    progressAnim.fromIndex = ctxFrom;
                    progressAnim.toIndex = ctxTo;

                    PropertyValuesHolder coordinateHolder = PropertyValuesHolder.ofInt("ANIMATION_COORDINATE", ctxFrom, ctxTo);
                    coordinateHolder.setEvaluator(new IntEvaluator());
                    // The reverse holder runs the same range backwards, for example from 80 down
                    // to 20 when the forward one goes from 20 to 80.
                    PropertyValuesHolder coordinateReverseHolder = PropertyValuesHolder.ofInt("ANIMATION_COORDINATE_REVERSE", ctxTo, ctxFrom);

                    coordinateReverseHolder.setEvaluator(new IntEvaluator());
                    ((ValueAnimator) progressAnim.animator).setValues(coordinateHolder, coordinateReverseHolder);
                }

                progressAnim.setDuration(timeShift);

                if (reversed) {
                    float value = progress;
                    Animator progressAnimator = progressAnim.animator;
                    if (progressAnimator != null) {
                        long playTime = (long) (value * progressAnim.duration);
                        if (((ValueAnimator) progressAnimator).getValues() != null && ((ValueAnimator) progressAnim.animator).getValues().length > 0) {
                            ((ValueAnimator) progressAnim.animator).setCurrentPlayTime(playTime);
                        }
                    }
                } else {
                    progressAnim.start();
                }
                currentAnimator = progressAnim;
                break;
            // Line matrix animation, fed the same four config values as case 2.
            case 9:
                random = config.verticalBias;
                colorBean = config.baseline;
                baseCoordinate = config.x;
                autoSizePercent = config.horizontalBias;

                timeShift = config.uniqueId;

                LineMatrixAnimation lineMatrixAnim = holder.lineMatrixAnimation;
                if (lineMatrixAnim == null) {
                    lineMatrixAnim = new LineMatrixAnimation(holder.listener);
                    holder.lineMatrixAnimation = lineMatrixAnim;
                }
                lineMatrixAnim.configure(colorBean, random, baseCoordinate, autoSizePercent);
                lineMatrixAnim.setDuration(timeShift);

                if (reversed) {
                    lineMatrixAnim.setProgress(progress);
                } else {
                    lineMatrixAnim.start();
                }
                currentAnimator = lineMatrixAnim;
                break;
            // Radius animation: the coordinate runs from baseline to verticalBias, the radius
            // field takes config.x, and maxRadius takes config.stroke.
            case 5:
                random = config.verticalBias;
                colorBean = config.baseline;
                baseCoordinate = config.x;
                int stroke = config.stroke;

                timeShift = config.uniqueId;

                RadiusAnimation radiusAnim = holder.radiusAnimation;
                if (radiusAnim == null) {
                    radiusAnim = new RadiusAnimation(holder.listener);
                    holder.radiusAnimation = radiusAnim;
                }

                // A change in any of the four cached values rebuilds all six holders. With no
                // animator yet, nothing here is touched.
                if (radiusAnim.animator != null && (radiusAnim.fromValue != colorBean || radiusAnim.toValue != random || radiusAnim.radius != baseCoordinate || radiusAnim.maxRadius != stroke)) {
                    radiusAnim.fromValue = colorBean;
                    radiusAnim.toValue = random;
                    radiusAnim.radius = baseCoordinate;
                    radiusAnim.maxRadius = stroke;

                    PropertyValuesHolder coordinateHolder = radiusAnim.createHolder(false);
                    PropertyValuesHolder coordinateReverseHolder = radiusAnim.createHolder(true);
                    PropertyValuesHolder radiusHolder = radiusAnim.createRadiusHolder(false);
                    PropertyValuesHolder radiusReverseHolder = radiusAnim.createRadiusHolder(true);

                    // The stroke grows from 0 to radius, which is config.x, and the reverse holder
                    // shrinks it back, for example 0 to 12 and then 12 to 0.
                    PropertyValuesHolder strokeHolder = PropertyValuesHolder.ofInt("ANIMATION_STROKE", 0, radiusAnim.radius);
                    strokeHolder.setEvaluator(new IntEvaluator());
                    PropertyValuesHolder strokeReverseHolder = PropertyValuesHolder.ofInt("ANIMATION_STROKE_REVERSE", radiusAnim.radius, 0);

                    strokeReverseHolder.setEvaluator(new IntEvaluator());
                    ((ValueAnimator) radiusAnim.animator).setValues(coordinateHolder, coordinateReverseHolder, radiusHolder, radiusReverseHolder, strokeHolder, strokeReverseHolder);
                }

                radiusAnim.setDuration(timeShift);
                if (reversed) {
                    radiusAnim.setProgress(progress);
                } else {
                    radiusAnim.start();
                }
                currentAnimator = radiusAnim;
                break;

        }
    }
}
