/*
 * Single-method callback that receives a flag for whether the in-app update is shown.
 */
package com.dramebex.hole19.ui.splash;

public interface InAppUpdateListener {

    void setInAppUpdateShown(boolean isShown);

}
