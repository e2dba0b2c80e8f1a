/*
 * Extends SpannableStringBuilder with helpers that attach spans either to the whole initial text
 * or to just the appended text. Every span uses flag 33, which is
 * Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so spans don't grow when text is inserted at their edges.
 */
package unnamed;

import android.text.SpannableStringBuilder;
import android.text.style.MetricAffectingSpan;

public class SpannableBuilder extends SpannableStringBuilder {
   public final int flags = 33;

   public SpannableBuilder(CharSequence initial, Object... spans) {
      super(initial);
      for (Object span : spans) {
         this.setSpan(span, 0, this.length(), this.flags);
      }

   }

   public final void appendPlain(CharSequence string) {
      super.append(string);
   }

   public final void appendSpan(String string, MetricAffectingSpan span) {
      super.append(string);
      // The span starts where the new text begins: appending cde to ab covers offsets 2 to 5.
      this.setSpan(span, this.length() - string.length(), this.length(), this.flags);
   }

   public final void appendSpans(String string, Object... spans) {
      super.append(string);
      for (Object span : spans) {
         this.setSpan(span, this.length() - string.length(), this.length(), this.flags);
      }

   }

   @Override
   public final SpannableStringBuilder append(CharSequence string) {
      super.append(string);
      return this;
   }

   public SpannableBuilder(CharSequence string) {
      super(string);
   }

   public SpannableBuilder() {
      super("");
   }

   public SpannableBuilder(CharSequence string, Object span) {
      super(string);
      this.setSpan(span, 0, string.length(), 33);
   }

}
