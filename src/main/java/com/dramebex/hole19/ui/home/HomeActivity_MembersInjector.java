/*
 * Injects six fields into a HomeActivity: push notification analytics, the preemptive prompt
 * delegate, the rate dialog flow, the QA preferences, the Play Store utilities and the in-app
 * update helper. create stores the six providers, and injectMembers pulls one value from each and
 * writes it into the matching field in a fixed order. Five of the fields go through public static
 * helpers, which a caller that already holds a value can use directly; analytics is assigned
 * inline. Each get returns a fresh or shared instance according to that provider's binding.
 */
package com.dramebex.hole19.ui.home;

import com.dramebex.hole19.common.util.premium.PreemptivePromptDelegate;
import com.dramebex.hole19.features.local.QAPreferences;
import com.dramebex.hole19.system.pushnotifications.PushNotificationAnalytics;
import com.dramebex.hole19.ui.ratedialog.RateDialogFlow;
import com.dramebex.hole19.ui.splash.InAppUpdateHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import hole19.sharedLegacy.utils.playstore.PlayStoreUtils;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  public final Provider<PushNotificationAnalytics> pushNotificationAnalyticsProvider;

  public final Provider<PreemptivePromptDelegate> preemptivePromptDelegateProvider;

  public final Provider<RateDialogFlow> rateDialogFlowProvider;

  public final Provider<QAPreferences> qaPreferencesProvider;

  public final Provider<PlayStoreUtils> playStoreUtilsProvider;

  public final Provider<InAppUpdateHelper> inAppUpdateHelperProvider;

  // Stores each provider without reading it; nothing is fetched until injectMembers runs.
  public HomeActivity_MembersInjector(
      Provider<PushNotificationAnalytics> pushNotificationAnalyticsProvider,
      Provider<PreemptivePromptDelegate> preemptivePromptDelegateProvider,
      Provider<RateDialogFlow> rateDialogFlowProvider, Provider<QAPreferences> qaPreferencesProvider,
      Provider<PlayStoreUtils> playStoreUtilsProvider,
      Provider<InAppUpdateHelper> inAppUpdateHelperProvider) {
    this.pushNotificationAnalyticsProvider = pushNotificationAnalyticsProvider;
    this.preemptivePromptDelegateProvider = preemptivePromptDelegateProvider;
    this.rateDialogFlowProvider = rateDialogFlowProvider;
    this.qaPreferencesProvider = qaPreferencesProvider;
    this.playStoreUtilsProvider = playStoreUtilsProvider;
    this.inAppUpdateHelperProvider = inAppUpdateHelperProvider;
  }

  public static MembersInjector<HomeActivity> create(
      Provider<PushNotificationAnalytics> pushNotificationAnalyticsProvider,
      Provider<PreemptivePromptDelegate> preemptivePromptDelegateProvider,
      Provider<RateDialogFlow> rateDialogFlowProvider, Provider<QAPreferences> qaPreferencesProvider,
      Provider<PlayStoreUtils> playStoreUtilsProvider,
      Provider<InAppUpdateHelper> inAppUpdateHelperProvider) {
    return new HomeActivity_MembersInjector(pushNotificationAnalyticsProvider, preemptivePromptDelegateProvider, rateDialogFlowProvider, qaPreferencesProvider, playStoreUtilsProvider, inAppUpdateHelperProvider);
  }

  // Calls every provider's get each time it runs, so injecting the same activity twice would fetch
  // and assign new values again. The sequence fixes the order in which the six dependencies are
  // obtained.
  @Override
  public void injectMembers(HomeActivity instance) {
    // This field is written directly rather than through a static helper, so it has no standalone
    // setter outside injectMembers.
    instance.pushNotificationAnalytics = pushNotificationAnalyticsProvider.get();
    injectPreemptivePromptDelegate(instance, preemptivePromptDelegateProvider.get());
    injectRateDialogFlow(instance, rateDialogFlowProvider.get());
    injectQaPreferences(instance, qaPreferencesProvider.get());
    injectPlayStoreUtils(instance, playStoreUtilsProvider.get());
    injectInAppUpdateHelper(instance, inAppUpdateHelperProvider.get());
  }

  // The annotation records the target field's fully qualified name as a string, so renaming the
  // field in HomeActivity requires this string and the assignment to change together.
  @InjectedFieldSignature("com.dramebex.hole19.ui.home.HomeActivity.preemptivePromptDelegate")
  public static void injectPreemptivePromptDelegate(HomeActivity instance,
      PreemptivePromptDelegate preemptivePromptDelegate) {
    instance.preemptivePromptDelegate = preemptivePromptDelegate;
  }

  @InjectedFieldSignature("com.dramebex.hole19.ui.home.HomeActivity.rateDialogFlow")
  public static void injectRateDialogFlow(HomeActivity instance, RateDialogFlow rateDialogFlow) {
    instance.rateDialogFlow = rateDialogFlow;
  }

  @InjectedFieldSignature("com.dramebex.hole19.ui.home.HomeActivity.qaPreferences")
  public static void injectQaPreferences(HomeActivity instance, QAPreferences qaPreferences) {
    instance.qaPreferences = qaPreferences;
  }

  @InjectedFieldSignature("com.dramebex.hole19.ui.home.HomeActivity.playStoreUtils")
  public static void injectPlayStoreUtils(HomeActivity instance, PlayStoreUtils playStoreUtils) {
    instance.playStoreUtils = playStoreUtils;
  }

  // Like the other helpers, this overwrites the field unconditionally, including with null if null
  // is passed.
  @InjectedFieldSignature("com.dramebex.hole19.ui.home.HomeActivity.inAppUpdateHelper")
  public static void injectInAppUpdateHelper(HomeActivity instance,
      InAppUpdateHelper inAppUpdateHelper) {
    instance.inAppUpdateHelper = inAppUpdateHelper;
  }
}
