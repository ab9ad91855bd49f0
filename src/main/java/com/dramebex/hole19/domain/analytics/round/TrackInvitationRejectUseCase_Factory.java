/*
 * Creates a new TrackInvitationRejectUseCase on each get() call, using the AnalyticsTracker that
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
public final class TrackInvitationRejectUseCase_Factory implements Factory<TrackInvitationRejectUseCase> {
  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public TrackInvitationRejectUseCase_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public TrackInvitationRejectUseCase get() {
    // The provider is consulted on every call rather than once when the factory is built, so its
    // own scoping decides whether trackers are shared.
    return newInstance(analyticsTrackerProvider.get());
  }

  public static TrackInvitationRejectUseCase_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new TrackInvitationRejectUseCase_Factory(analyticsTrackerProvider);
  }

  public static TrackInvitationRejectUseCase newInstance(AnalyticsTracker analyticsTracker) {
    return new TrackInvitationRejectUseCase(analyticsTracker);
  }
}
