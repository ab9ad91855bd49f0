/*
 * Holds a screenshot capture debounce interval of 1000 milliseconds.
 */
package com.dramebex.hole19.analytics.screenshot;

public final class ScreenshotCaptureHandlerKt {
   public static final long CAPTURE_DEBOUNCE_MS = 1000L;
}
