/*
 * Builds SetChallengesSectionClickedUseCase objects for Dagger from one provider of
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
public final class SetChallengesSectionClickedUseCase_Factory implements Factory<SetChallengesSectionClickedUseCase> {
  /**
   * Although the name says repository, this provider yields a PromotedChallengeDataSource, the
   * same type the other promoted-challenge factories here depend on.
   */
  public final Provider<PromotedChallengeDataSource> promotedChallengesRepositoryProvider;

  public SetChallengesSectionClickedUseCase_Factory(
      Provider<PromotedChallengeDataSource> promotedChallengesRepositoryProvider) {

    this.promotedChallengesRepositoryProvider = promotedChallengesRepositoryProvider;
  }

  @Override
  public SetChallengesSectionClickedUseCase get() {
    return new SetChallengesSectionClickedUseCase(promotedChallengesRepositoryProvider.get());
  }

  public static SetChallengesSectionClickedUseCase_Factory create(
      Provider<PromotedChallengeDataSource> promotedChallengesRepositoryProvider) {
    return new SetChallengesSectionClickedUseCase_Factory(promotedChallengesRepositoryProvider);
  }

  public static SetChallengesSectionClickedUseCase newInstance(
      PromotedChallengeDataSource promotedChallengesRepository) {
    return new SetChallengesSectionClickedUseCase(promotedChallengesRepository);
  }
}
