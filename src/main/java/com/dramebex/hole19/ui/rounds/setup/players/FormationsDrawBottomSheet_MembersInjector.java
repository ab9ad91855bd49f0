/*
 * Fills the single injected field of FormationsDrawBottomSheet, analyticsTracker, with a value
 * taken from a Dagger provider.
 */
package com.dramebex.hole19.ui.rounds.setup.players;

import com.dramebex.hole19.analytics.AnalyticsTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class FormationsDrawBottomSheet_MembersInjector implements MembersInjector<FormationsDrawBottomSheet> {
  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public FormationsDrawBottomSheet_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<FormationsDrawBottomSheet> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new FormationsDrawBottomSheet_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(FormationsDrawBottomSheet instance) {
    // Calls the provider once for each injectMembers call, so the instance set depends on the
    // tracker's binding.
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }

  @InjectedFieldSignature("com.dramebex.hole19.ui.rounds.setup.players.FormationsDrawBottomSheet.analyticsTracker")
  public static void injectAnalyticsTracker(FormationsDrawBottomSheet instance,
      AnalyticsTracker analyticsTracker) {
    // A plain field write, so the field must be non-private and reachable from this package.
    instance.analyticsTracker = analyticsTracker;
  }
}
