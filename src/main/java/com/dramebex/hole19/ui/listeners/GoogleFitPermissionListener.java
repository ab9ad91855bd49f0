/*
 * Callbacks reporting whether the fitness data permission was granted or refused.
 */
package com.dramebex.hole19.ui.listeners;

public interface GoogleFitPermissionListener {
    void onGoogleFitPermissionNotGranted();

    void onGoogleFitPermissionGranted();
}
