/*
 * Produces HasAccessToClubRecommendationUseCase objects for Dagger from two providers, one for
 * UserAccountRepository and one for PhoneRoundPreferences. create() only stores the providers.
 * Each get() resolves both and passes them to newInstance(), which runs the constructor, so no
 * dependency is looked up before the first get().
 */
package com.dramebex.hole19.domain.clubs.usecases;

import com.dramebex.hole19.data.preferences.PhoneRoundPreferences;
import com.dramebex.hole19.data.repository.UserAccountRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HasAccessToClubRecommendationUseCase_Factory implements Factory<HasAccessToClubRecommendationUseCase> {
  public final Provider<UserAccountRepository> userAccountRepositoryProvider;

  public final Provider<PhoneRoundPreferences> roundPreferencesProvider;

  public HasAccessToClubRecommendationUseCase_Factory(
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<PhoneRoundPreferences> roundPreferencesProvider) {
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.roundPreferencesProvider = roundPreferencesProvider;
  }

  @Override
  public HasAccessToClubRecommendationUseCase get() {
    // Java evaluates arguments left to right, so the account repository is fetched before the
    // round preferences. Their order must match the constructor's parameters, and each call yields
    // a new use case.
    return newInstance(userAccountRepositoryProvider.get(), roundPreferencesProvider.get());
  }

  public static HasAccessToClubRecommendationUseCase_Factory create(
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<PhoneRoundPreferences> roundPreferencesProvider) {
    return new HasAccessToClubRecommendationUseCase_Factory(userAccountRepositoryProvider, roundPreferencesProvider);
  }

  // Takes dependencies that are already resolved and bypasses both providers.
  public static HasAccessToClubRecommendationUseCase newInstance(
      UserAccountRepository userAccountRepository, PhoneRoundPreferences roundPreferences) {
    return new HasAccessToClubRecommendationUseCase(userAccountRepository, roundPreferences);
  }
}
