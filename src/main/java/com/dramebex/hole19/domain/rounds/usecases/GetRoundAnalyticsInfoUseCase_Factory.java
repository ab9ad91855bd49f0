/*
 * Produces GetRoundAnalyticsInfoUseCase for dependency injection from three providers: a
 * RoundRepository plus the GetFacilityAndCourseInfoUseCase and GetPlayedRoundsByUserUseCase use
 * cases. The container calls create once with the providers, then calls get for each instance it
 * needs. get resolves all three providers and hands them to newInstance, the only call to the use
 * case constructor. Code that already holds the three objects can call newInstance directly and
 * skip the providers.
 */
package com.dramebex.hole19.domain.rounds.usecases;

import com.dramebex.hole19.data.repository.RoundRepository;
import com.dramebex.hole19.domain.courses.usecases.GetFacilityAndCourseInfoUseCase;
import com.dramebex.hole19.domain.user.usecases.GetPlayedRoundsByUserUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetRoundAnalyticsInfoUseCase_Factory implements Factory<GetRoundAnalyticsInfoUseCase> {
  public final Provider<RoundRepository> roundRepositoryProvider;

  public final Provider<GetFacilityAndCourseInfoUseCase> getFacilityAndCourseInfoUseCaseProvider;

  public final Provider<GetPlayedRoundsByUserUseCase> getPlayerRoundsByUserUseCaseProvider;

  public GetRoundAnalyticsInfoUseCase_Factory(
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<GetFacilityAndCourseInfoUseCase> getFacilityAndCourseInfoUseCaseProvider,
      Provider<GetPlayedRoundsByUserUseCase> getPlayerRoundsByUserUseCaseProvider) {
    this.roundRepositoryProvider = roundRepositoryProvider;
    this.getFacilityAndCourseInfoUseCaseProvider = getFacilityAndCourseInfoUseCaseProvider;
    this.getPlayerRoundsByUserUseCaseProvider = getPlayerRoundsByUserUseCaseProvider;
  }

  @Override
  public GetRoundAnalyticsInfoUseCase get() {
    // Resolves the providers left to right in constructor order: repository, then facility and
    // course info, then played rounds. None of the results is checked for null before the
    // constructor runs, and each call builds a new use case.
    return newInstance(roundRepositoryProvider.get(), getFacilityAndCourseInfoUseCaseProvider.get(), getPlayerRoundsByUserUseCaseProvider.get());
  }

  public static GetRoundAnalyticsInfoUseCase_Factory create(
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<GetFacilityAndCourseInfoUseCase> getFacilityAndCourseInfoUseCaseProvider,
      Provider<GetPlayedRoundsByUserUseCase> getPlayerRoundsByUserUseCaseProvider) {
    // Keeps the providers unresolved, so nothing is looked up until get is called.
    return new GetRoundAnalyticsInfoUseCase_Factory(roundRepositoryProvider, getFacilityAndCourseInfoUseCaseProvider, getPlayerRoundsByUserUseCaseProvider);
  }

  public static GetRoundAnalyticsInfoUseCase newInstance(RoundRepository roundRepository,
      GetFacilityAndCourseInfoUseCase getFacilityAndCourseInfoUseCase,
      GetPlayedRoundsByUserUseCase getPlayerRoundsByUserUseCase) {
    return new GetRoundAnalyticsInfoUseCase(roundRepository, getFacilityAndCourseInfoUseCase, getPlayerRoundsByUserUseCase);
  }
}
