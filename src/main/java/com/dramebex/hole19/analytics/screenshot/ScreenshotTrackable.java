/*
 * Lets a type report, as a non-null ScreenshotAtScreen, which screen a screenshot should be
 * attributed to.
 */
package com.dramebex.hole19.analytics.screenshot;

import com.dramebex.hole19.analytics.ScreenshotAtScreen;

import org.jetbrains.annotations.NotNull;

public interface ScreenshotTrackable {
   @NotNull
   ScreenshotAtScreen getScreenshotScreen();
}
