/*
 * Builds ObserveAdConfigUseCase objects under Dagger's Factory contract from three dependency
 * providers. The constructor, or its static twin create, stores the providers. Each get call pulls
 * one value from every provider, in the order account repository, general preferences,
 * ads-visibility use case, and passes them to newInstance, which calls the use case constructor
 * directly.
 */
package com.dramebex.hole19.domain.ads.usecases;

import com.dramebex.hole19.data.preferences.UserGeneralPreferences;
import com.dramebex.hole19.data.repository.UserAccountRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ObserveAdConfigUseCase_Factory implements Factory<ObserveAdConfigUseCase> {
  public final Provider<UserAccountRepository> userAccountRepositoryProvider;

  public final Provider<UserGeneralPreferences> userGeneralPreferencesProvider;

  public final Provider<ShouldShowAdsUseCase> shouldShowAdsUseCaseProvider;

  public ObserveAdConfigUseCase_Factory(
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<UserGeneralPreferences> userGeneralPreferencesProvider,
      Provider<ShouldShowAdsUseCase> shouldShowAdsUseCaseProvider) {
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.userGeneralPreferencesProvider = userGeneralPreferencesProvider;
    this.shouldShowAdsUseCaseProvider = shouldShowAdsUseCaseProvider;
  }

  @Override
  public ObserveAdConfigUseCase get() {
    // Every provider is asked again on each call, so whether two use cases share a dependency
    // depends on how those providers scope their values.
    return newInstance(userAccountRepositoryProvider.get(), userGeneralPreferencesProvider.get(), shouldShowAdsUseCaseProvider.get());
  }

  public static ObserveAdConfigUseCase_Factory create(
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<UserGeneralPreferences> userGeneralPreferencesProvider,
      Provider<ShouldShowAdsUseCase> shouldShowAdsUseCaseProvider) {
    return new ObserveAdConfigUseCase_Factory(userAccountRepositoryProvider, userGeneralPreferencesProvider, shouldShowAdsUseCaseProvider);
  }

  /**
   * Takes ready values instead of providers, so a caller that already holds all three dependencies
   * can build the use case without a factory instance.
   */
  public static ObserveAdConfigUseCase newInstance(UserAccountRepository userAccountRepository,
      UserGeneralPreferences userGeneralPreferences, ShouldShowAdsUseCase shouldShowAdsUseCase) {
    return new ObserveAdConfigUseCase(userAccountRepository, userGeneralPreferences, shouldShowAdsUseCase);
  }
}
