/*
 * Builds GetAdRequestUseCase instances for Dagger from two providers, one for user general
 * preferences and one for the user account repository. The constructor or create only stores the
 * providers. Each get call asks both providers for a value, in that order, and passes the values
 * to newInstance, which calls the use case constructor.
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
public final class GetAdRequestUseCase_Factory implements Factory<GetAdRequestUseCase> {
  public final Provider<UserGeneralPreferences> userGeneralPreferencesProvider;

  public final Provider<UserAccountRepository> userAccountRepositoryProvider;

  public GetAdRequestUseCase_Factory(
      Provider<UserGeneralPreferences> userGeneralPreferencesProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider) {
    this.userGeneralPreferencesProvider = userGeneralPreferencesProvider;
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
  }

  @Override
  public GetAdRequestUseCase get() {
    // Each call fetches values from the providers and builds a new use case, so whether the
    // dependencies are shared depends on how the providers are scoped.
    return newInstance(userGeneralPreferencesProvider.get(), userAccountRepositoryProvider.get());
  }

  public static GetAdRequestUseCase_Factory create(
      Provider<UserGeneralPreferences> userGeneralPreferencesProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider) {
    return new GetAdRequestUseCase_Factory(
        userGeneralPreferencesProvider, userAccountRepositoryProvider);
  }

  /**
   * Static, so callers that already hold both dependencies can build the use case without a
   * factory or any provider lookup.
   */
  public static GetAdRequestUseCase newInstance(
      UserGeneralPreferences userGeneralPreferences,
      UserAccountRepository userAccountRepository) {
    return new GetAdRequestUseCase(userGeneralPreferences, userAccountRepository);
  }
}
