/*
 * Fills GpsInfoDialog's roundAnalyticsTracker field for Dagger. injectMembers pulls one tracker
 * from the provider and passes it to the static injectRoundAnalyticsTracker, which can also be
 * used on its own with a ready tracker.
 */
package com.dramebex.hole19.ui.rounds.play.gps;

import com.dramebex.hole19.analytics.RoundAnalyticsTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class GpsInfoDialog_MembersInjector implements MembersInjector<GpsInfoDialog> {
  public final Provider<RoundAnalyticsTracker> roundAnalyticsTrackerProvider;

  public GpsInfoDialog_MembersInjector(
      Provider<RoundAnalyticsTracker> roundAnalyticsTrackerProvider) {
    this.roundAnalyticsTrackerProvider = roundAnalyticsTrackerProvider;
  }

  public static MembersInjector<GpsInfoDialog> create(
      Provider<RoundAnalyticsTracker> roundAnalyticsTrackerProvider) {
    return new GpsInfoDialog_MembersInjector(roundAnalyticsTrackerProvider);
  }

  @Override
  public void injectMembers(GpsInfoDialog instance) {
    // The provider is asked again on each injection, so sharing of the tracker depends on its
    // binding.
    injectRoundAnalyticsTracker(instance, roundAnalyticsTrackerProvider.get());
  }

  @InjectedFieldSignature("com.dramebex.hole19.ui.rounds.play.gps.GpsInfoDialog.roundAnalyticsTracker")
  public static void injectRoundAnalyticsTracker(GpsInfoDialog instance,
      RoundAnalyticsTracker roundAnalyticsTracker) {
    // A direct field assignment, so the dialog's field must stay reachable from this package.
    instance.roundAnalyticsTracker = roundAnalyticsTracker;
  }
}
