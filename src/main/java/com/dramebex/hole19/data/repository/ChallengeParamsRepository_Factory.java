/*
 * Produces ChallengeParamsRepository objects backed by a CreateChallengeInMemoryDataSource. create
 * keeps the single provider and each get queries it, and newInstance passes the result to the
 * constructor.
 */
package com.dramebex.hole19.data.repository;

import com.dramebex.hole19.data.memory.CreateChallengeInMemoryDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChallengeParamsRepository_Factory implements Factory<ChallengeParamsRepository> {
  private final Provider<CreateChallengeInMemoryDataSource> createChallengeInMemoryDataSourceProvider;

  private ChallengeParamsRepository_Factory(
      Provider<CreateChallengeInMemoryDataSource> createChallengeInMemoryDataSourceProvider) {
    this.createChallengeInMemoryDataSourceProvider = createChallengeInMemoryDataSourceProvider;
  }

  @Override
  public ChallengeParamsRepository get() {
    // Whether repositories built by successive calls share one in-memory data source depends
    // entirely on what this provider returns; the factory itself adds no caching.
    return newInstance(createChallengeInMemoryDataSourceProvider.get());
  }

  public static ChallengeParamsRepository_Factory create(
      Provider<CreateChallengeInMemoryDataSource> createChallengeInMemoryDataSourceProvider) {
    return new ChallengeParamsRepository_Factory(createChallengeInMemoryDataSourceProvider);
  }

  public static ChallengeParamsRepository newInstance(
      CreateChallengeInMemoryDataSource createChallengeInMemoryDataSource) {
    return new ChallengeParamsRepository(createChallengeInMemoryDataSource);
  }
}
