/*
 * Fills the injected fields of a LandingActivity from three Dagger providers. The constructor,
 * usually reached through create(), stores the providers. injectMembers() calls get() on each
 * provider once per injection and writes the results into the activity, so those fields must be
 * visible to this package. The static inject methods let other Dagger code set a single field;
 * pushNotificationAnalytics has no such method here and is assigned directly.
 */
package com.dramebex.hole19.ui.onboarding.landing;

import com.dramebex.hole19.domain.config.usecases.RegisterFirebaseInstallReferralUseCase;
import com.dramebex.hole19.features.local.QAPreferences;
import com.dramebex.hole19.system.pushnotifications.PushNotificationAnalytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class LandingActivity_MembersInjector implements MembersInjector<LandingActivity> {
  /**
   * Providers are kept instead of values, so each injectMembers call asks for objects again and
   * each provider's scope decides whether they are new or shared.
   */
  public final Provider<PushNotificationAnalytics> pushNotificationAnalyticsProvider;

  public final Provider<RegisterFirebaseInstallReferralUseCase> registerFirebaseInstallReferralUseCaseProvider;

  public final Provider<QAPreferences> qaPreferencesProvider;

  public LandingActivity_MembersInjector(
      Provider<PushNotificationAnalytics> pushNotificationAnalyticsProvider,
      Provider<RegisterFirebaseInstallReferralUseCase> registerFirebaseInstallReferralUseCaseProvider,
      Provider<QAPreferences> qaPreferencesProvider) {
    this.pushNotificationAnalyticsProvider = pushNotificationAnalyticsProvider;
    this.registerFirebaseInstallReferralUseCaseProvider = registerFirebaseInstallReferralUseCaseProvider;
    this.qaPreferencesProvider = qaPreferencesProvider;
  }

  public static MembersInjector<LandingActivity> create(
      Provider<PushNotificationAnalytics> pushNotificationAnalyticsProvider,
      Provider<RegisterFirebaseInstallReferralUseCase> registerFirebaseInstallReferralUseCaseProvider,
      Provider<QAPreferences> qaPreferencesProvider) {
    return new LandingActivity_MembersInjector(pushNotificationAnalyticsProvider, registerFirebaseInstallReferralUseCaseProvider, qaPreferencesProvider);
  }

  /**
   * Fields are set in a fixed order: push analytics, then the referral use case, then QA
   * preferences. A provider that throws leaves the later fields unset.
   */
  @Override
  public void injectMembers(LandingActivity instance) {
    instance.pushNotificationAnalytics = pushNotificationAnalyticsProvider.get();
    injectRegisterFirebaseInstallReferralUseCase(instance, registerFirebaseInstallReferralUseCaseProvider.get());
    injectQaPreferences(instance, qaPreferencesProvider.get());
  }

  /**
   * The annotation names the exact field this method writes, so renaming
   * LandingActivity.qaPreferences means this string must change with it.
   */
  @InjectedFieldSignature("com.dramebex.hole19.ui.onboarding.landing.LandingActivity.qaPreferences")
  public static void injectQaPreferences(LandingActivity instance, QAPreferences qaPreferences) {
    instance.qaPreferences = qaPreferences;
  }

  /**
   * Writes the field as given with no check, so passing null leaves the activity without its
   * referral use case.
   */
  @InjectedFieldSignature("com.dramebex.hole19.ui.onboarding.landing.LandingActivity.registerFirebaseInstallReferralUseCase")
  public static void injectRegisterFirebaseInstallReferralUseCase(LandingActivity instance,
      RegisterFirebaseInstallReferralUseCase registerFirebaseInstallReferralUseCase) {
    instance.registerFirebaseInstallReferralUseCase = registerFirebaseInstallReferralUseCase;
  }
}
