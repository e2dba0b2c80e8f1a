/*
 * Animates a view holder's item view over time. Progress runs between 0 and 1 at a speed in
 * progress per millisecond, and each advance call moves it forward, or backward after reverse, by
 * the real time elapsed since the previous call. The interpolated value goes to
 * holder.applyValues. The constructor registers the animation in the host's sharedValueList,
 * creating the list if absent, and performs a first advance. On reaching an end, the view's tags
 * are updated and the animation is added to host.pending. While not at the end, or while the
 * holder still reports running, host.helper is invalidated.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;

public final class ItemAnimation {
   public final AnimatedViewHolder holder;
   public final int startTagKey;
   public final int endTagKey;
   public final ViewFloatStore floatStore;
   public final int duration;
   public long lastNanos;
   public final Interpolator interpolator;
   public boolean persistent;
   public final SharedValueRegistry host;
   public float speed;
   public float progress;
   public boolean reversing;
   public final Rect bounds;

   public ItemAnimation(SharedValueRegistry host, AnimatedViewHolder holder, int forwardDuration, int duration, int mode, Interpolator interpolator, int startTagKey, int endTagKey) {
      this.floatStore = new ViewFloatStore();
      this.persistent = false;
      this.reversing = false;
      this.bounds = new Rect();
      this.host = host;
      this.holder = holder;
      this.duration = duration;
      this.lastNanos = System.nanoTime();
      ArrayList animations = host.sharedValueList;
      if (animations == null) {
         animations = new ArrayList();
         host.sharedValueList = animations;
      }

      animations.add(this);
      this.interpolator = interpolator;
      this.startTagKey = startTagKey;
      this.endTagKey = endTagKey;
      // mode 3 keeps the animation registered once it has finished
      if (mode == 3) {
         this.persistent = true;
      }

      float speed;
      // Speed is progress per millisecond: 250 gives 0.004; 0 gives Float.MAX_VALUE so the first
      // advance jumps straight to the end.
      if (forwardDuration == 0) {
         speed = Float.MAX_VALUE;
      } else {
         speed = 1.0F / (float) forwardDuration;
      }

      this.speed = speed;
      this.advance();
   }

   public final void advance() {
      TimeInterpolator interpolator = this.interpolator;
      if (this.reversing) {
         long now = System.nanoTime();
         long elapsed = now - this.lastNanos;
         this.lastNanos = now;
         // Nanoseconds times 1e-6 are milliseconds: 16,000,000 ns at speed 0.004 removes 0.064
         // progress.
         float value = this.progress - (float) (elapsed * 1.0E-6D) * this.speed;
         this.progress = value;
         if (value < 0.0F) {
            this.progress = 0.0F;
            value = 0.0F;
         }

         float interpolated = interpolator != null ? interpolator.getInterpolation(value) : value;
         View itemView = this.holder.itemView;
         boolean running = this.holder.applyValues(interpolated, now, this.floatStore, itemView);
         // At the start the start tag gets the current nanoTime and the end tag is cleared, with
         // -1 meaning no tag. The animation is queued even when persistent.
         if (this.progress <= 0.0F) {
            if (this.startTagKey != -1) {
               this.holder.itemView.setTag(this.startTagKey, System.nanoTime());
            }

            if (this.endTagKey != -1) {
               this.holder.itemView.setTag(this.endTagKey, null);
            }

            this.host.pending.add(this);
         }

         if (this.progress > 0.0F || running) {
            this.host.helper.invalidate();
         }
      } else {
         long now = System.nanoTime();
         long elapsed = now - this.lastNanos;
         this.lastNanos = now;
         float value = (float) (elapsed * 1.0E-6D) * this.speed + this.progress;
         this.progress = value;
         if (value >= 1.0F) {
            this.progress = 1.0F;
            value = 1.0F;
         }

         float interpolated = interpolator != null ? interpolator.getInterpolation(value) : value;
         View itemView = this.holder.itemView;
         boolean running = this.holder.applyValues(interpolated, now, this.floatStore, itemView);
         if (this.progress >= 1.0F) {
            if (this.startTagKey != -1) {
               this.holder.itemView.setTag(this.startTagKey, System.nanoTime());
            }

            if (this.endTagKey != -1) {
               this.holder.itemView.setTag(this.endTagKey, null);
            }

            // A persistent animation is not queued at the forward end, so it stays registered and
            // can later be reversed.
            if (!this.persistent) {
               this.host.pending.add(this);
            }
         }

         if (this.progress < 1.0F || running) {
            this.host.helper.invalidate();
         }
      }
   }

   /**
    * A duration of -1 keeps the forward speed for the way back. lastNanos is reset so time spent
    * before reversing is not subtracted.
    */
   public final void reverse() {
      this.reversing = true;
      int duration = this.duration;
      if (duration != -1) {
         this.speed = duration == 0 ? Float.MAX_VALUE : 1.0F / (float) duration;
      }

      this.host.helper.invalidate();
      this.lastNanos = System.nanoTime();
   }
}
