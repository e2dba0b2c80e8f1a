/*
 * Wraps a Spannable and forwards every read to it. Before the first removeSpan or setSpan, it
 * swaps a precomputed text for a SpannableString copy, so span changes go to the copy and not to
 * the wrapped precomputed object. The check runs once per wrapper, and later changes go straight
 * to whatever spannable then holds. chars and codePoints delegate through charStream and
 * codePointStream to the wrapped text's own streams.
 */
package unnamed;

import android.os.Build;
import android.text.PrecomputedText;
import android.text.Spannable;
import android.text.SpannableString;

import androidx.core.text.PrecomputedTextCompat;

import java.util.stream.IntStream;

public final class CopyOnWriteSpannable implements Spannable {
    public Spannable spannable;
    public boolean copied = false;

    public CopyOnWriteSpannable(final Spannable spannable) {
        this.spannable = spannable;
    }

    /**
     * Leaves spannable null, so it must be assigned before any other method is called, since each
     * one uses it.
     */
    public CopyOnWriteSpannable() {}

    // before the first change, replaces a precomputed text with a plain copy
    public final void ensureCopied() {
        if (!copied) {
            final int v = Build.VERSION.SDK_INT;
            // Below API 28 the compat wrapper is the precomputed type to look for; from 28 on it
            // is the platform PrecomputedText.
            if (v < 28) {
                if (spannable instanceof PrecomputedTextCompat) {
                    spannable = new SpannableString(spannable);
                }
            } else if (spannable instanceof PrecomputedText) {
                spannable = new SpannableString(spannable);
            }
            // Set even when nothing was copied, so later calls skip the type checks; a spannable
            // assigned directly afterwards is never copied.
            copied = true;
        }
    }

    @Override
    public char charAt(final int index) {
        return spannable.charAt(index);
    }

    @Override
    public IntStream chars() {
        return charStream();
    }

    @Override
    public IntStream codePoints() {
        return codePointStream();
    }

    @Override
    public int getSpanEnd(final Object tag) {
        return spannable.getSpanEnd(tag);
    }

    @Override
    public int getSpanFlags(final Object tag) {
        return spannable.getSpanFlags(tag);
    }

    @Override
    public int getSpanStart(final Object tag) {
        return spannable.getSpanStart(tag);
    }

    @Override
    public <T> T[] getSpans(final int queryStart, final int queryEnd, final Class<T> kind) {
        return spannable.getSpans(queryStart, queryEnd, kind);
    }

    @Override
    public int length() {
        return spannable.length();
    }

    @Override
    public int nextSpanTransition(final int start, final int limit, final Class type) {
        return spannable.nextSpanTransition(start, limit, type);
    }

    @Override
    public void removeSpan(final Object what) {
        this.ensureCopied();
        spannable.removeSpan(what);
    }

    @Override
    public void setSpan(final Object what, final int start, final int end, final int flags) {
        this.ensureCopied();
        spannable.setSpan(what, start, end, flags);
    }

    @Override
    public CharSequence subSequence(final int start, final int end) {
        return spannable.subSequence(start, end);
    }

    @Override
    public String toString() {
        return spannable.toString();
    }

    public final IntStream charStream() {
        return spannable.chars();
    }

    public final IntStream codePointStream() {
        return spannable.codePoints();
    }
}
