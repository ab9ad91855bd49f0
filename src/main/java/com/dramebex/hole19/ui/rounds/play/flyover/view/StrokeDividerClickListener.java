/*
 * Callback for a tap on a stroke divider; the listener receives that divider's stroke number.
 */
package com.dramebex.hole19.ui.rounds.play.flyover.view;

public interface StrokeDividerClickListener {

  void onDividerClick(int strokeNumber);

}
