/*
 * Fills the injectable fields of an AdPreferencesActivity that already exists, using two
 * providers. Each injectMembers() call fetches a fresh value from both providers. It writes
 * pushNotificationAnalytics directly and writes preemptivePromptDelegate through the static
 * helper, which can also be called on its own.
 */
package com.dramebex.hole19.common.ads;

import com.dramebex.hole19.common.util.premium.PreemptivePromptDelegate;
import com.dramebex.hole19.system.pushnotifications.PushNotificationAnalytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class AdPreferencesActivity_MembersInjector implements MembersInjector<AdPreferencesActivity> {
  public final Provider<PushNotificationAnalytics> pushNotificationAnalyticsProvider;

  public final Provider<PreemptivePromptDelegate> preemptivePromptDelegateProvider;

  @Override
  public void injectMembers(AdPreferencesActivity instance) {
    // Assigned in place rather than through a helper, so this field must be reachable from this
    // package.
    instance.pushNotificationAnalytics = pushNotificationAnalyticsProvider.get();
    injectPreemptivePromptDelegate(instance, preemptivePromptDelegateProvider.get());
  }

  public AdPreferencesActivity_MembersInjector(
      Provider<PushNotificationAnalytics> pushNotificationAnalyticsProvider,
      Provider<PreemptivePromptDelegate> preemptivePromptDelegateProvider) {
    this.pushNotificationAnalyticsProvider = pushNotificationAnalyticsProvider;
    this.preemptivePromptDelegateProvider = preemptivePromptDelegateProvider;
  }

  public static MembersInjector<AdPreferencesActivity> create(
      Provider<PushNotificationAnalytics> pushNotificationAnalyticsProvider,
      Provider<PreemptivePromptDelegate> preemptivePromptDelegateProvider) {
    return new AdPreferencesActivity_MembersInjector(pushNotificationAnalyticsProvider, preemptivePromptDelegateProvider);
  }

  /**
   * The annotation names the field this setter targets. Calling the setter overwrites any earlier
   * value without checking it, and a null is stored as given.
   */
  @InjectedFieldSignature("com.dramebex.hole19.common.ads.AdPreferencesActivity.preemptivePromptDelegate")
  public static void injectPreemptivePromptDelegate(AdPreferencesActivity instance,
      PreemptivePromptDelegate preemptivePromptDelegate) {
    instance.preemptivePromptDelegate = preemptivePromptDelegate;
  }
}
