/*
 * Pairs a float axis position with the text shown for it. The two-argument constructor accepts a
 * null label, and the one-argument constructor derives the label from the value.
 */
package com.dramebex.hole19.ui.widgets.charts;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class YAxisLabel {

  public static final int $stable = 8;

  public float value;
  @Nullable
  public String label;

  public YAxisLabel(float value, @Nullable String label) {
    this.value = value;
    this.label = label;
  }

  @Nullable
  public final String getLabel() {
    return label;
  }

  public final float getValue() {
    return value;
  }

  /**
   * The cast truncates toward zero before formatting, so 2.7f gives "2" and -1.5f gives "-1", and
   * any fraction is dropped from the text.
   */
  public YAxisLabel(float value) {
    this.value = value;
    this.label = String.valueOf((int)value);
  }
}
