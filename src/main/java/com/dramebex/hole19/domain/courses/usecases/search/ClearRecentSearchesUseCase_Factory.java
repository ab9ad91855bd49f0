/*
 * Builds ClearRecentSearchesUseCase objects for dependency injection: create stores a Provider of
 * UserGeneralPreferences, and each get call resolves it and passes the result to newInstance,
 * which calls the use case constructor.
 */
package com.dramebex.hole19.domain.courses.usecases.search;

import com.dramebex.hole19.data.preferences.UserGeneralPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClearRecentSearchesUseCase_Factory implements Factory<ClearRecentSearchesUseCase> {
  /**
   * The provider is held rather than resolved, so the preferences object is looked up on every get
   * call, not once when the factory is built.
   */
  public final Provider<UserGeneralPreferences> userGeneralPreferencesProvider;

  public ClearRecentSearchesUseCase_Factory(
      Provider<UserGeneralPreferences> userGeneralPreferencesProvider) {
    this.userGeneralPreferencesProvider = userGeneralPreferencesProvider;
  }

  @Override
  public ClearRecentSearchesUseCase get() {
    // Returns a new use case on every call, because this factory keeps no cached instance.
    return newInstance(userGeneralPreferencesProvider.get());
  }

  public static ClearRecentSearchesUseCase_Factory create(
      Provider<UserGeneralPreferences> userGeneralPreferencesProvider) {
    return new ClearRecentSearchesUseCase_Factory(userGeneralPreferencesProvider);
  }

  public static ClearRecentSearchesUseCase newInstance(
      UserGeneralPreferences userGeneralPreferences) {
    return new ClearRecentSearchesUseCase(userGeneralPreferences);
  }
}
