/*
 * Creates SaveRecentSearchUseCase objects for dependency injection. Each time get() runs, it
 * resolves the single UserGeneralPreferences dependency from the stored Provider and hands it to
 * the constructor through newInstance().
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
public final class SaveRecentSearchUseCase_Factory implements Factory<SaveRecentSearchUseCase> {
  public final Provider<UserGeneralPreferences> userGeneralPreferencesProvider;

  public SaveRecentSearchUseCase_Factory(
      Provider<UserGeneralPreferences> userGeneralPreferencesProvider) {
    // The provider is stored unresolved, so the preferences are not obtained until a use case is
    // actually requested.
    this.userGeneralPreferencesProvider = userGeneralPreferencesProvider;
  }

  @Override
  public SaveRecentSearchUseCase get() {
    return newInstance(userGeneralPreferencesProvider.get());
  }

  public static SaveRecentSearchUseCase_Factory create(
      Provider<UserGeneralPreferences> userGeneralPreferencesProvider) {
    return new SaveRecentSearchUseCase_Factory(userGeneralPreferencesProvider);
  }

  // Bypasses the provider entirely; get() also routes through here, so both paths construct the
  // use case the same way.
  public static SaveRecentSearchUseCase newInstance(
      UserGeneralPreferences userGeneralPreferences) {
    return new SaveRecentSearchUseCase(userGeneralPreferences);
  }
}
