/*
 * Supplies SaveUserLocallyUseCase objects that need a UserDataSource, UserGeneralPreferences and
 * AppGeneralPreferences. The three providers are held as final fields and resolved in that order
 * on every get(). The results go to newInstance, which calls the constructor in the same order, so
 * each get() yields a fresh use case.
 */
package com.dramebex.hole19.domain.user.usecases;

import com.dramebex.hole19.data.database.realm.user.datasource.UserDataSource;
import com.dramebex.hole19.data.preferences.AppGeneralPreferences;
import com.dramebex.hole19.data.preferences.UserGeneralPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SaveUserLocallyUseCase_Factory implements Factory<SaveUserLocallyUseCase> {
  public final Provider<UserDataSource> userDataSourceProvider;

  public final Provider<UserGeneralPreferences> userGeneralPreferencesProvider;

  public final Provider<AppGeneralPreferences> appGeneralPreferencesProvider;

  public SaveUserLocallyUseCase_Factory(Provider<UserDataSource> userDataSourceProvider,
      Provider<UserGeneralPreferences> userGeneralPreferencesProvider,
      Provider<AppGeneralPreferences> appGeneralPreferencesProvider) {
    this.userDataSourceProvider = userDataSourceProvider;
    this.userGeneralPreferencesProvider = userGeneralPreferencesProvider;
    this.appGeneralPreferencesProvider = appGeneralPreferencesProvider;
  }

  /**
   * The two preference providers supply different types, so mixing up the argument order would not
   * compile; the order of the provider calls still decides which dependency is created first.
   */
  @Override
  public SaveUserLocallyUseCase get() {
    return newInstance(userDataSourceProvider.get(), userGeneralPreferencesProvider.get(), appGeneralPreferencesProvider.get());
  }

  public static SaveUserLocallyUseCase_Factory create(
      Provider<UserDataSource> userDataSourceProvider,
      Provider<UserGeneralPreferences> userGeneralPreferencesProvider,
      Provider<AppGeneralPreferences> appGeneralPreferencesProvider) {
    return new SaveUserLocallyUseCase_Factory(userDataSourceProvider, userGeneralPreferencesProvider, appGeneralPreferencesProvider);
  }

  /**
   * Used both by get() and by code that holds the three dependencies directly; none of the
   * arguments are checked before the constructor receives them.
   */
  public static SaveUserLocallyUseCase newInstance(UserDataSource userDataSource,
      UserGeneralPreferences userGeneralPreferences,
      AppGeneralPreferences appGeneralPreferences) {
    return new SaveUserLocallyUseCase(userDataSource, userGeneralPreferences, appGeneralPreferences);
  }
}
