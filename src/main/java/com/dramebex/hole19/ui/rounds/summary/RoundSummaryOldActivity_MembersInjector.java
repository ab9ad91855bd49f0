/*
 * Fills the injectable fields of a RoundSummaryOldActivity from four Dagger providers. The
 * constructor, or create(), stores the providers. injectMembers() then asks each one for a value
 * and writes it onto the instance, in this order: push notification analytics, preemptive prompt
 * delegate, QA preferences, round image share. The first field is assigned directly. The other
 * three go through public static helpers tagged with the field they target, and these helpers can
 * also be called on their own.
 */
package com.dramebex.hole19.ui.rounds.summary;

import com.dramebex.hole19.common.util.premium.PreemptivePromptDelegate;
import com.dramebex.hole19.features.local.QAPreferences;
import com.dramebex.hole19.system.pushnotifications.PushNotificationAnalytics;
import com.dramebex.hole19.ui.rounds.common.util.RoundImageShare;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class RoundSummaryOldActivity_MembersInjector implements MembersInjector<RoundSummaryOldActivity> {
  public final Provider<PushNotificationAnalytics> pushNotificationAnalyticsProvider;

  public final Provider<PreemptivePromptDelegate> preemptivePromptDelegateProvider;

  public final Provider<QAPreferences> qaPreferencesProvider;

  public final Provider<RoundImageShare> roundImageShareProvider;

  public RoundSummaryOldActivity_MembersInjector(
      Provider<PushNotificationAnalytics> pushNotificationAnalyticsProvider,
      Provider<PreemptivePromptDelegate> preemptivePromptDelegateProvider,
      Provider<QAPreferences> qaPreferencesProvider,
      Provider<RoundImageShare> roundImageShareProvider) {
    this.pushNotificationAnalyticsProvider = pushNotificationAnalyticsProvider;
    this.preemptivePromptDelegateProvider = preemptivePromptDelegateProvider;
    this.qaPreferencesProvider = qaPreferencesProvider;
    this.roundImageShareProvider = roundImageShareProvider;
  }

  public static MembersInjector<RoundSummaryOldActivity> create(
      Provider<PushNotificationAnalytics> pushNotificationAnalyticsProvider,
      Provider<PreemptivePromptDelegate> preemptivePromptDelegateProvider,
      Provider<QAPreferences> qaPreferencesProvider,
      Provider<RoundImageShare> roundImageShareProvider) {
    return new RoundSummaryOldActivity_MembersInjector(pushNotificationAnalyticsProvider, preemptivePromptDelegateProvider, qaPreferencesProvider, roundImageShareProvider);
  }

  @Override
  public void injectMembers(RoundSummaryOldActivity instance) {
    // Each provider's get() is called once per injectMembers call, so a provider that creates new
    // objects gives each activity its own instances.
    instance.pushNotificationAnalytics = pushNotificationAnalyticsProvider.get();
    injectPreemptivePromptDelegate(instance, preemptivePromptDelegateProvider.get());
    injectQaPreferences(instance, qaPreferencesProvider.get());
    injectRoundImageShare(instance, roundImageShareProvider.get());
  }

  /**
   * The annotation names the exact field this helper writes; there is no null check, so a null
   * argument is stored as given.
   */
  @InjectedFieldSignature("com.dramebex.hole19.ui.rounds.summary.RoundSummaryOldActivity.preemptivePromptDelegate")
  public static void injectPreemptivePromptDelegate(RoundSummaryOldActivity instance,
      PreemptivePromptDelegate preemptivePromptDelegate) {
    instance.preemptivePromptDelegate = preemptivePromptDelegate;
  }

  /**
   * A plain field write with no other effect, so calling it twice simply replaces the earlier
   * value.
   */
  @InjectedFieldSignature("com.dramebex.hole19.ui.rounds.summary.RoundSummaryOldActivity.qaPreferences")
  public static void injectQaPreferences(RoundSummaryOldActivity instance,
      QAPreferences qaPreferences) {
    instance.qaPreferences = qaPreferences;
  }

  @InjectedFieldSignature("com.dramebex.hole19.ui.rounds.summary.RoundSummaryOldActivity.roundImageShare")
  public static void injectRoundImageShare(RoundSummaryOldActivity instance,
      RoundImageShare roundImageShare) {
    instance.roundImageShare = roundImageShare;
  }
}
