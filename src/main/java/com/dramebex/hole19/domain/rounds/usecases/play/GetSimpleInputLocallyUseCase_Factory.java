/*
 * Supplies GetSimpleInputLocallyUseCase to Dagger from one stored RoundRepository provider. get()
 * reads that provider and passes the repository to newInstance, which calls the constructor.
 */
package com.dramebex.hole19.domain.rounds.usecases.play;

import com.dramebex.hole19.data.repository.RoundRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetSimpleInputLocallyUseCase_Factory implements Factory<GetSimpleInputLocallyUseCase> {
  public final Provider<RoundRepository> roundRepositoryProvider;

  public GetSimpleInputLocallyUseCase_Factory(Provider<RoundRepository> roundRepositoryProvider) {
    this.roundRepositoryProvider = roundRepositoryProvider;
  }

  @Override
  public GetSimpleInputLocallyUseCase get() {
    // Every call builds a fresh use case. Only the repository it wraps may be shared, depending on
    // what the provider returns.
    return newInstance(roundRepositoryProvider.get());
  }

  public static GetSimpleInputLocallyUseCase_Factory create(
      Provider<RoundRepository> roundRepositoryProvider) {
    return new GetSimpleInputLocallyUseCase_Factory(roundRepositoryProvider);
  }

  public static GetSimpleInputLocallyUseCase newInstance(RoundRepository roundRepository) {
    return new GetSimpleInputLocallyUseCase(roundRepository);
  }
}
