/*
 * Builds SetPromotedChallengeAsShownUseCase objects for Dagger from one provider of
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
public final class SetPromotedChallengeAsShownUseCase_Factory implements Factory<SetPromotedChallengeAsShownUseCase> {
  /**
   * Although the name says repository, this provider yields a PromotedChallengeDataSource; nothing
   * is fetched from it until get() runs.
   */
  public final Provider<PromotedChallengeDataSource> promotedChallengeRepositoryProvider;

  public SetPromotedChallengeAsShownUseCase_Factory(
      Provider<PromotedChallengeDataSource> promotedChallengeRepositoryProvider) {

    this.promotedChallengeRepositoryProvider = promotedChallengeRepositoryProvider;
  }

  @Override
  public SetPromotedChallengeAsShownUseCase get() {
    return new SetPromotedChallengeAsShownUseCase(promotedChallengeRepositoryProvider.get());
  }

  public static SetPromotedChallengeAsShownUseCase_Factory create(
      Provider<PromotedChallengeDataSource> promotedChallengeRepositoryProvider) {
    return new SetPromotedChallengeAsShownUseCase_Factory(promotedChallengeRepositoryProvider);
  }

  public static SetPromotedChallengeAsShownUseCase newInstance(
      PromotedChallengeDataSource promotedChallengeRepository) {
    return new SetPromotedChallengeAsShownUseCase(promotedChallengeRepository);
  }
}
