/*
 * Fills the injected fields of a ScorecardActivity from two providers: push notification analytics
 * and QA preferences. injectMembers reads each provider once per call and assigns the value
 * straight to the activity's field, so those fields must not be private to the activity. create is
 * a static wrapper around the constructor. injectQaPreferences sets only the QA preferences field
 * from a value the caller already has.
 */
package com.dramebex.hole19.ui.rounds.play.scorecard.view;

import com.dramebex.hole19.features.local.QAPreferences;
import com.dramebex.hole19.system.pushnotifications.PushNotificationAnalytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScorecardActivity_MembersInjector implements MembersInjector<ScorecardActivity> {
  // Both providers are final and are only read inside injectMembers, never at construction.
  public final Provider<PushNotificationAnalytics> pushNotificationAnalyticsProvider;

  public final Provider<QAPreferences> qaPreferencesProvider;

  public ScorecardActivity_MembersInjector(
      Provider<PushNotificationAnalytics> pushNotificationAnalyticsProvider,
      Provider<QAPreferences> qaPreferencesProvider) {
    this.pushNotificationAnalyticsProvider = pushNotificationAnalyticsProvider;
    this.qaPreferencesProvider = qaPreferencesProvider;
  }

  public static MembersInjector<ScorecardActivity> create(
      Provider<PushNotificationAnalytics> pushNotificationAnalyticsProvider,
      Provider<QAPreferences> qaPreferencesProvider) {
    return new ScorecardActivity_MembersInjector(pushNotificationAnalyticsProvider, qaPreferencesProvider);
  }

  @Override
  public void injectMembers(ScorecardActivity instance) {
    // The order is fixed: analytics first, then QA preferences; if a provider throws, the later
    // field stays unset.
    instance.pushNotificationAnalytics = pushNotificationAnalyticsProvider.get();
    instance.qaPreferences = qaPreferencesProvider.get();
  }

  // The annotation records the exact field this setter writes so it can be matched to the
  // declaration in ScorecardActivity.
  @InjectedFieldSignature("com.dramebex.hole19.ui.rounds.play.scorecard.view.ScorecardActivity.qaPreferences")
  public static void injectQaPreferences(ScorecardActivity instance, QAPreferences qaPreferences) {
    instance.qaPreferences = qaPreferences;
  }
}
