/*
 * Builds BetterBallScoreInputPresenter objects for Dagger from four providers: the round
 * interactor, the round repository, the match-play score use case and the reach-campaign ads
 * delegate factory. The constructor and create only store the providers. Each get call asks every
 * provider for a value and passes the four, in that order, to newInstance, which calls the
 * presenter's constructor. Nothing is cached here, so whether two presenters share a dependency
 * depends only on the scopes behind the providers.
 */
package com.dramebex.hole19.ui.rounds.play.input.betterball;

import com.dramebex.hole19.common.ads.ReachCampaignAdsDelegateFactory;
import com.dramebex.hole19.data.repository.RoundRepository;
import com.dramebex.hole19.domain.rounds.usecases.matchplay.CalculateMatchplayScoreUseCase;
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BetterBallScoreInputPresenter_Factory implements Factory<BetterBallScoreInputPresenter> {
  public final Provider<RoundInteractor> roundInteractorProvider;

  public final Provider<RoundRepository> roundRepositoryProvider;

  public final Provider<CalculateMatchplayScoreUseCase> calculateMatchplayScoreUseCaseProvider;

  public final Provider<ReachCampaignAdsDelegateFactory> adsDelegateFactoryProvider;

  public BetterBallScoreInputPresenter_Factory(
      Provider<RoundInteractor> roundInteractorProvider,
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<CalculateMatchplayScoreUseCase> calculateMatchplayScoreUseCaseProvider,
      Provider<ReachCampaignAdsDelegateFactory> adsDelegateFactoryProvider) {
    this.roundInteractorProvider = roundInteractorProvider;
    this.roundRepositoryProvider = roundRepositoryProvider;
    this.calculateMatchplayScoreUseCaseProvider = calculateMatchplayScoreUseCaseProvider;
    this.adsDelegateFactoryProvider = adsDelegateFactoryProvider;
  }

  @Override
  public BetterBallScoreInputPresenter get() {
    // A new presenter is built on every call, even when the providers return shared objects.
    return newInstance(roundInteractorProvider.get(), roundRepositoryProvider.get(), calculateMatchplayScoreUseCaseProvider.get(), adsDelegateFactoryProvider.get());
  }

  // Static way to build the factory; nothing is checked here, so a null provider only fails when
  // get later calls it.
  public static BetterBallScoreInputPresenter_Factory create(
      Provider<RoundInteractor> roundInteractorProvider,
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<CalculateMatchplayScoreUseCase> calculateMatchplayScoreUseCaseProvider,
      Provider<ReachCampaignAdsDelegateFactory> adsDelegateFactoryProvider) {
    return new BetterBallScoreInputPresenter_Factory(roundInteractorProvider, roundRepositoryProvider, calculateMatchplayScoreUseCaseProvider, adsDelegateFactoryProvider);
  }

  // Lets a caller that already holds the four dependencies build a presenter without any
  // providers.
  public static BetterBallScoreInputPresenter newInstance(RoundInteractor roundInteractor,
      RoundRepository roundRepository, CalculateMatchplayScoreUseCase cmsuc,
      ReachCampaignAdsDelegateFactory adsDelegateFactory) {
    return new BetterBallScoreInputPresenter(roundInteractor, roundRepository, cmsuc, adsDelegateFactory);
  }
}
