/*
 * Produces EditStrokeRecommendationUseCase instances from five providers: the round interactor,
 * the advanced lie recommendation use case, the advanced club recommendation use case, the clubs
 * repository and the round repository. The constructor and create both only store the providers.
 * get() resolves them in that order and passes the results through newInstance to the use case
 * constructor. Three of the dependencies are imported from ui packages, so this domain factory
 * depends on those types at compile time.
 */
package com.dramebex.hole19.domain.rounds.usecases.play;

import com.dramebex.hole19.data.repository.ClubsRepository;
import com.dramebex.hole19.data.repository.RoundRepository;
import com.dramebex.hole19.ui.rounds.play.distances.RoundInteractor;
import com.dramebex.hole19.ui.rounds.play.flyover.view.GetAdvancedClubsRecommendationUseCase;
import com.dramebex.hole19.ui.rounds.play.flyover.view.GetAdvancedLieRecommendationUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The binding is unscoped, so a new EditStrokeRecommendationUseCase is built on every get() call.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EditStrokeRecommendationUseCase_Factory implements Factory<EditStrokeRecommendationUseCase> {
  /**
   * A provider for the RoundInteractor imported from the play distances ui package. It supplies
   * the first constructor argument.
   */
  public final Provider<RoundInteractor> roundInteractorProvider;

  public final Provider<GetAdvancedLieRecommendationUseCase> getAdvancedLieRecommendationUseCaseProvider;

  public final Provider<GetAdvancedClubsRecommendationUseCase> getAdvancedClubsRecommendationUseCaseProvider;

  public final Provider<ClubsRepository> clubsRepositoryProvider;

  public final Provider<RoundRepository> roundRepositoryProvider;

  public EditStrokeRecommendationUseCase_Factory(
      Provider<RoundInteractor> roundInteractorProvider,
      Provider<GetAdvancedLieRecommendationUseCase> getAdvancedLieRecommendationUseCaseProvider,
      Provider<GetAdvancedClubsRecommendationUseCase> getAdvancedClubsRecommendationUseCaseProvider,
      Provider<ClubsRepository> clubsRepositoryProvider,
      Provider<RoundRepository> roundRepositoryProvider) {
    this.roundInteractorProvider = roundInteractorProvider;
    this.getAdvancedLieRecommendationUseCaseProvider = getAdvancedLieRecommendationUseCaseProvider;
    this.getAdvancedClubsRecommendationUseCaseProvider = getAdvancedClubsRecommendationUseCaseProvider;
    this.clubsRepositoryProvider = clubsRepositoryProvider;
    this.roundRepositoryProvider = roundRepositoryProvider;
  }

  @Override
  public EditStrokeRecommendationUseCase get() {
    // Resolves all five providers on each call, left to right. How each dependency is bound
    // decides whether repeated calls share it.
    return newInstance(roundInteractorProvider.get(), getAdvancedLieRecommendationUseCaseProvider.get(), getAdvancedClubsRecommendationUseCaseProvider.get(), clubsRepositoryProvider.get(), roundRepositoryProvider.get());
  }

  public static EditStrokeRecommendationUseCase_Factory create(
      Provider<RoundInteractor> roundInteractorProvider,
      Provider<GetAdvancedLieRecommendationUseCase> getAdvancedLieRecommendationUseCaseProvider,
      Provider<GetAdvancedClubsRecommendationUseCase> getAdvancedClubsRecommendationUseCaseProvider,
      Provider<ClubsRepository> clubsRepositoryProvider,
      Provider<RoundRepository> roundRepositoryProvider) {
    return new EditStrokeRecommendationUseCase_Factory(roundInteractorProvider, getAdvancedLieRecommendationUseCaseProvider, getAdvancedClubsRecommendationUseCaseProvider, clubsRepositoryProvider, roundRepositoryProvider);
  }

  /**
   * A direct construction path that takes resolved dependencies. The arguments go to the use case
   * constructor in the same positions they arrive in, and no provider is involved.
   */
  public static EditStrokeRecommendationUseCase newInstance(RoundInteractor roundInteractor,
      GetAdvancedLieRecommendationUseCase getAdvancedLieRecommendationUseCase,
      GetAdvancedClubsRecommendationUseCase getAdvancedClubsRecommendationUseCase,
      ClubsRepository clubsRepository, RoundRepository roundRepository) {
    return new EditStrokeRecommendationUseCase(roundInteractor, getAdvancedLieRecommendationUseCase, getAdvancedClubsRecommendationUseCase, clubsRepository, roundRepository);
  }
}
