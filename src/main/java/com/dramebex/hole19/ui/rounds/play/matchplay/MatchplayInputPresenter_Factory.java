/*
 * Factory for MatchplayInputPresenter, built from the round interactor and the round repository.
 * get draws one value from each provider and passes them to newInstance. With no scope name
 * recorded and no caching here, each get yields a new presenter.
 * MatchplayInputView_MembersInjector holds a provider of this type and uses it to set a view's
 * presenter field.
 */
package com.dramebex.hole19.ui.rounds.play.matchplay;

import com.dramebex.hole19.data.repository.RoundRepository;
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
public final class MatchplayInputPresenter_Factory implements Factory<MatchplayInputPresenter> {
  public final Provider<RoundInteractor> roundInteractorProvider;

  public final Provider<RoundRepository> roundRepositoryProvider;

  public MatchplayInputPresenter_Factory(Provider<RoundInteractor> roundInteractorProvider,
      Provider<RoundRepository> roundRepositoryProvider) {
    this.roundInteractorProvider = roundInteractorProvider;
    this.roundRepositoryProvider = roundRepositoryProvider;
  }

  @Override
  public MatchplayInputPresenter get() {
    return newInstance(roundInteractorProvider.get(), roundRepositoryProvider.get());
  }

  public static MatchplayInputPresenter_Factory create(
      Provider<RoundInteractor> roundInteractorProvider,
      Provider<RoundRepository> roundRepositoryProvider) {
    return new MatchplayInputPresenter_Factory(roundInteractorProvider, roundRepositoryProvider);
  }

  // Builds a presenter directly from resolved dependencies, in the constructor's parameter order.
  public static MatchplayInputPresenter newInstance(RoundInteractor roundInteractor,
      RoundRepository roundRepository) {
    return new MatchplayInputPresenter(roundInteractor, roundRepository);
  }
}
