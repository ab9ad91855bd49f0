/*
 * Builds UserAccountRepository for Dagger from seven providers: create() wraps the providers in a
 * factory, get() pulls one instance from each provider and passes them to newInstance(), and
 * newInstance() calls the repository constructor. The factory keeps only the providers, so every
 * get() call constructs a new repository. Whether the dependencies themselves are shared across
 * calls depends on what each Provider returns. newInstance() can also be called directly when the
 * seven dependencies are already at hand.
 */
package com.dramebex.hole19.data.repository;

import com.dramebex.hole19.data.database.realm.user.datasource.UserDataSource;
import com.dramebex.hole19.data.network.apis.HandicapAPI;
import com.dramebex.hole19.data.network.apis.UserAPIV2;
import com.dramebex.hole19.data.network.apis.UserAPIV3;
import com.dramebex.hole19.data.preferences.AppGeneralPreferences;
import com.dramebex.hole19.data.preferences.SessionPreferences;
import com.dramebex.hole19.features.local.QAPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The scope and qualifier metadata annotations take no arguments here, so no scope or qualifier is
 * recorded for this binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserAccountRepository_Factory implements Factory<UserAccountRepository> {
  private final Provider<UserAPIV3> userAPIV3Provider;

  private final Provider<UserDataSource> userDataSourceProvider;

  private final Provider<SessionPreferences> sessionPreferencesProvider;

  private final Provider<UserAPIV2> userAPIV2Provider;

  private final Provider<HandicapAPI> handicapAPIProvider;

  private final Provider<AppGeneralPreferences> appGeneralPreferencesProvider;

  private final Provider<QAPreferences> qaPreferencesProvider;

  /**
   * Private, so create() is the only way to obtain a factory. The seven providers are stored
   * exactly as given, with no null checks.
   */
  private UserAccountRepository_Factory(Provider<UserAPIV3> userAPIV3Provider,
      Provider<UserDataSource> userDataSourceProvider,
      Provider<SessionPreferences> sessionPreferencesProvider,
      Provider<UserAPIV2> userAPIV2Provider, Provider<HandicapAPI> handicapAPIProvider,
      Provider<AppGeneralPreferences> appGeneralPreferencesProvider,
      Provider<QAPreferences> qaPreferencesProvider) {
    this.userAPIV3Provider = userAPIV3Provider;
    this.userDataSourceProvider = userDataSourceProvider;
    this.sessionPreferencesProvider = sessionPreferencesProvider;
    this.userAPIV2Provider = userAPIV2Provider;
    this.handicapAPIProvider = handicapAPIProvider;
    this.appGeneralPreferencesProvider = appGeneralPreferencesProvider;
    this.qaPreferencesProvider = qaPreferencesProvider;
  }

  @Override
  public UserAccountRepository get() {
    // Java evaluates arguments left to right, so the providers are asked in field order, starting
    // with userAPIV3Provider and ending with qaPreferencesProvider. If any get() throws, the later
    // providers are never asked and no repository is built.
    return newInstance(userAPIV3Provider.get(), userDataSourceProvider.get(), sessionPreferencesProvider.get(), userAPIV2Provider.get(), handicapAPIProvider.get(), appGeneralPreferencesProvider.get(), qaPreferencesProvider.get());
  }

  public static UserAccountRepository_Factory create(Provider<UserAPIV3> userAPIV3Provider,
      Provider<UserDataSource> userDataSourceProvider,
      Provider<SessionPreferences> sessionPreferencesProvider,
      Provider<UserAPIV2> userAPIV2Provider, Provider<HandicapAPI> handicapAPIProvider,
      Provider<AppGeneralPreferences> appGeneralPreferencesProvider,
      Provider<QAPreferences> qaPreferencesProvider) {
    return new UserAccountRepository_Factory(userAPIV3Provider, userDataSourceProvider, sessionPreferencesProvider, userAPIV2Provider, handicapAPIProvider, appGeneralPreferencesProvider, qaPreferencesProvider);
  }

  /**
   * The parameter order must match the UserAccountRepository constructor, which keeps the two user
   * APIs apart: UserAPIV3 comes first and UserAPIV2 fourth.
   */
  public static UserAccountRepository newInstance(UserAPIV3 userAPIV3, UserDataSource userDataSource,
      SessionPreferences sessionPreferences, UserAPIV2 userAPIV2, HandicapAPI handicapAPI,
      AppGeneralPreferences appGeneralPreferences, QAPreferences qaPreferences) {
    return new UserAccountRepository(userAPIV3, userDataSource, sessionPreferences, userAPIV2, handicapAPI, appGeneralPreferences, qaPreferences);
  }
}
