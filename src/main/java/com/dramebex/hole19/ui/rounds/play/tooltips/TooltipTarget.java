/*
 * A single-method interface: implementers report through isViewTarget whether they count as a view
 * target.
 */
package com.dramebex.hole19.ui.rounds.play.tooltips;

public interface TooltipTarget {

  boolean isViewTarget();
}
