/*
 * Supplies SimpleInputPresenter objects to Dagger from three providers: a round interactor, a user
 * account repository and a round repository. get resolves all three at call time and passes them,
 * in that order, through newInstance to the presenter's constructor. create only wraps the
 * providers in a new factory. newInstance builds a presenter from dependencies the caller already
 * holds. No scope metadata is present, so each get call yields a fresh presenter.
 */
package com.dramebex.hole19.ui.rounds.play.input;

import com.dramebex.hole19.data.repository.RoundRepository;
import com.dramebex.hole19.data.repository.UserAccountRepository;
import com.dramebex.hole19.ui.rounds.play.distances.RoundInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SimpleInputPresenter_Factory implements Factory<SimpleInputPresenter> {
  public final Provider<RoundInteractor> roundInteractorProvider;

  public final Provider<UserAccountRepository> userAccountRepositoryProvider;

  public final Provider<RoundRepository> roundRepositoryProvider;

  public SimpleInputPresenter_Factory(Provider<RoundInteractor> roundInteractorProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<RoundRepository> roundRepositoryProvider) {
    this.roundInteractorProvider = roundInteractorProvider;
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.roundRepositoryProvider = roundRepositoryProvider;
  }

  @Override
  public SimpleInputPresenter get() {
    // Every get asks each provider again, so whether dependencies are shared between presenters
    // depends on how those providers are scoped.
    return newInstance(roundInteractorProvider.get(), userAccountRepositoryProvider.get(), roundRepositoryProvider.get());
  }

  public static SimpleInputPresenter_Factory create(Provider<RoundInteractor> roundInteractorProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<RoundRepository> roundRepositoryProvider) {
    return new SimpleInputPresenter_Factory(roundInteractorProvider, userAccountRepositoryProvider, roundRepositoryProvider);
  }

  /**
   * Builds the presenter directly, without any provider lookups.
   */
  public static SimpleInputPresenter newInstance(RoundInteractor roundInteractor,
      UserAccountRepository userAccountRepository, RoundRepository roundRepository) {
    return new SimpleInputPresenter(roundInteractor, userAccountRepository, roundRepository);
  }
}
