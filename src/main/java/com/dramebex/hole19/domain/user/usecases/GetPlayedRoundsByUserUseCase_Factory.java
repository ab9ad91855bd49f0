/*
 * Supplies GetPlayedRoundsByUserUseCase objects that combine a UserDataSource with a
 * SessionManager. Each get() resolves the data source provider first and the session manager
 * provider second, then passes both to newInstance in that order. The factory keeps no instance
 * between calls.
 */
package com.dramebex.hole19.domain.user.usecases;

import com.dramebex.hole19.data.database.realm.user.datasource.UserDataSource;
import com.dramebex.hole19.data.preferences.SessionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetPlayedRoundsByUserUseCase_Factory implements Factory<GetPlayedRoundsByUserUseCase> {
  public final Provider<UserDataSource> userDataSourceProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  /**
   * Both providers are stored without checks and are not resolved here, so building the factory
   * does not touch either dependency. A null provider fails with a NullPointerException only once
   * get() is called.
   */
  public GetPlayedRoundsByUserUseCase_Factory(Provider<UserDataSource> userDataSourceProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.userDataSourceProvider = userDataSourceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public GetPlayedRoundsByUserUseCase get() {
    return newInstance(userDataSourceProvider.get(), sessionManagerProvider.get());
  }

  public static GetPlayedRoundsByUserUseCase_Factory create(
      Provider<UserDataSource> userDataSourceProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new GetPlayedRoundsByUserUseCase_Factory(userDataSourceProvider, sessionManagerProvider);
  }

  public static GetPlayedRoundsByUserUseCase newInstance(UserDataSource userDataSource,
      SessionManager sessionManager) {
    return new GetPlayedRoundsByUserUseCase(userDataSource, sessionManager);
  }
}
