/*
 * Builds GetPlayedRoundsCountUseCase for Dagger from the user account repository and a
 * RoundMetadataDataSource. Both providers are held unresolved and read in that order on every
 * get(), which returns a new use case each time.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetPlayedRoundsCountUseCase_Factory implements Factory<GetPlayedRoundsCountUseCase> {
  public final Provider<UserAccountRepository> userAccountRepositoryProvider;

  // Unlike the repository dependencies of the other factories here, this one supplies a data
  // source class from the Realm database layer directly.
  public final Provider<RoundMetadataDataSource> roundMetadataDataSourceProvider;

  public GetPlayedRoundsCountUseCase_Factory(
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<RoundMetadataDataSource> roundMetadataDataSourceProvider) {
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.roundMetadataDataSourceProvider = roundMetadataDataSourceProvider;
  }

  // Nothing is cached, so two get() calls produce two use cases, each built from whatever the
  // providers return at that moment.
  @Override
  public GetPlayedRoundsCountUseCase get() {
    return newInstance(userAccountRepositoryProvider.get(), roundMetadataDataSourceProvider.get());
  }

  public static GetPlayedRoundsCountUseCase_Factory create(
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<RoundMetadataDataSource> roundMetadataDataSourceProvider) {
    return new GetPlayedRoundsCountUseCase_Factory(userAccountRepositoryProvider, roundMetadataDataSourceProvider);
  }

  // Static path for callers that already hold both objects. Nothing is checked before
  // construction.
  public static GetPlayedRoundsCountUseCase newInstance(
      UserAccountRepository userAccountRepository, RoundMetadataDataSource roundMetadataDataSource) {
    return new GetPlayedRoundsCountUseCase(userAccountRepository, roundMetadataDataSource);
  }
}
