/*
 * Builds SaveShotTrackerStrokeViewModel instances from four providers: clubs repository,
 * save-stroke use case, round analytics tracker and round interactor. get() reads one value from
 * each provider and hands them to newInstance, which calls the constructor in that same order, so
 * each get() yields a new view model. The constructor and create() only store the providers, and
 * nothing is resolved until get().
 */
package com.dramebex.hole19.ui.rounds.shottracker.save;

import com.dramebex.hole19.analytics.RoundAnalyticsTracker;
import com.dramebex.hole19.data.repository.ClubsRepository;
import com.dramebex.hole19.domain.shottracker.usecases.SaveShotTrackerStrokeUseCase;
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
public final class SaveShotTrackerStrokeViewModel_Factory implements Factory<SaveShotTrackerStrokeViewModel> {
  // Each provider field is final and is read exactly once per get() call.
  public final Provider<ClubsRepository> clubsRepositoryProvider;

  public final Provider<SaveShotTrackerStrokeUseCase> saveShotTrackerStrokeProvider;

  public final Provider<RoundAnalyticsTracker> roundAnalyticsTrackerProvider;

  public final Provider<RoundInteractor> roundInteractorProvider;

  public SaveShotTrackerStrokeViewModel_Factory(Provider<ClubsRepository> clubsRepositoryProvider,
      Provider<SaveShotTrackerStrokeUseCase> saveShotTrackerStrokeProvider,
      Provider<RoundAnalyticsTracker> roundAnalyticsTrackerProvider,
      Provider<RoundInteractor> roundInteractorProvider) {
    this.clubsRepositoryProvider = clubsRepositoryProvider;
    this.saveShotTrackerStrokeProvider = saveShotTrackerStrokeProvider;
    this.roundAnalyticsTrackerProvider = roundAnalyticsTrackerProvider;
    this.roundInteractorProvider = roundInteractorProvider;
  }

  @Override
  public SaveShotTrackerStrokeViewModel get() {
    // Providers are read in constructor order, and an exception from any of them aborts the call
    // before the view model exists.
    return newInstance(clubsRepositoryProvider.get(), saveShotTrackerStrokeProvider.get(), roundAnalyticsTrackerProvider.get(), roundInteractorProvider.get());
  }

  public static SaveShotTrackerStrokeViewModel_Factory create(
      Provider<ClubsRepository> clubsRepositoryProvider,
      Provider<SaveShotTrackerStrokeUseCase> saveShotTrackerStrokeProvider,
      Provider<RoundAnalyticsTracker> roundAnalyticsTrackerProvider,
      Provider<RoundInteractor> roundInteractorProvider) {
    return new SaveShotTrackerStrokeViewModel_Factory(clubsRepositoryProvider, saveShotTrackerStrokeProvider, roundAnalyticsTrackerProvider, roundInteractorProvider);
  }

  // Static path that builds the view model straight from already resolved dependencies, with no
  // providers involved.
  public static SaveShotTrackerStrokeViewModel newInstance(ClubsRepository clubsRepository,
      SaveShotTrackerStrokeUseCase saveShotTrackerStroke,
      RoundAnalyticsTracker roundAnalyticsTracker, RoundInteractor roundInteractor) {
    return new SaveShotTrackerStrokeViewModel(clubsRepository, saveShotTrackerStroke, roundAnalyticsTracker, roundInteractor);
  }
}
