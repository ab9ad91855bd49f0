/*
 * Builds RoundMetadataRepository instances for Dagger from providers of RoundsAPIV4,
 * UserAccountRepository and RoundMetadataDataSource. create() stores the three. Each get()
 * resolves them in that order and passes them to newInstance(), which calls the constructor. The
 * factory is unscoped and caches nothing, so each get() gives a new repository.
 */
package com.dramebex.hole19.data.repository;

import com.dramebex.hole19.data.database.realm.rounds.datasource.RoundMetadataDataSource;
import com.dramebex.hole19.data.network.apis.RoundsAPIV4;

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
public final class RoundMetadataRepository_Factory implements Factory<RoundMetadataRepository> {
  private final Provider<RoundsAPIV4> roundsAPIV4Provider;

  private final Provider<UserAccountRepository> userAccountRepositoryProvider;

  private final Provider<RoundMetadataDataSource> roundMetadataDataSourceProvider;

  private RoundMetadataRepository_Factory(Provider<RoundsAPIV4> roundsAPIV4Provider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<RoundMetadataDataSource> roundMetadataDataSourceProvider) {
    this.roundsAPIV4Provider = roundsAPIV4Provider;
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.roundMetadataDataSourceProvider = roundMetadataDataSourceProvider;
  }

  @Override
  public RoundMetadataRepository get() {
    // One call per provider, left to right. If roundMetadataDataSourceProvider throws, the other
    // two have already been resolved but no repository is built, and the exception propagates.
    return newInstance(roundsAPIV4Provider.get(), userAccountRepositoryProvider.get(), roundMetadataDataSourceProvider.get());
  }

  public static RoundMetadataRepository_Factory create(
      Provider<RoundsAPIV4> roundsAPIV4Provider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<RoundMetadataDataSource> roundMetadataDataSourceProvider) {
    return new RoundMetadataRepository_Factory(roundsAPIV4Provider, userAccountRepositoryProvider, roundMetadataDataSourceProvider);
  }

  // Constructs directly from resolved dependencies. get() uses the same path, so the argument
  // order stays in one place.
  public static RoundMetadataRepository newInstance(RoundsAPIV4 roundsAPIV4,
      UserAccountRepository userAccountRepository,
      RoundMetadataDataSource roundMetadataDataSource) {
    return new RoundMetadataRepository(roundsAPIV4, userAccountRepository, roundMetadataDataSource);
  }
}
