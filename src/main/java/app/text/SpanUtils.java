/*
 * Tests whether a span starts or ends at an exact index. Text that is not Spanned gives false. A
 * span not attached to the text reports -1, so it never matches a non-negative index.
 */
package app.text;

import android.text.Spanned;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

public abstract class SpanUtils {

  public static boolean hasSpanEnd(@IntRange(from = 0) int spanEnd, @NonNull CharSequence text,
                                   @NonNull Object span) {

            return text instanceof Spanned && ((Spanned) text).getSpanEnd(span) == spanEnd;
          }

  public static boolean hasSpanStart(@IntRange(from = 0) int spanStart, @NonNull CharSequence text,
                                     @NonNull Object span) {

            return text instanceof Spanned && ((Spanned) text).getSpanStart(span) == spanStart;
          }
}
