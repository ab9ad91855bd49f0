/*
 * Produces UpdateShowRoundScoreStatusUseCase instances for Dagger from a UserAccountRepository and
 * a UserDataSource, each held as a Provider. get() resolves the account repository first and the
 * data source second. It then constructs a new use case through newInstance, so no instance is
 * shared between calls.
 */
package com.dramebex.hole19.domain.rounds.usecases.play;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UpdateShowRoundScoreStatusUseCase_Factory implements Factory<UpdateShowRoundScoreStatusUseCase> {
  public final Provider<UserAccountRepository> userAccountRepositoryProvider;

  public final Provider<UserDataSource> userDataSourceProvider;

  // Only stores the providers; neither dependency is requested until get() runs.
  public UpdateShowRoundScoreStatusUseCase_Factory(
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<UserDataSource> userDataSourceProvider) {
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.userDataSourceProvider = userDataSourceProvider;
  }

  @Override
  public UpdateShowRoundScoreStatusUseCase get() {
    // The argument order here is account repository, then data source.
    // UpdateTutorialModeUseCase_Factory uses the same two types in the reverse order, so keep each
    // factory matched to its own use case when copying between them.
    return newInstance(userAccountRepositoryProvider.get(), userDataSourceProvider.get());
  }

  public static UpdateShowRoundScoreStatusUseCase_Factory create(
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<UserDataSource> userDataSourceProvider) {
    return new UpdateShowRoundScoreStatusUseCase_Factory(userAccountRepositoryProvider, userDataSourceProvider);
  }

  public static UpdateShowRoundScoreStatusUseCase newInstance(
      UserAccountRepository userAccountRepository, UserDataSource userDataSource) {
    return new UpdateShowRoundScoreStatusUseCase(userAccountRepository, userDataSource);
  }
}
