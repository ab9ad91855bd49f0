/*
 * Fills NoScoreRoundFinishActivity's two injected fields from providers that are stored at
 * construction. injectMembers calls get() on each provider at the moment of injection. It writes
 * pushNotificationAnalytics directly and sets isServerFeatureAvailableUseCase through a static
 * helper, which can also be called alone to set just that field.
 */
package com.dramebex.hole19.ui.rounds.play.noscoring;

import com.dramebex.hole19.domain.config.usecases.IsServerFeatureAvailableUseCase;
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
public final class NoScoreRoundFinishActivity_MembersInjector implements MembersInjector<NoScoreRoundFinishActivity> {
  public final Provider<PushNotificationAnalytics> pushNotificationAnalyticsProvider;

  public final Provider<IsServerFeatureAvailableUseCase> isServerFeatureAvailableUseCaseProvider;

  public NoScoreRoundFinishActivity_MembersInjector(
      Provider<PushNotificationAnalytics> pushNotificationAnalyticsProvider,
      Provider<IsServerFeatureAvailableUseCase> isServerFeatureAvailableUseCaseProvider) {
    this.pushNotificationAnalyticsProvider = pushNotificationAnalyticsProvider;
    this.isServerFeatureAvailableUseCaseProvider = isServerFeatureAvailableUseCaseProvider;
  }

  // Same as the constructor: it only stores the providers, so no dependency is resolved until
  // injectMembers runs.
  public static MembersInjector<NoScoreRoundFinishActivity> create(
      Provider<PushNotificationAnalytics> pushNotificationAnalyticsProvider,
      Provider<IsServerFeatureAvailableUseCase> isServerFeatureAvailableUseCaseProvider) {
    return new NoScoreRoundFinishActivity_MembersInjector(pushNotificationAnalyticsProvider, isServerFeatureAvailableUseCaseProvider);
  }

  @Override
  public void injectMembers(NoScoreRoundFinishActivity instance) {
    // Both targets are fields of the activity that this class writes directly, so they must stay
    // reachable from this package.
    instance.pushNotificationAnalytics = pushNotificationAnalyticsProvider.get();
    injectIsServerFeatureAvailableUseCase(instance, isServerFeatureAvailableUseCaseProvider.get());
  }

  // The annotation names the exact target field by its fully qualified name, so renaming that
  // field in the activity also requires this string to change.
  @InjectedFieldSignature("com.dramebex.hole19.ui.rounds.play.noscoring.NoScoreRoundFinishActivity.isServerFeatureAvailableUseCase")
  public static void injectIsServerFeatureAvailableUseCase(NoScoreRoundFinishActivity instance,
      IsServerFeatureAvailableUseCase isServerFeatureAvailableUseCase) {
    instance.isServerFeatureAvailableUseCase = isServerFeatureAvailableUseCase;
  }
}
