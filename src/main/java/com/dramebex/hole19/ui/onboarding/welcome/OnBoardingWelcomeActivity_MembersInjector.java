/*
 * Fills OnBoardingWelcomeActivity's push-analytics and preemptive-prompt fields from two Dagger
 * providers. It is reached through the injector method that Hilt_OnBoardingWelcomeActivity calls.
 * injectMembers() takes one value from each provider per call and writes them in a fixed order.
 * Only preemptivePromptDelegate has a static helper, for other Dagger code that sets that one
 * field.
 */
package com.dramebex.hole19.ui.onboarding.welcome;

import com.dramebex.hole19.common.util.premium.PreemptivePromptDelegate;
import com.dramebex.hole19.system.pushnotifications.PushNotificationAnalytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class OnBoardingWelcomeActivity_MembersInjector implements MembersInjector<OnBoardingWelcomeActivity> {
  /**
   * Stored as providers, so each injection asks again and the provider's scope decides whether the
   * object is shared.
   */
  public final Provider<PushNotificationAnalytics> pushNotificationAnalyticsProvider;

  public final Provider<PreemptivePromptDelegate> preemptivePromptDelegateProvider;

  public OnBoardingWelcomeActivity_MembersInjector(
      Provider<PushNotificationAnalytics> pushNotificationAnalyticsProvider,
      Provider<PreemptivePromptDelegate> preemptivePromptDelegateProvider) {
    this.pushNotificationAnalyticsProvider = pushNotificationAnalyticsProvider;
    this.preemptivePromptDelegateProvider = preemptivePromptDelegateProvider;
  }

  public static MembersInjector<OnBoardingWelcomeActivity> create(
      Provider<PushNotificationAnalytics> pushNotificationAnalyticsProvider,
      Provider<PreemptivePromptDelegate> preemptivePromptDelegateProvider) {
    return new OnBoardingWelcomeActivity_MembersInjector(pushNotificationAnalyticsProvider, preemptivePromptDelegateProvider);
  }

  /**
   * Sets pushNotificationAnalytics before preemptivePromptDelegate; if the first provider throws,
   * the delegate field is left unset.
   */
  @Override
  public void injectMembers(OnBoardingWelcomeActivity instance) {
    instance.pushNotificationAnalytics = pushNotificationAnalyticsProvider.get();
    injectPreemptivePromptDelegate(instance, preemptivePromptDelegateProvider.get());
  }

  /**
   * The annotation ties this method to the field
   * OnBoardingWelcomeActivity.preemptivePromptDelegate, so renaming that field means updating this
   * string.
   */
  @InjectedFieldSignature("com.dramebex.hole19.ui.onboarding.welcome.OnBoardingWelcomeActivity.preemptivePromptDelegate")
  public static void injectPreemptivePromptDelegate(OnBoardingWelcomeActivity instance,
      PreemptivePromptDelegate preemptivePromptDelegate) {
    instance.preemptivePromptDelegate = preemptivePromptDelegate;
  }
}
