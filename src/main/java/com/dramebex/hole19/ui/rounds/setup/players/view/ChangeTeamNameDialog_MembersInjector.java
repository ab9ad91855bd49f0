/*
 * Sets the analytics tracker field of a ChangeTeamNameDialog from a Dagger provider. injectMembers
 * asks the provider for a tracker and passes it to the static injectAnalyticsTracker, which writes
 * the dialog's field directly.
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
public final class ChangeTeamNameDialog_MembersInjector implements MembersInjector<ChangeTeamNameDialog> {
  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public ChangeTeamNameDialog_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<ChangeTeamNameDialog> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new ChangeTeamNameDialog_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(ChangeTeamNameDialog instance) {
    // The provider is asked on every injection, so two dialogs share a tracker only if the
    // provider returns the same object.
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }

  @InjectedFieldSignature("com.dramebex.hole19.ui.rounds.setup.players.view.ChangeTeamNameDialog.analyticsTracker")
  public static void injectAnalyticsTracker(ChangeTeamNameDialog instance,
      AnalyticsTracker analyticsTracker) {
    // A direct field write from another class, so the dialog's field must not be private.
    instance.analyticsTracker = analyticsTracker;
  }
}
