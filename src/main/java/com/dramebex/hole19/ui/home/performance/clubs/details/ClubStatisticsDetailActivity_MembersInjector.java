/*
 * Supplies ClubStatisticsDetailActivity with its push notification analytics and its preemptive
 * prompt delegate. create wraps two providers, and injectMembers draws one value from each per
 * call and stores them on the instance. The delegate goes through a public static setter that can
 * be called on its own, while the analytics field is assigned inline.
 */
package com.dramebex.hole19.ui.home.performance.clubs.details;

import com.dramebex.hole19.common.util.premium.PreemptivePromptDelegate;
import com.dramebex.hole19.system.pushnotifications.PushNotificationAnalytics;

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
public final class ClubStatisticsDetailActivity_MembersInjector implements MembersInjector<ClubStatisticsDetailActivity> {
  public final Provider<PushNotificationAnalytics> pushNotificationAnalyticsProvider;

  public final Provider<PreemptivePromptDelegate> preemptivePromptDelegateProvider;

  public ClubStatisticsDetailActivity_MembersInjector(
      Provider<PushNotificationAnalytics> pushNotificationAnalyticsProvider,
      Provider<PreemptivePromptDelegate> preemptivePromptDelegateProvider) {
    this.pushNotificationAnalyticsProvider = pushNotificationAnalyticsProvider;
    this.preemptivePromptDelegateProvider = preemptivePromptDelegateProvider;
  }

  public static MembersInjector<ClubStatisticsDetailActivity> create(
      Provider<PushNotificationAnalytics> pushNotificationAnalyticsProvider,
      Provider<PreemptivePromptDelegate> preemptivePromptDelegateProvider) {
    return new ClubStatisticsDetailActivity_MembersInjector(pushNotificationAnalyticsProvider, preemptivePromptDelegateProvider);
  }

  @Override
  public void injectMembers(ClubStatisticsDetailActivity instance) {
    // Analytics is fetched and stored before the delegate provider is asked, so if the delegate's
    // get throws, the analytics field is already set.
    instance.pushNotificationAnalytics = pushNotificationAnalyticsProvider.get();
    injectPreemptivePromptDelegate(instance, preemptivePromptDelegateProvider.get());
  }

  @InjectedFieldSignature("com.dramebex.hole19.ui.home.performance.clubs.details.ClubStatisticsDetailActivity.preemptivePromptDelegate")
  public static void injectPreemptivePromptDelegate(ClubStatisticsDetailActivity instance,
      PreemptivePromptDelegate preemptivePromptDelegate) {
    // Overwrites any earlier value; a repeated injection replaces the delegate with the one passed
    // in.
    instance.preemptivePromptDelegate = preemptivePromptDelegate;
  }
}
