/*
 * Builds StatisticsFilterInMemoryRepository instances for dependency injection from a single
 * provider of the user account repository. get() resolves that provider and hands the result to
 * newInstance(), which calls the constructor.
 */
package com.dramebex.hole19.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Singleton scope is only recorded here as metadata. This factory caches nothing, and each get()
 * constructs a new repository.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class StatisticsFilterInMemoryRepository_Factory implements Factory<StatisticsFilterInMemoryRepository> {
  private final Provider<UserAccountRepository> userAccountRepositoryProvider;

  private StatisticsFilterInMemoryRepository_Factory(
      Provider<UserAccountRepository> userAccountRepositoryProvider) {
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
  }

  @Override
  public StatisticsFilterInMemoryRepository get() {
    return newInstance(userAccountRepositoryProvider.get());
  }

  /**
   * This is the only way to obtain a factory, because the constructor is private.
   */
  public static StatisticsFilterInMemoryRepository_Factory create(
      Provider<UserAccountRepository> userAccountRepositoryProvider) {
    return new StatisticsFilterInMemoryRepository_Factory(userAccountRepositoryProvider);
  }

  public static StatisticsFilterInMemoryRepository newInstance(
      UserAccountRepository userAccountRepository) {
    return new StatisticsFilterInMemoryRepository(userAccountRepository);
  }
}
