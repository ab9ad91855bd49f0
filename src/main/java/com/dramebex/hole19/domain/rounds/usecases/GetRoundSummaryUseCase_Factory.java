package com.dramebex.hole19.domain.rounds.usecases;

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
public final class GetRoundSummaryUseCase_Factory implements Factory<GetRoundSummaryUseCase> {
  public final Provider<RoundRepository> roundRepositoryProvider;

  public final Provider<UserAccountRepository> userAccountRepositoryProvider;

  public final Provider<GetCourseSummaryUseCase> getCourseSummaryUseCaseProvider;

  public final Provider<LeaderboardRepository> leaderboardRepositoryProvider;

  public final Provider<CalculateMatchplayScoreUseCase> calculateMatchplayScoreUseCaseProvider;

  /**
   * When this is bound to GetRoundHighlightsUseCase_Factory, resolving it builds a highlights use
   * case that makes its own time source and round repository lookups.
   */
  public final Provider<GetRoundHighlightsUseCase> getRoundHighlightsUseCaseProvider;

  public GetRoundSummaryUseCase_Factory(Provider<RoundRepository> roundRepositoryProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<GetCourseSummaryUseCase> getCourseSummaryUseCaseProvider,
      Provider<LeaderboardRepository> leaderboardRepositoryProvider,
      Provider<CalculateMatchplayScoreUseCase> calculateMatchplayScoreUseCaseProvider,
      Provider<GetRoundHighlightsUseCase> getRoundHighlightsUseCaseProvider) {
    this.roundRepositoryProvider = roundRepositoryProvider;
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.getCourseSummaryUseCaseProvider = getCourseSummaryUseCaseProvider;
    this.leaderboardRepositoryProvider = leaderboardRepositoryProvider;
    this.calculateMatchplayScoreUseCaseProvider = calculateMatchplayScoreUseCaseProvider;
    this.getRoundHighlightsUseCaseProvider = getRoundHighlightsUseCaseProvider;
  }

  @Override
  public GetRoundSummaryUseCase get() {
    // This resolves the six providers left to right and returns a new summary use case, with
    // nothing cached here.
    return newInstance(roundRepositoryProvider.get(), userAccountRepositoryProvider.get(), getCourseSummaryUseCaseProvider.get(), leaderboardRepositoryProvider.get(), calculateMatchplayScoreUseCaseProvider.get(), getRoundHighlightsUseCaseProvider.get());
  }

  public static GetRoundSummaryUseCase_Factory create(
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<GetCourseSummaryUseCase> getCourseSummaryUseCaseProvider,
      Provider<LeaderboardRepository> leaderboardRepositoryProvider,
      Provider<CalculateMatchplayScoreUseCase> calculateMatchplayScoreUseCaseProvider,
      Provider<GetRoundHighlightsUseCase> getRoundHighlightsUseCaseProvider) {
    return new GetRoundSummaryUseCase_Factory(roundRepositoryProvider, userAccountRepositoryProvider, getCourseSummaryUseCaseProvider, leaderboardRepositoryProvider, calculateMatchplayScoreUseCaseProvider, getRoundHighlightsUseCaseProvider);
  }

  /**
   * The parameter order differs from the old summary factory, where the round repository is third
   * rather than first, so calls cannot be copied between the two without reordering.
   */
  public static GetRoundSummaryUseCase newInstance(RoundRepository roundRepository,
      UserAccountRepository userAccountRepository,
      GetCourseSummaryUseCase getCourseSummaryUseCase,
      LeaderboardRepository leaderboardRepository,
      CalculateMatchplayScoreUseCase calculateMatchplayScoreUseCase,
      GetRoundHighlightsUseCase getRoundHighlightsUseCase) {
    return new GetRoundSummaryUseCase(roundRepository, userAccountRepository, getCourseSummaryUseCase, leaderboardRepository, calculateMatchplayScoreUseCase, getRoundHighlightsUseCase);
  }
}
