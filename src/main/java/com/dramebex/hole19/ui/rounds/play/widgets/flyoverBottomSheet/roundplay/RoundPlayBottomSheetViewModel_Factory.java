/*
 * Constructs RoundPlayBottomSheetViewModel objects for Dagger from five dependencies: a round
 * interactor, the shot tracker, user account and round repositories, and auto-change-hole
 * settings. The factory holds only Provider references, and no dependency is looked up until get
 * runs. get resolves each provider and forwards the results to newInstance. newInstance is the one
 * place that calls the view model constructor, so a change to that constructor's parameters must
 * also be made here, in the factory constructor and in create.
 */
package com.dramebex.hole19.ui.rounds.play.widgets.flyoverBottomSheet.roundplay;

import com.dramebex.hole19.data.repository.RoundRepository;
import com.dramebex.hole19.data.repository.ShotTrackerRepository;
import com.dramebex.hole19.data.repository.UserAccountRepository;
import com.dramebex.hole19.ui.rounds.play.AutoChangeHoleSettings;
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
public final class RoundPlayBottomSheetViewModel_Factory implements Factory<RoundPlayBottomSheetViewModel> {
  public final Provider<RoundInteractor> roundInteractorProvider;

  public final Provider<ShotTrackerRepository> shotTrackerRepositoryProvider;

  public final Provider<UserAccountRepository> userAccountRepositoryProvider;

  public final Provider<AutoChangeHoleSettings> autoChangeHoleSettingsProvider;

  public final Provider<RoundRepository> roundRepositoryProvider;

  // Stores the providers unresolved; no dependency is requested until get is called.
  public RoundPlayBottomSheetViewModel_Factory(Provider<RoundInteractor> roundInteractorProvider,
      Provider<ShotTrackerRepository> shotTrackerRepositoryProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<AutoChangeHoleSettings> autoChangeHoleSettingsProvider,
      Provider<RoundRepository> roundRepositoryProvider) {
    this.roundInteractorProvider = roundInteractorProvider;
    this.shotTrackerRepositoryProvider = shotTrackerRepositoryProvider;
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.autoChangeHoleSettingsProvider = autoChangeHoleSettingsProvider;
    this.roundRepositoryProvider = roundRepositoryProvider;
  }

  @Override
  public RoundPlayBottomSheetViewModel get() {
    // Providers are resolved in argument order, and every call yields a new view model with
    // freshly requested dependencies; the scoping of each dependency decides whether view models
    // share it.
    return newInstance(roundInteractorProvider.get(), shotTrackerRepositoryProvider.get(), userAccountRepositoryProvider.get(), autoChangeHoleSettingsProvider.get(), roundRepositoryProvider.get());
  }

  public static RoundPlayBottomSheetViewModel_Factory create(
      Provider<RoundInteractor> roundInteractorProvider,
      Provider<ShotTrackerRepository> shotTrackerRepositoryProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<AutoChangeHoleSettings> autoChangeHoleSettingsProvider,
      Provider<RoundRepository> roundRepositoryProvider) {
    // Builds a new factory on every call; unlike the holder-based factories, create returns no
    // shared instance here.
    return new RoundPlayBottomSheetViewModel_Factory(roundInteractorProvider, shotTrackerRepositoryProvider, userAccountRepositoryProvider, autoChangeHoleSettingsProvider, roundRepositoryProvider);
  }

  public static RoundPlayBottomSheetViewModel newInstance(
      RoundInteractor roundInteractor, ShotTrackerRepository shotTrackerRepository,
      UserAccountRepository userAccountRepository, AutoChangeHoleSettings autoChangeHoleSettings,
      RoundRepository roundRepository) {
    return new RoundPlayBottomSheetViewModel(roundInteractor, shotTrackerRepository, userAccountRepository, autoChangeHoleSettings, roundRepository);
  }
}
