/*
 * Dagger factory that assembles a SimpleInputViewModel from four dependencies held as providers.
 * create() wraps the providers, get() resolves them and forwards the values to newInstance(),
 * which calls the view model's constructor directly. Nothing is looked up until a view model is
 * requested.
 */
package com.dramebex.hole19.ui.rounds.play.input;

import androidx.lifecycle.SavedStateHandle;

import com.dramebex.hole19.common.ads.ReachCampaignAdsDelegateFactory;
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
public final class SimpleInputViewModel_Factory implements Factory<SimpleInputViewModel> {
  public final Provider<RoundInteractor> roundInteractorProvider;

  public final Provider<RoundRepository> roundRepositoryProvider;

  public final Provider<ReachCampaignAdsDelegateFactory> adsDelegateFactoryProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public SimpleInputViewModel_Factory(Provider<RoundInteractor> roundInteractorProvider,
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<ReachCampaignAdsDelegateFactory> adsDelegateFactoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.roundInteractorProvider = roundInteractorProvider;
    this.roundRepositoryProvider = roundRepositoryProvider;
    this.adsDelegateFactoryProvider = adsDelegateFactoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public SimpleInputViewModel get() {
    // Resolves the providers in constructor order, interactor first and saved state last; if one
    // throws, no later provider is read. Each call returns a new view model, since the factory
    // keeps no instance.
    return newInstance(roundInteractorProvider.get(), roundRepositoryProvider.get(), adsDelegateFactoryProvider.get(), savedStateHandleProvider.get());
  }

  public static SimpleInputViewModel_Factory create(
      Provider<RoundInteractor> roundInteractorProvider,
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<ReachCampaignAdsDelegateFactory> adsDelegateFactoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SimpleInputViewModel_Factory(roundInteractorProvider, roundRepositoryProvider, adsDelegateFactoryProvider, savedStateHandleProvider);
  }

  /**
   * Parameter order follows the SimpleInputViewModel constructor, so changing that constructor
   * means updating this method, get(), create() and the fields together.
   */
  public static SimpleInputViewModel newInstance(RoundInteractor roundInteractor,
      RoundRepository roundRepository, ReachCampaignAdsDelegateFactory adsDelegateFactory,
      SavedStateHandle savedStateHandle) {
    return new SimpleInputViewModel(roundInteractor, roundRepository, adsDelegateFactory, savedStateHandle);
  }
}
