/*
 * Defines a keyframe that runs actions when an animation crosses a set point. load reads the
 * trigger's attributes from XML. processTriggers is fed each new progress value together with the
 * moving view. fireTrigger runs a named method, or a set of custom attributes, on the target view.
 * A crossing is detected in one of two ways: by progress passing triggerPosition, or, when a
 * collision view id is set, by the two views' rectangles starting or ceasing to overlap. The three
 * was* flags keep each event from repeating until it is re-armed.
 */
package unnamed;

import androidx.constraintlayout.motion.widget.MotionLayout;

import androidx.constraintlayout.widget.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class MotionKeyTrigger extends MotionKey {
    /**
     * Progress from the previous processTriggers call; a crossing is found when triggerPosition
     * lies between it and the new value. It starts at 0, so the first call tests for a crossing
     * from 0.
     */
    public float lastPosition;
    public String negativeCrossMethodName;
    public String crossMethodName;
    /**
     * Maps a method name to its no-argument Method, or to null when the view has none. A name that
     * failed once is therefore never looked up again.
     */
    public HashMap methodCache;
    public String positiveCrossMethodName;
    /**
     * Found once in the moving view's parent on first use, then reused on every later frame.
     */
    public View collisionView;
    public int negativeCrossId;
    public int collisionId;
    public int crossId;
    /**
     * Arming flags that all start true. Each is cleared when its event fires. In progress mode it
     * is set again once progress is more than triggerSlack from the trigger point; in collision
     * mode the overlap state decides.
     */
    public boolean wasAfterTrigger;
    public boolean wasAboveTrigger;
    public boolean wasBeforeTrigger;
    public int collisionViewId;
    public int targetId;
    public int positiveCrossId;
    /**
     * A fraction derived from the frame position in load. While it is NaN, progress mode never
     * fires, because every comparison with NaN is false and the flags are never re-armed.
     */
    public float triggerPosition;
    /**
     * How far progress must move from triggerPosition before a fired event can fire again; 0.1 by
     * default.
     */
    public float triggerSlack;
    /**
     * When true, both collision rectangles are also mapped through each view's own matrix, so
     * scale, rotation and translation are taken into account.
     */
    public boolean useTransformedRect;
    public RectF viewRect;
    public RectF triggerRect;

    /**
     * Fills the caller's rectangle with the view's layout bounds in parent coordinates. This lets
     * the same two RectF fields be reused on every frame.
     */
    public static void copyViewRect(RectF rectF, View view, boolean z) {
        rectF.top = view.getTop();
        rectF.bottom = view.getBottom();
        rectF.left = view.getLeft();
        rectF.right = view.getRight();
        if (z) {
            view.getMatrix().mapRect(rectF);
        }
    }

    /**
     * An id of -1 means unset and a null method name means none; processTriggers and fireTrigger
     * check both before acting.
     */
    public MotionKeyTrigger() {
        this.triggerSlack = 0.1F;
        this.crossId = -1;
        this.negativeCrossId = -1;
        this.positiveCrossId = -1;
        this.triggerRect = new RectF();
        this.viewRect = new RectF();
        this.methodCache = new HashMap();
        this.positiveCrossMethodName = null;
        this.targetId = -1;
        this.crossMethodName = null;
        this.negativeCrossMethodName = null;
        this.collisionId = -1;
        this.collisionViewId = -1;
        this.collisionView = null;
        this.wasBeforeTrigger = true;
        this.wasAboveTrigger = true;
        this.wasAfterTrigger = true;
        this.triggerPosition = Float.NaN;
        this.useTransformedRect = false;
        this.customAttributes = new HashMap();
    }

    @Override // unnamed.MotionKey
    public final void load(Context context, AttributeSet attributeSet) {
        // Walks only the attributes actually present in the XML. Each styleable index is mapped
        // through KeyTriggerAttributes.attributeMap to a small code, and codes with no branch are
        // ignored.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.KeyTrigger);
        SparseIntArray sparseIntArray = KeyTriggerAttributes.attributeMap;
        int indexCount = obtainStyledAttributes.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            int index = obtainStyledAttributes.getIndex(i);
            int i2 = KeyTriggerAttributes.attributeMap.get(index);
            // Code 5 sets the slack and code 6 (the final else) the collision id. The nested
            // switches handle the remaining codes.
            if (i2 == 5) {
                this.triggerSlack = obtainStyledAttributes.getFloat(index, this.triggerSlack);
            } else if (i2 != 6) {
                switch (i2) {
                    case 1:
                        this.crossMethodName = obtainStyledAttributes.getString(index);
                        continue;
                    case 2:
                        this.negativeCrossMethodName = obtainStyledAttributes.getString(index);
                        continue;
                    default:
                        switch (i2) {
                            case 4:
                                this.positiveCrossMethodName = obtainStyledAttributes.getString(index);
                                continue;
                            case 7:
                                // Outside edit mode, a string value (TypedValue type 3) is kept as
                                // a reference name and anything else as a resource id. In edit
                                // mode the id is tried first, and the string is read only when the
                                // id stays -1.
                                if (!MotionLayoutView.inEditMode) {
                                    if (obtainStyledAttributes.peekValue(index).type == 3) {
                                        this.customReferenceString = obtainStyledAttributes.getString(index);
                                        break;
                                    } else {
                                        this.customReferenceId = obtainStyledAttributes.getResourceId(index, this.customReferenceId);
                                        continue;
                                    }
                                } else {
                                    this.customReferenceId = obtainStyledAttributes.getResourceId(index, this.customReferenceId);
                                    if (this.customReferenceId != -1) {
                                        continue;
                                    } else {
                                        this.customReferenceString = obtainStyledAttributes.getString(index);
                                        continue;
                                    }
                                }
                            case 8:
                                this.framePosition = obtainStyledAttributes.getInteger(index, this.framePosition);
                                // Adds half a frame before scaling. Frame 50 gives (50 + 0.5) /
                                // 100 = 0.505, so progress of exactly 0.5 still lies below the
                                // trigger point.
                                this.triggerPosition = (this.framePosition + 0.5f) / 100.0f;
                                continue;
                            case 9:
                                this.collisionViewId = obtainStyledAttributes.getResourceId(index, this.collisionViewId);
                                continue;
                            case 10:
                                this.useTransformedRect = obtainStyledAttributes.getBoolean(index, this.useTransformedRect);
                                continue;
                            case 11:
                                this.targetId = obtainStyledAttributes.getResourceId(index, this.targetId);
                                continue;
                            case 12:
                                this.positiveCrossId = obtainStyledAttributes.getResourceId(index, this.positiveCrossId);
                                continue;
                            case 13:
                                this.crossId = obtainStyledAttributes.getResourceId(index, this.crossId);
                                continue;
                            case 14:
                                this.negativeCrossId = obtainStyledAttributes.getResourceId(index, this.negativeCrossId);
                                continue;
                            default:
                                Integer.toHexString(index);
                                KeyTriggerAttributes.attributeMap.get(index);
                                continue;
                        }
                }
            } else {
                this.collisionId = obtainStyledAttributes.getResourceId(index, this.collisionId);
            }
        }
    }

    @Override // unnamed.MotionKey
    public final void collectAttributes(HashSet hashSet) {
    }

    /**
     * Needs a view whose parent is the motion layout. It decides which of three events fire and
     * stores the new position. For each fired event it then calls the named method through
     * fireTrigger and passes the event's id to the layout's onTrigger. Events are handled in the
     * order cross, negative cross, positive cross.
     */
    public final void processTriggers(float position, View view) {
        boolean firePositiveCross;
        boolean fireNegativeCross;
        boolean fireCross;
        // Collision mode: events follow whether this view overlaps the collision view, and
        // progress is ignored.
        if (this.collisionViewId != -1) {
            if (this.collisionView == null) {
                this.collisionView = ((ViewGroup) view.getParent()).findViewById(this.collisionViewId);
            }
            View view2 = this.collisionView;
            copyViewRect(this.triggerRect, view2, this.useTransformedRect);
            copyViewRect(this.viewRect, view, this.useTransformedRect);
            // intersect also shrinks triggerRect to the overlap. This does no harm because both
            // rectangles are recopied on the next call.
            if (this.triggerRect.intersect(this.viewRect)) {
                // On entering overlap, positive cross and negative cross each fire once, and cross
                // is re-armed for when the views separate.
                if (this.wasBeforeTrigger) {
                    this.wasBeforeTrigger = false;
                    firePositiveCross = true;
                } else {
                    firePositiveCross = false;
                }
                if (this.wasAfterTrigger) {
                    this.wasAfterTrigger = false;
                    fireNegativeCross = true;
                } else {
                    fireNegativeCross = false;
                }
                this.wasAboveTrigger = true;
                fireCross = false;
            } else {
                // On leaving overlap, positive cross fires again and cross fires, while negative
                // cross is re-armed for the next entry.
                if (!this.wasBeforeTrigger) {
                    this.wasBeforeTrigger = true;
                    firePositiveCross = true;
                } else {
                    firePositiveCross = false;
                }
                if (this.wasAboveTrigger) {
                    this.wasAboveTrigger = false;
                    fireCross = true;
                } else {
                    fireCross = false;
                }
                this.wasAfterTrigger = true;
                fireNegativeCross = false;
            }
        } else {
            // Progress mode: (previous - trigger) * (position - trigger) is negative only when the
            // two values sit on opposite sides of the trigger. With trigger 0.505, a move from
            // 0.48 to 0.52 gives -0.025 * 0.015 < 0, which is a crossing. A position exactly on
            // the trigger gives zero and no crossing.
            float trigger = this.triggerPosition;
            float previous = this.lastPosition;
            // Positive cross fires on a crossing in either direction.
            if (this.wasBeforeTrigger && (previous - trigger) * (position - trigger) < 0.0f) {
                firePositiveCross = true;
                this.wasBeforeTrigger = false;
            } else {
                // Re-arms only after moving more than triggerSlack away. With slack 0.1 and
                // trigger 0.505, progress must drop below 0.405 or rise above 0.605.
                if (Math.abs(position - trigger) > this.triggerSlack) {
                    this.wasBeforeTrigger = true;
                }
                firePositiveCross = false;
            }
            // Cross fires only on a crossing that ends below the trigger point.
            if (this.wasAboveTrigger && (previous - trigger) * (position - trigger) < 0.0f && position - trigger < 0.0f) {
                fireCross = true;
                this.wasAboveTrigger = false;
            } else {
                if (Math.abs(position - trigger) > this.triggerSlack) {
                    this.wasAboveTrigger = true;
                }
                fireCross = false;
            }
            // Negative cross fires only on a crossing that ends above the trigger point.
            if (this.wasAfterTrigger && (previous - trigger) * (position - trigger) < 0.0f && position - trigger > 0.0f) {
                fireNegativeCross = true;
                this.wasAfterTrigger = false;
            } else {
                fireNegativeCross = false;
                if (Math.abs(position - trigger) > this.triggerSlack) {
                    this.wasAfterTrigger = true;
                }
            }
        }
        // Saved after all the checks, so the next call compares against this frame.
        this.lastPosition = position;
        if (fireCross || firePositiveCross || fireNegativeCross) {
            MotionLayoutView motionLayoutView = (MotionLayoutView) view.getParent();
            MotionLayout.TransitionListener motionListener = motionLayoutView.transitionListener;
            CopyOnWriteArrayList copyOnWriteArrayList = motionLayoutView.transitionListeners;
            if (copyOnWriteArrayList != null) {
                for (MotionLayout.TransitionListener listener : (CopyOnWriteArrayList<MotionLayout.TransitionListener>) copyOnWriteArrayList) {
                    listener.getClass();
                }
            }
        }
        // Actions go to the view with targetId, looked up in the layout, or to the moving view
        // when targetId is -1.
        View view3 = this.targetId == -1 ? view : ((MotionLayoutView) view.getParent()).findViewById(this.targetId);
        if (fireCross) {
            String str = this.crossMethodName;
            if (str != null) {
                fireTrigger(view3, str);
            }
            // Besides any named method, a set id is passed to the layout's onTrigger together with
            // the target view.
            if (this.crossId != -1) {
                ((MotionLayoutView) view.getParent()).onTrigger(this.crossId, view3);
            }
        }
        if (fireNegativeCross) {
            String str2 = this.negativeCrossMethodName;
            if (str2 != null) {
                fireTrigger(view3, str2);
            }
            if (this.negativeCrossId != -1) {
                ((MotionLayoutView) view.getParent()).onTrigger(this.negativeCrossId, view3);
            }
        }
        if (firePositiveCross) {
            String str3 = this.positiveCrossMethodName;
            if (str3 != null) {
                fireTrigger(view3, str3);
            }
            if (this.positiveCrossId != -1) {
                ((MotionLayoutView) view.getParent()).onTrigger(this.positiveCrossId, view3);
            }
        }
    }

    /**
     * A name starting with "." applies stored custom attributes to the view. Any other name is
     * called as a public no-argument method on the view. Lookup and invocation failures are caught
     * and dropped, so a bad name does nothing.
     */
    public final void fireTrigger(View view, String str) {
        Class<?> parameterType;
        if (str == null) {
            return;
        }
        if (str.startsWith(".")) {
            // A lone "." applies every custom attribute; otherwise the rest is a pattern on attribute names
            boolean matchAll = str.length() == 1;
            if (!matchAll) {
                // The text after the dot is used as a regular expression against lower-cased
                // attribute names. For example, ".Text.*" becomes the pattern text.* and matches
                // an attribute named textSize.
                str = str.substring(1).toLowerCase(Locale.ROOT);
            }
            for (String key : (Set<String>) this.customAttributes.keySet()) {
                String lowerCase = key.toLowerCase(Locale.ROOT);
                if (matchAll || lowerCase.matches(str)) {
                    CustomAttribute customAttribute = (CustomAttribute) this.customAttributes.get(key);
                    if (customAttribute == null) {
                        continue;
                    } else {
                        String methodName = customAttribute.name;
                        if (!customAttribute.isMethod) {
                            // Unless the attribute is flagged as a method, the setter name is
                            // built by MiscUtils.concatTwo from "set" and the attribute name.
                            methodName = MiscUtils.concatTwo("set", methodName);
                        }
                        try {
                            // The type's ordinal picks the parameter type. Ordinals 0, 2 and 7
                            // take int, 1 and 6 take float, 3 a Drawable, 4 a CharSequence and 5 a
                            // boolean. Any other ordinal skips the attribute.
                            switch (customAttribute.type.ordinal()) {
                                case 0:
                                case 7:
                                    parameterType = Integer.TYPE;
                                    break;
                                case 1:
                                    parameterType = Float.TYPE;
                                    break;
                                case 2:
                                    parameterType = Integer.TYPE;
                                    break;
                                case 3:
                                    parameterType = Drawable.class;
                                    break;
                                case 4:
                                    parameterType = CharSequence.class;
                                    break;
                                case 5:
                                    parameterType = Boolean.TYPE;
                                    break;
                                case 6:
                                    parameterType = Float.TYPE;
                                    break;
                                default:
                                    continue;
                            }
                            // getMethod needs an exact parameter match, so a setter declared with
                            // a different type is not found and the attribute is skipped.
                            Method method = view.getClass().getMethod(methodName, parameterType);
                            switch (customAttribute.type.ordinal()) {
                                case 0:
                                case 7:
                                    method.invoke(view, customAttribute.intValue);
                                    continue;
                                case 1:
                                    method.invoke(view, customAttribute.floatValue);
                                    continue;
                                case 2:
                                    method.invoke(view, customAttribute.colorValue);
                                    continue;
                                case 3:
                                    // Ordinal 3 wraps the stored color in a new ColorDrawable so
                                    // that a Drawable setter can take it.
                                    ColorDrawable colorDrawable = new ColorDrawable();
                                    colorDrawable.setColor(customAttribute.colorValue);
                                    method.invoke(view, colorDrawable);
                                    continue;
                                case 4:
                                    method.invoke(view, customAttribute.stringValue);
                                    continue;
                                case 5:
                                    method.invoke(view, Boolean.valueOf(customAttribute.booleanValue));
                                    continue;
                                case 6:
                                    method.invoke(view, Float.valueOf(customAttribute.floatValue));
                                    continue;
                                default:
                            }
                        } catch (IllegalAccessException e) {
                        } catch (NoSuchMethodException e2) {
                        } catch (InvocationTargetException e3) {
                        }
                    }
                }
            }
            return;
        }
        Method method2 = null;
        // A cached null marks a name already found missing, so the call returns without another
        // reflective lookup.
        if (this.methodCache.containsKey(str)) {
            method2 = (Method) this.methodCache.get(str);
            if (method2 == null) {
                return;
            }
        }
        if (method2 == null) {
            try {
                // getMethod finds only public methods, inherited ones included, and here only
                // those with no parameters.
                method2 = view.getClass().getMethod(str, new Class[0]);
                this.methodCache.put(str, method2);
            } catch (NoSuchMethodException e4) {
                // Caches the failure as null so that later triggers with this name return early.
                this.methodCache.put(str, null);
                view.getClass();
                ResourceUtils2.getViewResourceName(view);
                return;
            }
        }
        try {
            // Exceptions thrown by the invoked method itself are caught and dropped.
            method2.invoke(view, new Object[0]);
        } catch (Exception e5) {
            view.getClass();
            ResourceUtils2.getViewResourceName(view);
        }
    }

    @Override // unnamed.MotionKey
    public final void addValues(HashMap hashMap) {
        throw null;
    }

    @Override // unnamed.MotionKey
    public final MotionKey clone() {
        MotionKeyTrigger motionKeyTrigger = new MotionKeyTrigger();
        motionKeyTrigger.copyFrom(this);
        motionKeyTrigger.positiveCrossMethodName = this.positiveCrossMethodName;
        motionKeyTrigger.targetId = this.targetId;
        motionKeyTrigger.crossMethodName = this.crossMethodName;
        motionKeyTrigger.negativeCrossMethodName = this.negativeCrossMethodName;
        motionKeyTrigger.collisionId = this.collisionId;
        motionKeyTrigger.collisionViewId = this.collisionViewId;
        motionKeyTrigger.collisionView = this.collisionView;
        motionKeyTrigger.triggerSlack = this.triggerSlack;
        motionKeyTrigger.wasBeforeTrigger = this.wasBeforeTrigger;
        motionKeyTrigger.wasAboveTrigger = this.wasAboveTrigger;
        motionKeyTrigger.wasAfterTrigger = this.wasAfterTrigger;
        motionKeyTrigger.triggerPosition = this.triggerPosition;
        motionKeyTrigger.lastPosition = this.lastPosition;
        motionKeyTrigger.useTransformedRect = this.useTransformedRect;
        motionKeyTrigger.triggerRect = this.triggerRect;
        motionKeyTrigger.viewRect = this.viewRect;
        motionKeyTrigger.methodCache = this.methodCache;
        return motionKeyTrigger;
    }
}
