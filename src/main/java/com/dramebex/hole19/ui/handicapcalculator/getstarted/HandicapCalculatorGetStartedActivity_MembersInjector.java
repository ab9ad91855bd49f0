/*
 * Fills the two injected fields of a HandicapCalculatorGetStartedActivity from Dagger providers
 * held by one injector. The providers are passed in once, through create or the constructor. Each
 * injectMembers call then pulls a value from each provider and writes it into the activity: the
 * analytics field directly, and the prompt delegate through the static helper.
 */
package com.dramebex.hole19.ui.handicapcalculator.getstarted;

import com.dramebex.hole19.common.util.premium.PreemptivePromptDelegate;
import com.dramebex.hole19.system.pushnotifications.PushNotificationAnalytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class HandicapCalculatorGetStartedActivity_MembersInjector implements MembersInjector<HandicapCalculatorGetStartedActivity> {
  public final Provider<PushNotificationAnalytics> pushNotificationAnalyticsProvider;

  public final Provider<PreemptivePromptDelegate> preemptivePromptDelegateProvider;

  public HandicapCalculatorGetStartedActivity_MembersInjector(
      Provider<PushNotificationAnalytics> pushNotificationAnalyticsProvider,
      Provider<PreemptivePromptDelegate> preemptivePromptDelegateProvider) {
    this.pushNotificationAnalyticsProvider = pushNotificationAnalyticsProvider;
    this.preemptivePromptDelegateProvider = preemptivePromptDelegateProvider;
  }

  public static MembersInjector<HandicapCalculatorGetStartedActivity> create(
      Provider<PushNotificationAnalytics> pushNotificationAnalyticsProvider,
      Provider<PreemptivePromptDelegate> preemptivePromptDelegateProvider) {
    return new HandicapCalculatorGetStartedActivity_MembersInjector(pushNotificationAnalyticsProvider, preemptivePromptDelegateProvider);
  }

  /**
   * pushNotificationAnalytics is assigned before preemptivePromptDelegate, and each call reads
   * both providers again, so a second injection overwrites both fields.
   */
  @Override
  public void injectMembers(HandicapCalculatorGetStartedActivity instance) {
    instance.pushNotificationAnalytics = pushNotificationAnalyticsProvider.get();
    injectPreemptivePromptDelegate(instance, preemptivePromptDelegateProvider.get());
  }

  /**
   * Public and static, so the same assignment can be done without an injector instance; it writes
   * the given value as is, null included.
   */
  @InjectedFieldSignature("com.dramebex.hole19.ui.handicapcalculator.getstarted.HandicapCalculatorGetStartedActivity.preemptivePromptDelegate")
  public static void injectPreemptivePromptDelegate(
      HandicapCalculatorGetStartedActivity instance,
      PreemptivePromptDelegate preemptivePromptDelegate) {
    instance.preemptivePromptDelegate = preemptivePromptDelegate;
  }
}
