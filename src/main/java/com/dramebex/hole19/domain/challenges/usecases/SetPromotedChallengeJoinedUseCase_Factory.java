/*
 * Builds SetPromotedChallengeJoinedUseCase objects for Dagger from one provider of
 * PromotedChallengeDataSource. get() resolves the data source and passes it to a new use case,
 * create() wraps a provider in a factory, and newInstance() takes a data source directly.
 */
package com.dramebex.hole19.domain.challenges.usecases;

import com.dramebex.hole19.data.database.realm.challenges.datasource.PromotedChallengeDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SetPromotedChallengeJoinedUseCase_Factory implements Factory<SetPromotedChallengeJoinedUseCase> {
  /**
   * Although the name says repository, this provider yields a PromotedChallengeDataSource; the use
   * case built here is in turn a dependency of JoinChallengeUseCase.
   */
  public final Provider<PromotedChallengeDataSource> promotedChallengeRepositoryProvider;

  public SetPromotedChallengeJoinedUseCase_Factory(
      Provider<PromotedChallengeDataSource> promotedChallengeRepositoryProvider) {

    this.promotedChallengeRepositoryProvider = promotedChallengeRepositoryProvider;
  }

  @Override
  public SetPromotedChallengeJoinedUseCase get() {
    return new SetPromotedChallengeJoinedUseCase(promotedChallengeRepositoryProvider.get());
  }

  public static SetPromotedChallengeJoinedUseCase_Factory create(
      Provider<PromotedChallengeDataSource> promotedChallengeRepositoryProvider) {
    return new SetPromotedChallengeJoinedUseCase_Factory(promotedChallengeRepositoryProvider);
  }

  public static SetPromotedChallengeJoinedUseCase newInstance(
      PromotedChallengeDataSource promotedChallengeRepository) {
    return new SetPromotedChallengeJoinedUseCase(promotedChallengeRepository);
  }
}
