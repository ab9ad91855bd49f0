/*
 * Holds tooltip defaults shared across the package: paddings, minimum width and vertical offset in
 * dp, plus the tag string used for tooltips.
 */
package com.dramebex.hole19.ui.widgets.tooltip;

import org.jetbrains.annotations.NotNull;

public final class TooltipKt {
   public static final int DEFAULT_INTERNAL_PADDING_DP = 15;
   public static final int DEFAULT_EDGE_PADDING_DP = 20;
   public static final int DEFAULT_MIN_WIDTH_DP = 278;
   public static final int DEFAULT_VERTICAL_OFFSET_DP = 0;
   @NotNull
   public static final String TOOLTIP_TAG = "tooltip";
}
