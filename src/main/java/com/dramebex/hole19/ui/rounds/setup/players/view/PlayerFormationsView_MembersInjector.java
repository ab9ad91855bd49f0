/*
 * Sets the analytics tracker field of a PlayerFormationsView from a Dagger provider. injectMembers
 * gets a tracker from the provider and hands it to the static injectAnalyticsTracker, which writes
 * the view's field directly. Hilt_PlayerFormationsView starts this path from its constructors.
 */
package com.dramebex.hole19.ui.rounds.setup.players.view;

import com.dramebex.hole19.analytics.AnalyticsTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlayerFormationsView_MembersInjector implements MembersInjector<PlayerFormationsView> {
  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public PlayerFormationsView_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<PlayerFormationsView> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new PlayerFormationsView_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(PlayerFormationsView instance) {
    // A new get() on every injection, so views share a tracker only if the provider returns the
    // same object.
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }

  @InjectedFieldSignature("com.dramebex.hole19.ui.rounds.setup.players.view.PlayerFormationsView.analyticsTracker")
  public static void injectAnalyticsTracker(PlayerFormationsView instance,
      AnalyticsTracker analyticsTracker) {
    // A direct field write from another class, so the view's field must not be private.
    instance.analyticsTracker = analyticsTracker;
  }
}
