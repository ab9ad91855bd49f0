/*
 * Lets a home section scroll its content back to the top.
 */
package com.dramebex.hole19.ui.home;

public interface HomeScreenSectionView {
    void scrollToTop();
}
