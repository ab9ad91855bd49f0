/*
 * Builds EmailRegisterUseCase objects for dependency injection from four providers: the login
 * delegate, app preferences, the server-feature check and the in-memory install referrer
 * repository. The constructor or create only stores the providers. get() resolves each once, in
 * that order, and hands the values to newInstance, which calls the EmailRegisterUseCase
 * constructor, so every get() yields a new object.
 */
package com.dramebex.hole19.domain.authentication.usecases.email;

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
public final class EmailRegisterUseCase_Factory implements Factory<EmailRegisterUseCase> {
  public final Provider<LoginDelegateUseCase> loginDelegateUseCaseProvider;

  public final Provider<AppGeneralPreferences> appGeneralPreferencesProvider;

  public final Provider<IsServerFeatureAvailableUseCase> isServerFeatureAvailableUseCaseProvider;

  /**
   * Resolved afresh on each get(), so the use case receives whatever instance this provider
   * returns at that moment, not one fixed when the factory was built.
   */
  public final Provider<InstallReferrerInMemoryRepository> installReferrerInMemoryRepositoryProvider;

  /**
   * Stores the providers unchecked; a null one fails only when get() dereferences it.
   */
  public EmailRegisterUseCase_Factory(Provider<LoginDelegateUseCase> loginDelegateUseCaseProvider,
      Provider<AppGeneralPreferences> appGeneralPreferencesProvider,
      Provider<IsServerFeatureAvailableUseCase> isServerFeatureAvailableUseCaseProvider,
      Provider<InstallReferrerInMemoryRepository> installReferrerInMemoryRepositoryProvider) {
    this.loginDelegateUseCaseProvider = loginDelegateUseCaseProvider;
    this.appGeneralPreferencesProvider = appGeneralPreferencesProvider;
    this.isServerFeatureAvailableUseCaseProvider = isServerFeatureAvailableUseCaseProvider;
    this.installReferrerInMemoryRepositoryProvider = installReferrerInMemoryRepositoryProvider;
  }

  /**
   * Providers are queried left to right. If one throws, the later ones are skipped and no use case
   * is created.
   */
  @Override
  public EmailRegisterUseCase get() {
    return newInstance(loginDelegateUseCaseProvider.get(), appGeneralPreferencesProvider.get(), isServerFeatureAvailableUseCaseProvider.get(), installReferrerInMemoryRepositoryProvider.get());
  }

  public static EmailRegisterUseCase_Factory create(
      Provider<LoginDelegateUseCase> loginDelegateUseCaseProvider,
      Provider<AppGeneralPreferences> appGeneralPreferencesProvider,
      Provider<IsServerFeatureAvailableUseCase> isServerFeatureAvailableUseCaseProvider,
      Provider<InstallReferrerInMemoryRepository> installReferrerInMemoryRepositoryProvider) {
    return new EmailRegisterUseCase_Factory(loginDelegateUseCaseProvider, appGeneralPreferencesProvider, isServerFeatureAvailableUseCaseProvider, installReferrerInMemoryRepositoryProvider);
  }

  /**
   * Direct construction path used by get(). Callers that already hold resolved dependencies can
   * use it without providers, passing arguments in the constructor's order.
   */
  public static EmailRegisterUseCase newInstance(LoginDelegateUseCase loginDelegateUseCase,
      AppGeneralPreferences appGeneralPreferences,
      IsServerFeatureAvailableUseCase isServerFeatureAvailableUseCase,
      InstallReferrerInMemoryRepository installReferrerInMemoryRepository) {
    return new EmailRegisterUseCase(loginDelegateUseCase, appGeneralPreferences, isServerFeatureAvailableUseCase, installReferrerInMemoryRepository);
  }
}
