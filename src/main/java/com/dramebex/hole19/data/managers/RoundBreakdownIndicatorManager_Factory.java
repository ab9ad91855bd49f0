/*
 * Dagger factory for RoundBreakdownIndicatorManager, which needs five dependencies: round
 * breakdown preferences, an in-memory Otto report repository, the user account and round
 * repositories, and general user preferences. create stores one provider per dependency, get()
 * resolves all five and passes them to newInstance, and newInstance calls the constructor with the
 * same argument order.
 */
package com.dramebex.hole19.data.managers;

import com.dramebex.hole19.data.preferences.RoundBreakdownPreferences;
import com.dramebex.hole19.data.preferences.UserGeneralPreferences;
import com.dramebex.hole19.data.repository.OttoReportInMemoryRepository;
import com.dramebex.hole19.data.repository.RoundRepository;
import com.dramebex.hole19.data.repository.UserAccountRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RoundBreakdownIndicatorManager_Factory implements Factory<RoundBreakdownIndicatorManager> {
  // Each field holds a provider rather than its value, so dependencies are resolved at get() time,
  // not when the factory is created.
  private final Provider<RoundBreakdownPreferences> preferencesProvider;

  private final Provider<OttoReportInMemoryRepository> ottoReportInMemoryRepositoryProvider;

  private final Provider<UserAccountRepository> userAccountRepositoryProvider;

  private final Provider<RoundRepository> roundRepositoryProvider;

  private final Provider<UserGeneralPreferences> userGeneralPreferencesProvider;

  // The constructor is private, so create is the only entry point; the parameter order here
  // matches create and the field list.
  private RoundBreakdownIndicatorManager_Factory(
      Provider<RoundBreakdownPreferences> preferencesProvider,
      Provider<OttoReportInMemoryRepository> ottoReportInMemoryRepositoryProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<UserGeneralPreferences> userGeneralPreferencesProvider) {
    this.preferencesProvider = preferencesProvider;
    this.ottoReportInMemoryRepositoryProvider = ottoReportInMemoryRepositoryProvider;
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.roundRepositoryProvider = roundRepositoryProvider;
    this.userGeneralPreferencesProvider = userGeneralPreferencesProvider;
  }

  @Override
  public RoundBreakdownIndicatorManager get() {
    // The providers are queried left to right in constructor order. Each get() asks all five
    // again, so every manager receives whatever instances the providers return at that moment.
    return newInstance(preferencesProvider.get(), ottoReportInMemoryRepositoryProvider.get(), userAccountRepositoryProvider.get(), roundRepositoryProvider.get(), userGeneralPreferencesProvider.get());
  }

  // Returns a new factory on every call, and none of the providers is checked for null here.
  public static RoundBreakdownIndicatorManager_Factory create(
      Provider<RoundBreakdownPreferences> preferencesProvider,
      Provider<OttoReportInMemoryRepository> ottoReportInMemoryRepositoryProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<UserGeneralPreferences> userGeneralPreferencesProvider) {
    return new RoundBreakdownIndicatorManager_Factory(preferencesProvider, ottoReportInMemoryRepositoryProvider, userAccountRepositoryProvider, roundRepositoryProvider, userGeneralPreferencesProvider);
  }

  // Builds a manager directly from ready dependencies, bypassing the providers; the argument list
  // maps one to one onto the RoundBreakdownIndicatorManager constructor.
  public static RoundBreakdownIndicatorManager newInstance(
      RoundBreakdownPreferences preferences,
      OttoReportInMemoryRepository ottoReportInMemoryRepository,
      UserAccountRepository userAccountRepository, RoundRepository roundRepository,
      UserGeneralPreferences userGeneralPreferences) {
    return new RoundBreakdownIndicatorManager(preferences, ottoReportInMemoryRepository, userAccountRepository, roundRepository, userGeneralPreferences);
  }
}
