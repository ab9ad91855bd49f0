/*
 * Fills two fields of a PremiumShowcaseActivity from providers: the push notification analytics
 * object and the PremiumShowcaseViewModel. injectMembers resolves the analytics first and assigns
 * it inline, then resolves the view model and sets it through injectViewModel.
 */
package com.dramebex.hole19.uilegacy.premium;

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
public final class PremiumShowcaseActivity_MembersInjector implements MembersInjector<PremiumShowcaseActivity> {
  public final Provider<PushNotificationAnalytics> pushNotificationAnalyticsProvider;

  public final Provider<PremiumShowcaseViewModel> viewModelProvider;

  public PremiumShowcaseActivity_MembersInjector(
      Provider<PushNotificationAnalytics> pushNotificationAnalyticsProvider,
      Provider<PremiumShowcaseViewModel> viewModelProvider) {
    this.pushNotificationAnalyticsProvider = pushNotificationAnalyticsProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<PremiumShowcaseActivity> create(
      Provider<PushNotificationAnalytics> pushNotificationAnalyticsProvider,
      Provider<PremiumShowcaseViewModel> viewModelProvider) {
    return new PremiumShowcaseActivity_MembersInjector(pushNotificationAnalyticsProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(PremiumShowcaseActivity instance) {
    // This field is assigned inline rather than through a static setter as viewModel is, so no
    // method here sets it on its own. The field has to be reachable from this package.
    instance.pushNotificationAnalytics = pushNotificationAnalyticsProvider.get();
    injectViewModel(instance, viewModelProvider.get());
  }

  @InjectedFieldSignature("com.dramebex.hole19.uilegacy.premium.PremiumShowcaseActivity.viewModel")
  public static void injectViewModel(PremiumShowcaseActivity instance,
      PremiumShowcaseViewModel viewModel) {
    // Replaces any view model already on the activity.
    instance.viewModel = viewModel;
  }
}
