/*
 * Dagger factory that assembles a ScoreInputViewModel from six dependencies held as providers.
 * create() wraps the providers, get() resolves each one and forwards the values to newInstance(),
 * and newInstance() calls the view model's constructor. Holding providers rather than values means
 * no dependency is looked up until a view model is actually built.
 */
package com.dramebex.hole19.ui.rounds.play.input;

import androidx.lifecycle.SavedStateHandle;

import com.dramebex.hole19.common.ads.ReachCampaignAdsDelegateFactory;
import com.dramebex.hole19.common.app.SystemTimeProvider;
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
public final class ScoreInputViewModel_Factory implements Factory<ScoreInputViewModel> {
  public final Provider<RoundRepository> roundRepositoryProvider;

  public final Provider<RoundInteractor> roundInteractorProvider;

  public final Provider<UserAccountRepository> userAccountRepositoryProvider;

  public final Provider<SystemTimeProvider> systemTimeProvider;

  public final Provider<ReachCampaignAdsDelegateFactory> adsDelegateFactoryProvider;

  /**
   * Read only when get() runs, like the other providers, not when the factory is created.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public ScoreInputViewModel_Factory(Provider<RoundRepository> roundRepositoryProvider,
      Provider<RoundInteractor> roundInteractorProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<SystemTimeProvider> systemTimeProvider,
      Provider<ReachCampaignAdsDelegateFactory> adsDelegateFactoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.roundRepositoryProvider = roundRepositoryProvider;
    this.roundInteractorProvider = roundInteractorProvider;
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.systemTimeProvider = systemTimeProvider;
    this.adsDelegateFactoryProvider = adsDelegateFactoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ScoreInputViewModel get() {
    // Providers are resolved left to right in constructor order, and a provider that throws stops
    // construction before any later one is read. Nothing is cached, so each call yields a new view
    // model.
    return newInstance(roundRepositoryProvider.get(), roundInteractorProvider.get(), userAccountRepositoryProvider.get(), systemTimeProvider.get(), adsDelegateFactoryProvider.get(), savedStateHandleProvider.get());
  }

  public static ScoreInputViewModel_Factory create(
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<RoundInteractor> roundInteractorProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<SystemTimeProvider> systemTimeProvider,
      Provider<ReachCampaignAdsDelegateFactory> adsDelegateFactoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ScoreInputViewModel_Factory(roundRepositoryProvider, roundInteractorProvider, userAccountRepositoryProvider, systemTimeProvider, adsDelegateFactoryProvider, savedStateHandleProvider);
  }

  /**
   * Mirrors the ScoreInputViewModel constructor's parameter order, so any change to that
   * constructor must be carried into get(), create() and the fields.
   */
  public static ScoreInputViewModel newInstance(RoundRepository roundRepository,
      RoundInteractor roundInteractor, UserAccountRepository userAccountRepository,
      SystemTimeProvider systemTimeProvider,
      ReachCampaignAdsDelegateFactory adsDelegateFactory, SavedStateHandle savedStateHandle) {
    return new ScoreInputViewModel(roundRepository, roundInteractor, userAccountRepository, systemTimeProvider, adsDelegateFactory, savedStateHandle);
  }
}
