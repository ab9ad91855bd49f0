/*
 * Supplies GetRecentCourseSearchesUseCase instances to Dagger by holding a Provider of
 * UserGeneralPreferences and resolving it only when get() is called. create() wraps a provider in
 * a new factory, while newInstance() skips the provider and builds the use case straight from
 * preferences the caller already has.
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
public final class GetRecentCourseSearchesUseCase_Factory implements Factory<GetRecentCourseSearchesUseCase> {
  public final Provider<UserGeneralPreferences> userGeneralPreferencesProvider;

  public GetRecentCourseSearchesUseCase_Factory(
      Provider<UserGeneralPreferences> userGeneralPreferencesProvider) {
    this.userGeneralPreferencesProvider = userGeneralPreferencesProvider;
  }

  @Override
  public GetRecentCourseSearchesUseCase get() {
    // Each call constructs a new use case; whether the preferences object is shared between those
    // use cases depends on how its provider is bound.
    return newInstance(userGeneralPreferencesProvider.get());
  }

  public static GetRecentCourseSearchesUseCase_Factory create(
      Provider<UserGeneralPreferences> userGeneralPreferencesProvider) {
    return new GetRecentCourseSearchesUseCase_Factory(userGeneralPreferencesProvider);
  }

  public static GetRecentCourseSearchesUseCase newInstance(
      UserGeneralPreferences userGeneralPreferences) {
    return new GetRecentCourseSearchesUseCase(userGeneralPreferences);
  }
}
