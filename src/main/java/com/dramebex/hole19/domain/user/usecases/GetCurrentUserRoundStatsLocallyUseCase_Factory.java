/*
 * Supplies GetCurrentUserRoundStatsLocallyUseCase objects whose single dependency is a
 * GetPlayedRoundMetadataListUseCase. The factory stores only the provider, resolves it each time
 * get() runs and constructs the use case through newInstance. The dependency is therefore obtained
 * when a use case is built, not when the factory is created.
 */
package com.dramebex.hole19.domain.user.usecases;

import com.dramebex.hole19.domain.rounds.usecases.play.GetPlayedRoundMetadataListUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetCurrentUserRoundStatsLocallyUseCase_Factory implements Factory<GetCurrentUserRoundStatsLocallyUseCase> {
  /**
   * Resolved once per get(); if it returns a new object each time, every built use case gets its
   * own GetPlayedRoundMetadataListUseCase.
   */
  public final Provider<GetPlayedRoundMetadataListUseCase> getPlayedRoundMetadataListUseCaseProvider;

  public GetCurrentUserRoundStatsLocallyUseCase_Factory(
      Provider<GetPlayedRoundMetadataListUseCase> getPlayedRoundMetadataListUseCaseProvider) {
    this.getPlayedRoundMetadataListUseCaseProvider = getPlayedRoundMetadataListUseCaseProvider;
  }

  @Override
  public GetCurrentUserRoundStatsLocallyUseCase get() {
    return newInstance(getPlayedRoundMetadataListUseCaseProvider.get());
  }

  public static GetCurrentUserRoundStatsLocallyUseCase_Factory create(
      Provider<GetPlayedRoundMetadataListUseCase> getPlayedRoundMetadataListUseCaseProvider) {
    return new GetCurrentUserRoundStatsLocallyUseCase_Factory(getPlayedRoundMetadataListUseCaseProvider);
  }

  public static GetCurrentUserRoundStatsLocallyUseCase newInstance(
      GetPlayedRoundMetadataListUseCase getPlayedRoundMetadataListUseCase) {
    return new GetCurrentUserRoundStatsLocallyUseCase(getPlayedRoundMetadataListUseCase);
  }
}
