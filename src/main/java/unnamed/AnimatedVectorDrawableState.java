/*
 * Holds the shared state of an animated vector drawable: the vector drawable, its animators, a map
 * from each animator to the name of the node it drives, and an AnimatorSet that plays them all at
 * once. The constructor deep-copies a given state. It clones and mutates the drawable and clones
 * every animator, then points each clone at the node of the same name inside the new drawable.
 * Both newDrawable overloads throw, so this state is never used to build new drawables.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.collection.ArrayMap;

import java.util.ArrayList;

public class AnimatedVectorDrawableState extends Drawable.ConstantState {
    /**
     * Keys are animators and values are target node names; the names are used to find the targets
     * again when copying.
     */
    public ArrayMap mTargetsMap;
    public VectorDrawableDefaults mVectorDrawable;
    public ArrayList<Animator> mAnimators;
    public AnimatorSet mAnimatorSet;

    public AnimatedVectorDrawableState(
            Context context,
            AnimatedVectorDrawableState copy,
            Drawable.Callback owner,
            Resources res) {
        if (copy != null) {
            if (copy.mVectorDrawable != null) {
                final Drawable.ConstantState cs = copy.mVectorDrawable.getConstantState();

                // Uses the given Resources when present, otherwise the state's own default.
                if (res != null) mVectorDrawable = (VectorDrawableDefaults) cs.newDrawable(res);
                else mVectorDrawable = (VectorDrawableDefaults) cs.newDrawable();
                // Mutate so the copy no longer shares state with the source drawable
                mVectorDrawable.mutate();

                mVectorDrawable.setCallback(owner);
                // The copy keeps the source's bounds and takes the new owner as its callback.
                mVectorDrawable.setBounds(copy.mVectorDrawable.getBounds());
                mVectorDrawable.cachingEnabled = false;
            }

            if (copy.mAnimators != null) {
                final int numAnimators = copy.mAnimators.size();
                mAnimators = new ArrayList<>(numAnimators);
                mTargetsMap = new ArrayMap(numAnimators);

                for (int i = 0; i < numAnimators; i++) {
                    Animator anim = copy.mAnimators.get(i);
                    Animator animClone = anim.clone();
                    String targetName = (String) copy.mTargetsMap.get(anim);
                    // Point the cloned animator at the target of the same name in the copied drawable
                    Object objectTarget = mVectorDrawable.state.renderer.namedNodes.get(targetName);
                    animClone.setTarget(objectTarget);
                    mAnimators.add(animClone);
                    mTargetsMap.put(animClone, targetName);
                }
                if (mAnimatorSet == null) {
                    mAnimatorSet = new AnimatorSet();
                }
                // Every cloned animator runs at the same time in one set.
                mAnimatorSet.playTogether(mAnimators);
            }
        }
    }

    @Override
    public final Drawable newDrawable() {
        throw new IllegalStateException("No constant state support for SDK < 24.");
    }

    @Override
    public final Drawable newDrawable(Resources res) {
        throw new IllegalStateException("No constant state support for SDK < 24.");
    }

    @Override
    public final int getChangingConfigurations() {
        return 0;
    }
}
