/*
 * Supplies GoogleRegisterUseCase objects to Dagger from four providers: a login delegate, app
 * general preferences, a server feature check and an in-memory install referrer repository. get()
 * takes one value from each provider and hands all four to the constructor, create() wraps four
 * providers in a new factory, and newInstance() does the same construction with values the caller
 * already holds.
 */
package com.dramebex.hole19.domain.authentication.usecases.google;

import com.dramebex.hole19.data.preferences.AppGeneralPreferences;
import com.dramebex.hole19.data.repository.InstallReferrerInMemoryRepository;
import com.dramebex.hole19.domain.authentication.usecases.LoginDelegateUseCase;
import com.dramebex.hole19.domain.config.usecases.IsServerFeatureAvailableUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GoogleRegisterUseCase_Factory implements Factory<GoogleRegisterUseCase> {
  /**
   * Providers are stored rather than values, so none of the four dependencies is resolved until
   * get() runs.
   */
  public final Provider<LoginDelegateUseCase> loginDelegateUseCaseProvider;

  public final Provider<AppGeneralPreferences> appGeneralPreferencesProvider;

  public final Provider<IsServerFeatureAvailableUseCase> isServerFeatureAvailableUseCaseProvider;

  public final Provider<InstallReferrerInMemoryRepository> installReferrerInMemoryRepositoryProvider;

  public GoogleRegisterUseCase_Factory(
      Provider<LoginDelegateUseCase> loginDelegateUseCaseProvider,
      Provider<AppGeneralPreferences> appGeneralPreferencesProvider,
      Provider<IsServerFeatureAvailableUseCase> isServerFeatureAvailableUseCaseProvider,
      Provider<InstallReferrerInMemoryRepository> installReferrerInMemoryRepositoryProvider) {

    this.loginDelegateUseCaseProvider = loginDelegateUseCaseProvider;
    this.appGeneralPreferencesProvider = appGeneralPreferencesProvider;
    this.isServerFeatureAvailableUseCaseProvider = isServerFeatureAvailableUseCaseProvider;
    this.installReferrerInMemoryRepositoryProvider = installReferrerInMemoryRepositoryProvider;
  }

  @Override
  public GoogleRegisterUseCase get() {
    return new GoogleRegisterUseCase(loginDelegateUseCaseProvider.get(), appGeneralPreferencesProvider.get(), isServerFeatureAvailableUseCaseProvider.get(), installReferrerInMemoryRepositoryProvider.get());
  }

  public static GoogleRegisterUseCase_Factory create(
      Provider<LoginDelegateUseCase> loginDelegateUseCaseProvider,
      Provider<AppGeneralPreferences> appGeneralPreferencesProvider,
      Provider<IsServerFeatureAvailableUseCase> isServerFeatureAvailableUseCaseProvider,
      Provider<InstallReferrerInMemoryRepository> installReferrerInMemoryRepositoryProvider) {

    return new GoogleRegisterUseCase_Factory(loginDelegateUseCaseProvider, appGeneralPreferencesProvider, isServerFeatureAvailableUseCaseProvider, installReferrerInMemoryRepositoryProvider);

  }

  /**
   * Needs no factory or providers: the caller passes ready instances in constructor order and gets
   * one use case back.
   */
  public static GoogleRegisterUseCase newInstance(LoginDelegateUseCase loginDelegateUseCase,
      AppGeneralPreferences appGeneralPreferences,
      IsServerFeatureAvailableUseCase isServerFeatureAvailableUseCase,
      InstallReferrerInMemoryRepository installReferrerInMemoryRepository) {
    return new GoogleRegisterUseCase(loginDelegateUseCase, appGeneralPreferences, isServerFeatureAvailableUseCase, installReferrerInMemoryRepository);
  }
}
