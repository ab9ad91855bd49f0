/*
 * Builds a GetLocalUserProfileUseCase, which needs four collaborators: the user account
 * repository, a played-rounds use case, a profile completeness check and an eligible scoring
 * statistics use case. Each is held as a provider in a final field, set once in the constructor
 * and never reassigned. get() resolves all four and passes them to newInstance in the order the
 * use case constructor declares them. With empty scope metadata and no cached field, every get()
 * produces a separate use case.
 */
package com.dramebex.hole19.domain.user.usecases;

import com.dramebex.hole19.data.repository.UserAccountRepository;
import com.dramebex.hole19.domain.performance.usecases.GetEligibleScoringStatisticsUseCase;
import com.dramebex.hole19.domain.rounds.usecases.play.GetPlayedRoundsUseCase;
import com.dramebex.hole19.domain.user.usecases.settings.CheckProfileCompletenessUseCase;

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
public final class GetLocalUserProfileUseCase_Factory implements Factory<GetLocalUserProfileUseCase> {
  public final Provider<UserAccountRepository> userAccountRepositoryProvider;

  public final Provider<GetPlayedRoundsUseCase> getPlayedRoundsUseCaseProvider;

  public final Provider<CheckProfileCompletenessUseCase> checkProfileCompletenessUseCaseProvider;

  public final Provider<GetEligibleScoringStatisticsUseCase> getEligibleScoringStatisticsUseCaseProvider;

  public GetLocalUserProfileUseCase_Factory(
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<GetPlayedRoundsUseCase> getPlayedRoundsUseCaseProvider,
      Provider<CheckProfileCompletenessUseCase> checkProfileCompletenessUseCaseProvider,
      Provider<GetEligibleScoringStatisticsUseCase> getEligibleScoringStatisticsUseCaseProvider) {
    // Fields are assigned in parameter order. The constructor accepts nulls, which only fail later
    // when get() dereferences them.
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.getPlayedRoundsUseCaseProvider = getPlayedRoundsUseCaseProvider;
    this.checkProfileCompletenessUseCaseProvider = checkProfileCompletenessUseCaseProvider;
    this.getEligibleScoringStatisticsUseCaseProvider = getEligibleScoringStatisticsUseCaseProvider;
  }

  @Override
  public GetLocalUserProfileUseCase get() {
    // Providers are resolved left to right, repository first and scoring statistics last. If one
    // fails, the call stops before later providers are touched and no use case is built.
    return newInstance(userAccountRepositoryProvider.get(), getPlayedRoundsUseCaseProvider.get(), checkProfileCompletenessUseCaseProvider.get(), getEligibleScoringStatisticsUseCaseProvider.get());
  }

  public static GetLocalUserProfileUseCase_Factory create(
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<GetPlayedRoundsUseCase> getPlayedRoundsUseCaseProvider,
      Provider<CheckProfileCompletenessUseCase> checkProfileCompletenessUseCaseProvider,
      Provider<GetEligibleScoringStatisticsUseCase> getEligibleScoringStatisticsUseCaseProvider) {
    return new GetLocalUserProfileUseCase_Factory(userAccountRepositoryProvider, getPlayedRoundsUseCaseProvider, checkProfileCompletenessUseCaseProvider, getEligibleScoringStatisticsUseCaseProvider);
  }

  // Argument order must match the use case constructor, but all four parameters have distinct
  // types, so a mismatch fails at compile time rather than at run time.
  public static GetLocalUserProfileUseCase newInstance(UserAccountRepository userAccountRepository,
      GetPlayedRoundsUseCase getPlayedRoundsUseCase,
      CheckProfileCompletenessUseCase checkProfileCompletenessUseCase,
      GetEligibleScoringStatisticsUseCase getEligibleScoringStatisticsUseCase) {
    return new GetLocalUserProfileUseCase(userAccountRepository, getPlayedRoundsUseCase, checkProfileCompletenessUseCase, getEligibleScoringStatisticsUseCase);
  }
}
