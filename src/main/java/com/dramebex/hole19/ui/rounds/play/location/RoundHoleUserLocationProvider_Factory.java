/*
 * Factory for RoundHoleUserLocationProvider, which needs five collaborators, two of which,
 * RoundUserLocationProvider and HoleAreaCalculator, have their own factories in this package. get
 * resolves each provider in field order and passes the results to newInstance. create is a static
 * wrapper around the constructor. Unlike the calculator and user location factories, its scope
 * metadata carries no scope name. No caching happens here, so every get call yields a new
 * instance.
 */
package com.dramebex.hole19.ui.rounds.play.location;

import com.dramebex.hole19.data.repository.RoundRepository;
import com.dramebex.hole19.domain.rounds.usecases.play.GetTeeCoordinateUseCase;
import com.dramebex.hole19.ui.rounds.play.distances.RoundInteractor;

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
    "rawtypes"
})
public final class RoundHoleUserLocationProvider_Factory implements Factory<RoundHoleUserLocationProvider> {
  // The name drops the Provider suffix the other fields use, yet this is still a provider. get
  // calls get on it for each new instance.
  public final Provider<RoundUserLocationProvider> roundUserLocationProvider;

  public final Provider<RoundInteractor> roundInteractorProvider;

  public final Provider<HoleAreaCalculator> holeAreaCalculatorProvider;

  public final Provider<GetTeeCoordinateUseCase> getTeeCoordinateUseCaseProvider;

  public final Provider<RoundRepository> roundRepositoryProvider;

  public RoundHoleUserLocationProvider_Factory(
      Provider<RoundUserLocationProvider> roundUserLocationProvider,
      Provider<RoundInteractor> roundInteractorProvider,
      Provider<HoleAreaCalculator> holeAreaCalculatorProvider,
      Provider<GetTeeCoordinateUseCase> getTeeCoordinateUseCaseProvider,
      Provider<RoundRepository> roundRepositoryProvider) {
    this.roundUserLocationProvider = roundUserLocationProvider;
    this.roundInteractorProvider = roundInteractorProvider;
    this.holeAreaCalculatorProvider = holeAreaCalculatorProvider;
    this.getTeeCoordinateUseCaseProvider = getTeeCoordinateUseCaseProvider;
    this.roundRepositoryProvider = roundRepositoryProvider;
  }

  @Override
  public RoundHoleUserLocationProvider get() {
    // If holeAreaCalculatorProvider is a HoleAreaCalculator_Factory, this single call also builds
    // a new calculator along with its three dependencies. The argument order follows the
    // constructor's parameters.
    return newInstance(roundUserLocationProvider.get(), roundInteractorProvider.get(), holeAreaCalculatorProvider.get(), getTeeCoordinateUseCaseProvider.get(), roundRepositoryProvider.get());
  }

  public static RoundHoleUserLocationProvider_Factory create(
      Provider<RoundUserLocationProvider> roundUserLocationProvider,
      Provider<RoundInteractor> roundInteractorProvider,
      Provider<HoleAreaCalculator> holeAreaCalculatorProvider,
      Provider<GetTeeCoordinateUseCase> getTeeCoordinateUseCaseProvider,
      Provider<RoundRepository> roundRepositoryProvider) {
    return new RoundHoleUserLocationProvider_Factory(roundUserLocationProvider, roundInteractorProvider, holeAreaCalculatorProvider, getTeeCoordinateUseCaseProvider, roundRepositoryProvider);
  }

  // Takes collaborators that are already built, which lets the constructor be called outside the
  // provider graph.
  public static RoundHoleUserLocationProvider newInstance(
      RoundUserLocationProvider roundUserLocationProvider, RoundInteractor roundInteractor,
      HoleAreaCalculator holeAreaCalculator, GetTeeCoordinateUseCase getTeeCoordinateUseCase,
      RoundRepository roundRepository) {
    return new RoundHoleUserLocationProvider(roundUserLocationProvider, roundInteractor, holeAreaCalculator, getTeeCoordinateUseCase, roundRepository);
  }
}
