package com.dramebex.hole19.domain.rounds.usecases;

import com.dramebex.hole19.common.app.TimeProvider;
import com.dramebex.hole19.data.repository.RoundRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetRoundHighlightsUseCase_Factory implements Factory<GetRoundHighlightsUseCase> {
  /**
   * Despite its name, this field holds a Provider of TimeProvider rather than the time source
   * itself, and get() unwraps it.
   */
  public final Provider<TimeProvider> timeProvider;

  public final Provider<RoundRepository> roundRepositoryProvider;

  public GetRoundHighlightsUseCase_Factory(Provider<TimeProvider> timeProvider,
      Provider<RoundRepository> roundRepositoryProvider) {
    this.timeProvider = timeProvider;
    this.roundRepositoryProvider = roundRepositoryProvider;
  }

  @Override
  public GetRoundHighlightsUseCase get() {
    // The time source is resolved before the repository, and each call yields a new use case.
    return newInstance(timeProvider.get(), roundRepositoryProvider.get());
  }

  public static GetRoundHighlightsUseCase_Factory create(Provider<TimeProvider> timeProvider,
      Provider<RoundRepository> roundRepositoryProvider) {
    return new GetRoundHighlightsUseCase_Factory(timeProvider, roundRepositoryProvider);
  }

  public static GetRoundHighlightsUseCase newInstance(TimeProvider timeProvider,
      RoundRepository roundRepository) {
    return new GetRoundHighlightsUseCase(timeProvider, roundRepository);
  }
}
