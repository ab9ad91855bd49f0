/*
 * Builds CalculateHoleDistancesFromLocationUseCase objects for Dagger. The four providers given to
 * the constructor or to create are kept in final fields. Each get() call takes one value from
 * every provider and hands them to newInstance, which calls the use case constructor. newInstance
 * can also be called directly with dependencies that are already resolved, skipping the providers.
 * The factory keeps no state beyond the four providers, so one factory can serve any number of
 * get() calls.
 */
package com.dramebex.hole19.domain.rounds.usecases.play;

import com.dramebex.hole19.data.repository.RoundRepository;
import com.dramebex.hole19.ui.rounds.play.distances.HoleDistancesCalculator;
import com.dramebex.hole19.ui.rounds.play.location.HoleAreaCalculator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Records that the use case is bound in Hilt's activity-retained scope. get() itself still builds
 * a new object on every call, so any reuse of a single instance comes from the component that
 * wraps this factory, not from this class.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
public final class CalculateHoleDistancesFromLocationUseCase_Factory implements Factory<CalculateHoleDistancesFromLocationUseCase> {
  public final Provider<GetRoundCourseMappingDataUseCase> getCourseMappingDataProvider;

  public final Provider<HoleDistancesCalculator> holeDistancesCalculatorProvider;

  public final Provider<HoleAreaCalculator> holeAreaCalculatorProvider;

  public final Provider<RoundRepository> roundRepositoryProvider;

  public CalculateHoleDistancesFromLocationUseCase_Factory(
      Provider<GetRoundCourseMappingDataUseCase> getCourseMappingDataProvider,
      Provider<HoleDistancesCalculator> holeDistancesCalculatorProvider,
      Provider<HoleAreaCalculator> holeAreaCalculatorProvider,
      Provider<RoundRepository> roundRepositoryProvider) {
    this.getCourseMappingDataProvider = getCourseMappingDataProvider;
    this.holeDistancesCalculatorProvider = holeDistancesCalculatorProvider;
    this.holeAreaCalculatorProvider = holeAreaCalculatorProvider;
    this.roundRepositoryProvider = roundRepositoryProvider;
  }

  @Override
  public CalculateHoleDistancesFromLocationUseCase get() {
    // Providers are read left to right in the constructor's parameter order. If any provider
    // throws, the build stops before the use case object exists.
    return newInstance(getCourseMappingDataProvider.get(), holeDistancesCalculatorProvider.get(), holeAreaCalculatorProvider.get(), roundRepositoryProvider.get());
  }

  public static CalculateHoleDistancesFromLocationUseCase_Factory create(
      Provider<GetRoundCourseMappingDataUseCase> getCourseMappingDataProvider,
      Provider<HoleDistancesCalculator> holeDistancesCalculatorProvider,
      Provider<HoleAreaCalculator> holeAreaCalculatorProvider,
      Provider<RoundRepository> roundRepositoryProvider) {
    return new CalculateHoleDistancesFromLocationUseCase_Factory(getCourseMappingDataProvider, holeDistancesCalculatorProvider, holeAreaCalculatorProvider, roundRepositoryProvider);
  }

  public static CalculateHoleDistancesFromLocationUseCase newInstance(
      GetRoundCourseMappingDataUseCase getCourseMappingData,
      HoleDistancesCalculator holeDistancesCalculator, HoleAreaCalculator holeAreaCalculator,
      RoundRepository roundRepository) {
    return new CalculateHoleDistancesFromLocationUseCase(getCourseMappingData, holeDistancesCalculator, holeAreaCalculator, roundRepository);
  }
}
