/*
 * Contract for a fragment that can move its scrolled content back to the top on request.
 */
package com.dramebex.hole19.ui.widgets;

public interface ScrollableFragment {

  void scrollToTop();
}
