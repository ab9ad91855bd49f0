/*
 * Supplies UpdateTutorialModeUseCase instances to Dagger, combining a UserDataSource with a
 * UserAccountRepository. Both arrive as providers stored at construction. get() resolves them in
 * that order and passes them to newInstance, which calls the use case constructor and returns a
 * new object each time.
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
public final class UpdateTutorialModeUseCase_Factory implements Factory<UpdateTutorialModeUseCase> {
  public final Provider<UserDataSource> userDataSourceProvider;

  public final Provider<UserAccountRepository> userAccountRepositoryProvider;

  // The parameter order, data source before account repository, must match the order that
  // newInstance and the use case constructor expect.
  public UpdateTutorialModeUseCase_Factory(Provider<UserDataSource> userDataSourceProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider) {
    this.userDataSourceProvider = userDataSourceProvider;
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
  }

  @Override
  public UpdateTutorialModeUseCase get() {
    return newInstance(userDataSourceProvider.get(), userAccountRepositoryProvider.get());
  }

  public static UpdateTutorialModeUseCase_Factory create(
      Provider<UserDataSource> userDataSourceProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider) {
    return new UpdateTutorialModeUseCase_Factory(userDataSourceProvider, userAccountRepositoryProvider);
  }

  // A direct construction path that skips the providers, for places where both dependencies are
  // already at hand.
  public static UpdateTutorialModeUseCase newInstance(UserDataSource userDataSource,
      UserAccountRepository userAccountRepository) {
    return new UpdateTutorialModeUseCase(userDataSource, userAccountRepository);
  }
}
