/*
 * Lets a screen switch the bottom bar to the tab with the given id.
 */
package com.dramebex.hole19.ui.home;

import androidx.annotation.IdRes;

public interface BottomBarNavigator {
    void navigateToTab(@IdRes int destinationId);
}
