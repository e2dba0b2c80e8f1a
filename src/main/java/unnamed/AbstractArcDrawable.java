/*
 * Computes the shading and the sweep for a progress arc on top of ArcDrawableBase. applyGradient
 * puts a SweepGradient on the inherited paint, shaped to the arc's start and sweep angles. drawArc
 * turns the progress and the shape length into a signed sweep. It stores that sweep in sweepDelta
 * and the start angle in previousAngle for the code that later draws the arc. Both methods read
 * the shape, bounds, angles and style held by the base class.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;

public abstract class AbstractArcDrawable extends ArcDrawableBase {
   public float previousAngle;
   /**
    * Signed sweep in degrees from the last drawArc pass; it is negative when the shape is not
    * clockwise.
    */
   public float sweepDelta;

   @Override
   public final void applyGradient() {
      ShaderState activeShape = this.shape;
      // A fully transparent end color leaves whatever shader the paint already has.
      if (Color.alpha(activeShape.endColor) != 0) {
         SweepGradient sweepGradient;
         if (this.sweepAngle < 360) {
            sweepGradient = new SweepGradient(this.bounds.centerX(), this.bounds.centerY(), new int[]{activeShape.startColor, activeShape.endColor}, new float[]{0.0F, 1.0F});
            Matrix gradientMatrix = new Matrix();
            // Rotates the gradient so its seam sits in the middle of the gap the arc leaves open:
            // startAngle 135 with sweepAngle 270 gives 135 - 45 = 90.
            gradientMatrix.preRotate(this.startAngle - (360.0F - (float)this.sweepAngle) / 2.0F, this.bounds.centerX(), this.bounds.centerY());
            sweepGradient.setLocalMatrix(gradientMatrix);
         } else {
            // A full circle has no gap, so the colors run end, start, end, with the start color at
            // sweepAngle/360*0.5, which is 0.5 for a sweep of 360.
            sweepGradient = new SweepGradient(this.bounds.centerX(), this.bounds.centerY(), new int[]{activeShape.endColor, activeShape.startColor, activeShape.endColor}, new float[]{0.0F, (float)this.sweepAngle / 360.0F * 0.5F, 1.0F});
         }

         this.paint.setShader(sweepGradient);
      }

   }

   @Override
   public boolean drawArc(Canvas canvas, RectF pathBounds) {
      // A true result from the base class ends the pass without touching sweepDelta or
      // previousAngle.
      if (super.drawArc(canvas, pathBounds)) {
         return true;
      } else {
         ShaderState activeShape = this.shape;
         float fillPercent;
         if (Math.abs(0.0F - (this.progress - 0.0F)) < 0.01) {
            fillPercent = 0.0F / (activeShape.length - 0.0F);
         } else {
            int styleValue = this.style;
            boolean isSemiOrHalf = styleValue == 3 || styleValue == 2 || styleValue == 5;
            float scaleFactor = isSemiOrHalf ? 1.0F : this.scale;
            // The inner zero test can't pass in this branch, so this reduces to progress *
            // scaleFactor / length: progress 50, length 100 and scale 1 give 0.5, a 135 degree
            // sweep at sweepAngle 270.
            fillPercent = Math.abs(this.progress - 0.0F) < 0.01 ? (0.0F + (0.0F - 0.0F) * scaleFactor) * (0.0F / (activeShape.length - 0.0F)) / (0.0F - 0.0F) : (0.0F + (this.progress - 0.0F) * scaleFactor) * ((this.progress - 0.0F) / (activeShape.length - 0.0F)) / (this.progress - 0.0F);
         }

         float sweep = (float)this.sweepAngle * fillPercent;
         float absSweep = Math.abs(sweep);
         // Rounded caps need a minimal sweep to stay visible
         float minSweep;
         if (activeShape.rounded && activeShape.lineCap != 2) {
            this.paint.getStrokeCap();
            Paint.Cap capRound = Paint.Cap.ROUND;
            minSweep = 0.1F;
         } else {
            minSweep = 0.0F;
         }

         // A rounded shape whose lineCap isn't 2 gets at least 0.1 degrees, so its cap still shows
         // at near-zero progress.
         if (absSweep < minSweep && activeShape.rounded) {
            if (activeShape.rounded && activeShape.lineCap != 2) {
               this.paint.getStrokeCap();
               Paint.Cap capRound = Paint.Cap.ROUND;
               sweep = 0.1F;
            } else {
               sweep = 0.0F;
            }
         }

         if (!activeShape.clockwise) {
            sweep = -sweep;
         }

         this.sweepDelta = sweep;
         this.previousAngle = this.startAngle;
         // True when the final sweep is exactly zero, as for empty progress without the rounded
         // minimum.
         return this.sweepDelta == 0.0F;
      }
   }

   public AbstractArcDrawable(ShaderState shape, int style, int frame) {
      super(shape, style, frame);
   }
}
