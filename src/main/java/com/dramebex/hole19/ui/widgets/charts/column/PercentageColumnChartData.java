/*
 * Column chart data that reports itself as in percentage and builds its parent with 0 and 100.0f.
 */
package com.dramebex.hole19.ui.widgets.charts.column;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class PercentageColumnChartData extends ColumnChartData {

  public static final int $stable = 8;
  public final boolean isInPercentage = true;

  public PercentageColumnChartData() {
    super(0, 100.0f);
  }

  /**
   * Always returns true, since the field is final and initialized to true.
   */
  @Override
  public boolean isInPercentage()
  {
    return isInPercentage;
  }
}
