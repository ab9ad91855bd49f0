/*
 * Callback that hands a listener an accuracy value along with the last x and y coordinates.
 */
package com.dramebex.hole19.uilegacy.premium.clubstats;

public interface ChartAnimationListener {

    void addAccuracyValue(float lastX, float lastY, float fixedAccuracy);
}
