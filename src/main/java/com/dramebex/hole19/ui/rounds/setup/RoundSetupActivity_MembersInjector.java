/*
 * Sets the pushNotificationAnalytics and analyticsTracker fields of a RoundSetupActivity from two
 * providers. The constructor and create() only store the providers. injectMembers pulls a fresh
 * value from each provider every time it runs. The static injectAnalyticsTracker sets that one
 * field from a value passed in.
 */
package com.dramebex.hole19.ui.rounds.setup;

import com.dramebex.hole19.analytics.AnalyticsTracker;
import com.dramebex.hole19.system.pushnotifications.PushNotificationAnalytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class RoundSetupActivity_MembersInjector implements MembersInjector<RoundSetupActivity> {
  public final Provider<PushNotificationAnalytics> pushNotificationAnalyticsProvider;

  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public RoundSetupActivity_MembersInjector(
      Provider<PushNotificationAnalytics> pushNotificationAnalyticsProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.pushNotificationAnalyticsProvider = pushNotificationAnalyticsProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<RoundSetupActivity> create(
      Provider<PushNotificationAnalytics> pushNotificationAnalyticsProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new RoundSetupActivity_MembersInjector(pushNotificationAnalyticsProvider, analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(RoundSetupActivity instance) {
    // get() is called on every injection, so whether instances are shared depends on how each
    // provider is bound.
    instance.pushNotificationAnalytics = pushNotificationAnalyticsProvider.get();
    instance.analyticsTracker = analyticsTrackerProvider.get();
  }

  /**
   * Assigns the given tracker directly, with no provider involved, and leaves
   * pushNotificationAnalytics untouched.
   */
  @InjectedFieldSignature("com.dramebex.hole19.ui.rounds.setup.RoundSetupActivity.analyticsTracker")
  public static void injectAnalyticsTracker(RoundSetupActivity instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }
}
