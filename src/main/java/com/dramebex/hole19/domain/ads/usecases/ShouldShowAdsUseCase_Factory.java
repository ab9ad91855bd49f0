/*
 * Supplies ShouldShowAdsUseCase objects through Dagger's Factory interface. It keeps two
 * providers, one for the user account repository and one for the server-feature check use case. On
 * each get it resolves both and hands them to newInstance. create is a static equivalent of the
 * constructor.
 */
package com.dramebex.hole19.domain.ads.usecases;

import com.dramebex.hole19.data.repository.UserAccountRepository;
import com.dramebex.hole19.domain.config.usecases.IsServerFeatureAvailableUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShouldShowAdsUseCase_Factory implements Factory<ShouldShowAdsUseCase> {
  public final Provider<UserAccountRepository> userAccountRepositoryProvider;

  public final Provider<IsServerFeatureAvailableUseCase> isServerFeatureAvailableUseCaseProvider;

  public ShouldShowAdsUseCase_Factory(Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<IsServerFeatureAvailableUseCase> isServerFeatureAvailableUseCaseProvider) {
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.isServerFeatureAvailableUseCaseProvider = isServerFeatureAvailableUseCaseProvider;
  }

  @Override
  public ShouldShowAdsUseCase get() {
    // Values go to the constructor by position, repository first and feature check second, so that
    // order must match the use case's parameters.
    return newInstance(userAccountRepositoryProvider.get(), isServerFeatureAvailableUseCaseProvider.get());
  }

  public static ShouldShowAdsUseCase_Factory create(
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<IsServerFeatureAvailableUseCase> isServerFeatureAvailableUseCaseProvider) {
    return new ShouldShowAdsUseCase_Factory(userAccountRepositoryProvider, isServerFeatureAvailableUseCaseProvider);
  }

  /**
   * Builds with no provider lookup, for use where both dependencies are already at hand.
   */
  public static ShouldShowAdsUseCase newInstance(UserAccountRepository userAccountRepository,
      IsServerFeatureAvailableUseCase isServerFeatureAvailableUseCase) {
    return new ShouldShowAdsUseCase(userAccountRepository, isServerFeatureAvailableUseCase);
  }
}
