/*
 * Fills CreateAccountActivity's push-analytics and QA-preferences fields from two Dagger
 * providers. injectMembers() pulls one value from each provider per call and writes them in that
 * order. Only qaPreferences has a static helper, for use by other Dagger code.
 */
package com.dramebex.hole19.ui.onboarding.signup;

import com.dramebex.hole19.features.local.QAPreferences;
import com.dramebex.hole19.system.pushnotifications.PushNotificationAnalytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CreateAccountActivity_MembersInjector implements MembersInjector<CreateAccountActivity> {
  /**
   * Stored as providers, so every injection asks for values again and the provider's scope decides
   * whether they are shared.
   */
  public final Provider<PushNotificationAnalytics> pushNotificationAnalyticsProvider;

  public final Provider<QAPreferences> qaPreferencesProvider;

  public CreateAccountActivity_MembersInjector(
      Provider<PushNotificationAnalytics> pushNotificationAnalyticsProvider,
      Provider<QAPreferences> qaPreferencesProvider) {
    this.pushNotificationAnalyticsProvider = pushNotificationAnalyticsProvider;
    this.qaPreferencesProvider = qaPreferencesProvider;
  }

  public static MembersInjector<CreateAccountActivity> create(
      Provider<PushNotificationAnalytics> pushNotificationAnalyticsProvider,
      Provider<QAPreferences> qaPreferencesProvider) {
    return new CreateAccountActivity_MembersInjector(pushNotificationAnalyticsProvider, qaPreferencesProvider);
  }

  /**
   * Assigns pushNotificationAnalytics first and then qaPreferences; if the first get() throws, the
   * second field stays unset.
   */
  @Override
  public void injectMembers(CreateAccountActivity instance) {
    instance.pushNotificationAnalytics = pushNotificationAnalyticsProvider.get();
    injectQaPreferences(instance, qaPreferencesProvider.get());
  }

  /**
   * Tied by the annotation to the field CreateAccountActivity.qaPreferences, so that field's name
   * and this string must change together.
   */
  @InjectedFieldSignature("com.dramebex.hole19.ui.onboarding.signup.CreateAccountActivity.qaPreferences")
  public static void injectQaPreferences(CreateAccountActivity instance,
      QAPreferences qaPreferences) {
    instance.qaPreferences = qaPreferences;
  }
}
