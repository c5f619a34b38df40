/*
 * Replaces a color's alpha byte; for example, 0xFF336699 with alpha 128 gives 0x80336699.
 */
package app.text;

import androidx.annotation.ColorInt;
import androidx.annotation.IntRange;

public abstract class ColorUtils {

  @ColorInt
  public static int withAlpha(@ColorInt int color, @IntRange(from = 0, to = 255) int alpha) {
    return (color & 0xFFFFFF) | (alpha << 24);
  }

}
