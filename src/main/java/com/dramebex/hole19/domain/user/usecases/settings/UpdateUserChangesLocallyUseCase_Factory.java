/*
 * Supplies UpdateUserChangesLocallyUseCase to Dagger from two providers, one for
 * UserAccountRepository and one for UserDataSource. get() pulls one object from each and passes
 * them, in that order, to the constructor through newInstance. create() only stores the providers,
 * so nothing is resolved until get() runs.
 */
package com.dramebex.hole19.domain.user.usecases.settings;

import com.dramebex.hole19.data.database.realm.user.datasource.UserDataSource;
import com.dramebex.hole19.data.repository.UserAccountRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateUserChangesLocallyUseCase_Factory implements Factory<UpdateUserChangesLocallyUseCase> {
  /**
   * Kept as a provider so the repository is fetched when a use case is built, not when this
   * factory is made.
   */
  public final Provider<UserAccountRepository> userAccountRepositoryProvider;

  public final Provider<UserDataSource> userDataSourceProvider;

  public UpdateUserChangesLocallyUseCase_Factory(
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<UserDataSource> userDataSourceProvider) {
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.userDataSourceProvider = userDataSourceProvider;
  }

  @Override
  public UpdateUserChangesLocallyUseCase get() {
    // Arguments follow the constructor's order, repository first and data source second. A new use
    // case is returned on every call.
    return newInstance(userAccountRepositoryProvider.get(), userDataSourceProvider.get());
  }

  public static UpdateUserChangesLocallyUseCase_Factory create(
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<UserDataSource> userDataSourceProvider) {
    return new UpdateUserChangesLocallyUseCase_Factory(userAccountRepositoryProvider, userDataSourceProvider);
  }

  public static UpdateUserChangesLocallyUseCase newInstance(
      UserAccountRepository userAccountRepository, UserDataSource userDataSource) {
    return new UpdateUserChangesLocallyUseCase(userAccountRepository, userDataSource);
  }
}
