package com.dramebex.hole19.domain.rounds.usecases;

import com.dramebex.hole19.data.repository.RoundRepository;
import com.dramebex.hole19.data.repository.UserAccountRepository;
import com.dramebex.hole19.domain.rounds.usecases.matchplay.CalculateMatchplayScoreUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetRoundScorecardUseCase_Factory implements Factory<GetRoundScorecardUseCase> {
  public final Provider<UserAccountRepository> userAccountRepositoryProvider;

  public final Provider<RoundRepository> roundRepositoryProvider;

  /**
   * Unlike the two repositories, this dependency is itself a use case, so resolving it may in turn
   * build that use case's own dependencies.
   */
  public final Provider<CalculateMatchplayScoreUseCase> calculateMatchplayScoreUseCaseProvider;

  public GetRoundScorecardUseCase_Factory(
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<CalculateMatchplayScoreUseCase> calculateMatchplayScoreUseCaseProvider) {
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.roundRepositoryProvider = roundRepositoryProvider;
    this.calculateMatchplayScoreUseCaseProvider = calculateMatchplayScoreUseCaseProvider;
  }

  @Override
  public GetRoundScorecardUseCase get() {
    // Every call resolves the three providers again and returns a new scorecard use case.
    return newInstance(userAccountRepositoryProvider.get(), roundRepositoryProvider.get(), calculateMatchplayScoreUseCaseProvider.get());
  }

  public static GetRoundScorecardUseCase_Factory create(
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<CalculateMatchplayScoreUseCase> calculateMatchplayScoreUseCaseProvider) {
    return new GetRoundScorecardUseCase_Factory(userAccountRepositoryProvider, roundRepositoryProvider, calculateMatchplayScoreUseCaseProvider);
  }

  /**
   * This static path builds the use case directly from existing dependencies and skips the
   * providers entirely.
   */
  public static GetRoundScorecardUseCase newInstance(UserAccountRepository userAccountRepository,
      RoundRepository roundRepository,
      CalculateMatchplayScoreUseCase calculateMatchplayScoreUseCase) {
    return new GetRoundScorecardUseCase(userAccountRepository, roundRepository, calculateMatchplayScoreUseCase);
  }
}
