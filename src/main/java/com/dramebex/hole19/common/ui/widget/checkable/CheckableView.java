package com.dramebex.hole19.common.ui.widget.checkable;

import android.widget.Checkable;

/**
 * <p>
 * A checkable child whose checked state can be tracked by a {@link CheckableGroup}.
 * </p>
 */
@SuppressWarnings("unused")
public interface CheckableView extends Checkable {

  /**
   * The group uses this id as the selection value and to look the view up.
   */
  int getId();

  /**
   * @param listener The checked state listener
   */
  void setOnCheckedChangeListener(CheckableGroup.CheckableChangeListener listener);

}
