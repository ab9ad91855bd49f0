package com.dramebex.hole19.common.util;

import com.dramebex.hole19.common.app.H19Application;

/**
 * Utilities for working with screen dimensions
 */
public final class DimensionUtils {

  /**
   * Converts from a dp measurement to pixels based on density
   */
  public static int dpToPx(float dp) {
    final float scale = H19Application.getInstance().getResources().getDisplayMetrics().density;
    // Adding 0.5 rounds non-negative values to the nearest pixel. For example, 10dp at density
    // 2.75 gives 27.5 + 0.5, which becomes 28.
    return (int) (dp * scale + 0.5);
  }
}
