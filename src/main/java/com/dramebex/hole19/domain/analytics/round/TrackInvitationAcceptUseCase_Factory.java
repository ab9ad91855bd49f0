/*
 * Creates a new TrackInvitationAcceptUseCase on each get() call, using the AnalyticsTracker that
 * its single provider returns at that moment.
 */
package com.dramebex.hole19.domain.analytics.round;

import com.dramebex.hole19.analytics.AnalyticsTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TrackInvitationAcceptUseCase_Factory implements Factory<TrackInvitationAcceptUseCase> {
  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public TrackInvitationAcceptUseCase_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public TrackInvitationAcceptUseCase get() {
    // The provider is consulted on every call rather than once when the factory is built, so its
    // own scoping decides whether trackers are shared.
    return newInstance(analyticsTrackerProvider.get());
  }

  public static TrackInvitationAcceptUseCase_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new TrackInvitationAcceptUseCase_Factory(analyticsTrackerProvider);
  }

  public static TrackInvitationAcceptUseCase newInstance(AnalyticsTracker analyticsTracker) {
    return new TrackInvitationAcceptUseCase(analyticsTracker);
  }
}
