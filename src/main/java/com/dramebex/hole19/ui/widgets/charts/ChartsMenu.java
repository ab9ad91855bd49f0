/*
 * Three chart menu choices, with ordinals 0 for ROUND, 1 for AFTER_ROUND and 2 for PERFORMANCE.
 */
package com.dramebex.hole19.ui.widgets.charts;

public enum ChartsMenu {
  ROUND,
  AFTER_ROUND,
  PERFORMANCE
}
