/*
 * Builds ScreenshotCaptureHandler from an AnalyticsTracker provider. The Singleton scope metadata
 * means the component is expected to keep one handler. The factory itself does not cache, and
 * every get() call constructs a new handler.
 */
package com.dramebex.hole19.analytics.screenshot;

import com.dramebex.hole19.analytics.AnalyticsTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ScreenshotCaptureHandler_Factory implements Factory<ScreenshotCaptureHandler> {
  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public ScreenshotCaptureHandler_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public ScreenshotCaptureHandler get() {
    // The tracker is pulled from its provider on each call, so whatever that provider returns at
    // this moment is passed in.
    return newInstance(analyticsTrackerProvider.get());
  }

  /**
   * Wraps the provider without resolving it; no tracker is fetched until get() is called.
   */
  public static ScreenshotCaptureHandler_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new ScreenshotCaptureHandler_Factory(analyticsTrackerProvider);
  }

  public static ScreenshotCaptureHandler newInstance(AnalyticsTracker analyticsTracker) {
    return new ScreenshotCaptureHandler(analyticsTracker);
  }
}
