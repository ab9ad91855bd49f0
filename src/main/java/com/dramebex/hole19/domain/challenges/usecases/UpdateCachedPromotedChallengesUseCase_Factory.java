/*
 * Builds UpdateCachedPromotedChallengesUseCase objects for Dagger from one provider of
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
public final class UpdateCachedPromotedChallengesUseCase_Factory implements Factory<UpdateCachedPromotedChallengesUseCase> {
  /**
   * Although the name says repository, this provider yields a PromotedChallengeDataSource, the
   * type also used by the set-shown, set-joined and section-clicked factories.
   */
  public final Provider<PromotedChallengeDataSource> promotedChallengesRepositoryProvider;

  public UpdateCachedPromotedChallengesUseCase_Factory(
      Provider<PromotedChallengeDataSource> promotedChallengesRepositoryProvider) {

    this.promotedChallengesRepositoryProvider = promotedChallengesRepositoryProvider;
  }

  @Override
  public UpdateCachedPromotedChallengesUseCase get() {
    return new UpdateCachedPromotedChallengesUseCase(promotedChallengesRepositoryProvider.get());
  }

  public static UpdateCachedPromotedChallengesUseCase_Factory create(
      Provider<PromotedChallengeDataSource> promotedChallengesRepositoryProvider) {
    return new UpdateCachedPromotedChallengesUseCase_Factory(promotedChallengesRepositoryProvider);
  }

  public static UpdateCachedPromotedChallengesUseCase newInstance(
      PromotedChallengeDataSource promotedChallengesRepository) {
    return new UpdateCachedPromotedChallengesUseCase(promotedChallengesRepository);
  }
}
