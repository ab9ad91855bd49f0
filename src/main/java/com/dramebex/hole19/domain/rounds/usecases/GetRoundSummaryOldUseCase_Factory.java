package com.dramebex.hole19.domain.rounds.usecases;

import com.dramebex.hole19.common.app.TimeProvider;
import com.dramebex.hole19.data.repository.LeaderboardRepository;
import com.dramebex.hole19.data.repository.RoundRepository;
import com.dramebex.hole19.data.repository.UserAccountRepository;
import com.dramebex.hole19.domain.rounds.usecases.matchplay.CalculateMatchplayScoreUseCase;
import com.dramebex.hole19.domain.rounds.usecases.play.GetCourseSummaryUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetRoundSummaryOldUseCase_Factory implements Factory<GetRoundSummaryOldUseCase> {
  /**
   * This holds a Provider of TimeProvider, and unlike the other fields its name has no Provider
   * suffix.
   */
  public final Provider<TimeProvider> timeProvider;

  public final Provider<UserAccountRepository> userAccountRepositoryProvider;

  public final Provider<RoundRepository> roundRepositoryProvider;

  /**
   * This name spells MatchPlay with a capital P, unlike calculateMatchplayScoreUseCaseProvider in
   * the other factories, so code that refers to this field by name must use this spelling.
   */
  public final Provider<CalculateMatchplayScoreUseCase> calculateMatchPlayScoreUseCaseProvider;

  public final Provider<GetCourseSummaryUseCase> getCourseSummaryUseCaseProvider;

  public final Provider<LeaderboardRepository> leaderboardRepositoryProvider;

  /**
   * GetMatchplayDataUseCase is in this same package, which is why there is no import for it.
   */
  public final Provider<GetMatchplayDataUseCase> getMatchplayDataUseCaseProvider;

  public GetRoundSummaryOldUseCase_Factory(Provider<TimeProvider> timeProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<CalculateMatchplayScoreUseCase> calculateMatchPlayScoreUseCaseProvider,
      Provider<GetCourseSummaryUseCase> getCourseSummaryUseCaseProvider,
      Provider<LeaderboardRepository> leaderboardRepositoryProvider,
      Provider<GetMatchplayDataUseCase> getMatchplayDataUseCaseProvider) {
    this.timeProvider = timeProvider;
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.roundRepositoryProvider = roundRepositoryProvider;
    this.calculateMatchPlayScoreUseCaseProvider = calculateMatchPlayScoreUseCaseProvider;
    this.getCourseSummaryUseCaseProvider = getCourseSummaryUseCaseProvider;
    this.leaderboardRepositoryProvider = leaderboardRepositoryProvider;
    this.getMatchplayDataUseCaseProvider = getMatchplayDataUseCaseProvider;
  }

  @Override
  public GetRoundSummaryOldUseCase get() {
    // Providers are resolved in parameter order, from the time source first to the match-play data
    // use case last, so any work done while building them happens in that sequence.
    return newInstance(timeProvider.get(), userAccountRepositoryProvider.get(), roundRepositoryProvider.get(), calculateMatchPlayScoreUseCaseProvider.get(), getCourseSummaryUseCaseProvider.get(), leaderboardRepositoryProvider.get(), getMatchplayDataUseCaseProvider.get());
  }

  public static GetRoundSummaryOldUseCase_Factory create(Provider<TimeProvider> timeProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<CalculateMatchplayScoreUseCase> calculateMatchPlayScoreUseCaseProvider,
      Provider<GetCourseSummaryUseCase> getCourseSummaryUseCaseProvider,
      Provider<LeaderboardRepository> leaderboardRepositoryProvider,
      Provider<GetMatchplayDataUseCase> getMatchplayDataUseCaseProvider) {
    return new GetRoundSummaryOldUseCase_Factory(timeProvider, userAccountRepositoryProvider, roundRepositoryProvider, calculateMatchPlayScoreUseCaseProvider, getCourseSummaryUseCaseProvider, leaderboardRepositoryProvider, getMatchplayDataUseCaseProvider);
  }

  /**
   * These seven positional arguments must follow the use case constructor's order exactly.
   */
  public static GetRoundSummaryOldUseCase newInstance(TimeProvider timeProvider,
      UserAccountRepository userAccountRepository, RoundRepository roundRepository,
      CalculateMatchplayScoreUseCase calculateMatchPlayScoreUseCase,
      GetCourseSummaryUseCase getCourseSummaryUseCase,
      LeaderboardRepository leaderboardRepository,
      GetMatchplayDataUseCase getMatchplayDataUseCase) {
    return new GetRoundSummaryOldUseCase(timeProvider, userAccountRepository, roundRepository, calculateMatchPlayScoreUseCase, getCourseSummaryUseCase, leaderboardRepository, getMatchplayDataUseCase);
  }
}
