/*
 * Fills the two injected fields of an AdvancedStatisticsActivity from stored providers.
 * injectMembers reads each provider once per call and assigns the results straight onto the
 * instance, so it must run before the activity uses either field. The static
 * injectPreemptivePromptDelegate helper performs just the second assignment and can be called on
 * its own.
 */
package com.dramebex.hole19.ui.home.performance.advancedstatistics;

import com.dramebex.hole19.common.util.premium.PreemptivePromptDelegate;
import com.dramebex.hole19.system.pushnotifications.PushNotificationAnalytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class AdvancedStatisticsActivity_MembersInjector implements MembersInjector<AdvancedStatisticsActivity> {
  public final Provider<PushNotificationAnalytics> pushNotificationAnalyticsProvider;

  public final Provider<PreemptivePromptDelegate> preemptivePromptDelegateProvider;

  public AdvancedStatisticsActivity_MembersInjector(
      Provider<PushNotificationAnalytics> pushNotificationAnalyticsProvider,
      Provider<PreemptivePromptDelegate> preemptivePromptDelegateProvider) {
    this.pushNotificationAnalyticsProvider = pushNotificationAnalyticsProvider;
    this.preemptivePromptDelegateProvider = preemptivePromptDelegateProvider;
  }

  public static MembersInjector<AdvancedStatisticsActivity> create(
      Provider<PushNotificationAnalytics> pushNotificationAnalyticsProvider,
      Provider<PreemptivePromptDelegate> preemptivePromptDelegateProvider) {
    return new AdvancedStatisticsActivity_MembersInjector(pushNotificationAnalyticsProvider, preemptivePromptDelegateProvider);
  }

  @Override
  public void injectMembers(AdvancedStatisticsActivity instance) {
    // Assigned directly rather than through a helper like the delegate below, so this field must
    // stay reachable from this package.
    instance.pushNotificationAnalytics = pushNotificationAnalyticsProvider.get();
    injectPreemptivePromptDelegate(instance, preemptivePromptDelegateProvider.get());
  }

  /**
   * The annotation records the fully qualified field this method writes, and it has to stay in
   * step with that field's name and location.
   */
  @InjectedFieldSignature("com.dramebex.hole19.ui.home.performance.advancedstatistics.AdvancedStatisticsActivity.preemptivePromptDelegate")
  public static void injectPreemptivePromptDelegate(AdvancedStatisticsActivity instance,
      PreemptivePromptDelegate preemptivePromptDelegate) {
    instance.preemptivePromptDelegate = preemptivePromptDelegate;
  }
}
