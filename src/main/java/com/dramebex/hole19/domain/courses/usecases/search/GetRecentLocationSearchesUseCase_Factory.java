/*
 * Produces GetRecentLocationSearchesUseCase objects on demand for Dagger. The one stored Provider
 * of UserGeneralPreferences is resolved inside get(), and its result goes to newInstance(), which
 * calls the use case constructor.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetRecentLocationSearchesUseCase_Factory implements Factory<GetRecentLocationSearchesUseCase> {
  public final Provider<UserGeneralPreferences> userGeneralPreferencesProvider;

  public GetRecentLocationSearchesUseCase_Factory(
      Provider<UserGeneralPreferences> userGeneralPreferencesProvider) {
    this.userGeneralPreferencesProvider = userGeneralPreferencesProvider;
  }

  @Override
  public GetRecentLocationSearchesUseCase get() {
    return newInstance(userGeneralPreferencesProvider.get());
  }

  public static GetRecentLocationSearchesUseCase_Factory create(
      Provider<UserGeneralPreferences> userGeneralPreferencesProvider) {
    // Every create() call allocates a separate factory; nothing is cached here, so two factories
    // built from the same provider produce equivalent use cases.
    return new GetRecentLocationSearchesUseCase_Factory(userGeneralPreferencesProvider);
  }

  // Works without a provider, for callers that already hold a UserGeneralPreferences object.
  public static GetRecentLocationSearchesUseCase newInstance(
      UserGeneralPreferences userGeneralPreferences) {
    return new GetRecentLocationSearchesUseCase(userGeneralPreferences);
  }
}
