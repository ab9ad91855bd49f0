/*
 * Supplies GetUserRoundsMetadataUseCase to Dagger from a UserAccountRepository provider and a
 * RoundMetadataDataSource provider. get() resolves both providers and forwards the results to
 * newInstance, which calls the constructor, and create() wraps the two providers in a new factory.
 * The factory holds no state beyond the two providers.
 */
package com.dramebex.hole19.domain.rounds.usecases.play;

import com.dramebex.hole19.data.database.realm.rounds.datasource.RoundMetadataDataSource;
import com.dramebex.hole19.data.repository.UserAccountRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetUserRoundsMetadataUseCase_Factory implements Factory<GetUserRoundsMetadataUseCase> {
  public final Provider<UserAccountRepository> userAccountRepositoryProvider;

  public final Provider<RoundMetadataDataSource> roundMetadataDataSourceProvider;

  public GetUserRoundsMetadataUseCase_Factory(
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<RoundMetadataDataSource> roundMetadataDataSourceProvider) {
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.roundMetadataDataSourceProvider = roundMetadataDataSourceProvider;
  }

  @Override
  public GetUserRoundsMetadataUseCase get() {
    // The account repository is resolved before the data source, matching the constructor's
    // argument order. Each call yields a new use case.
    return newInstance(userAccountRepositoryProvider.get(), roundMetadataDataSourceProvider.get());
  }

  public static GetUserRoundsMetadataUseCase_Factory create(
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<RoundMetadataDataSource> roundMetadataDataSourceProvider) {
    return new GetUserRoundsMetadataUseCase_Factory(userAccountRepositoryProvider, roundMetadataDataSourceProvider);
  }

  public static GetUserRoundsMetadataUseCase newInstance(
      UserAccountRepository userAccountRepository,
      RoundMetadataDataSource roundMetadataDataSource) {
    // The arguments go to the constructor as given, without checks, so direct callers must supply
    // both.
    return new GetUserRoundsMetadataUseCase(userAccountRepository, roundMetadataDataSource);
  }
}
