/*
 * Builds ShareTrackedShotViewModel instances from seven dependency providers: a saved-state
 * handle, two repositories, two use cases, an image file writer and an analytics tracker. create()
 * only stores the providers. get() pulls one value from each and passes them to newInstance(),
 * which calls the view model constructor in a fixed argument order.
 */
package com.dramebex.hole19.ui.rounds.shottracker.share;

import androidx.lifecycle.SavedStateHandle;

import com.dramebex.hole19.analytics.AnalyticsTracker;
import com.dramebex.hole19.data.repository.RoundRepository;
import com.dramebex.hole19.data.repository.ShotTrackerRepository;
import com.dramebex.hole19.domain.analytics.round.GetRoundAnalyticsInfoUseCase;
import com.dramebex.hole19.domain.rounds.usecases.play.GetFlyoverHoleUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hole19.core.files.ImageFileWriter;

/**
 * Records javax.inject.Named as a qualifier used by at least one of the dependencies below.
 */
@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata
public final class ShareTrackedShotViewModel_Factory implements Factory<ShareTrackedShotViewModel> {
  /**
   * The providers are stored unresolved; none is asked for a value until get() runs.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<ShotTrackerRepository> shotTrackerRepositoryProvider;

  public final Provider<RoundRepository> roundRepositoryProvider;

  public final Provider<GetFlyoverHoleUseCase> getFlyoverHoleUseCaseProvider;

  public final Provider<ImageFileWriter> imageWriterProvider;

  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public final Provider<GetRoundAnalyticsInfoUseCase> getRoundAnalyticsInfoUseCaseProvider;

  public ShareTrackedShotViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ShotTrackerRepository> shotTrackerRepositoryProvider,
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<GetFlyoverHoleUseCase> getFlyoverHoleUseCaseProvider,
      Provider<ImageFileWriter> imageWriterProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<GetRoundAnalyticsInfoUseCase> getRoundAnalyticsInfoUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.shotTrackerRepositoryProvider = shotTrackerRepositoryProvider;
    this.roundRepositoryProvider = roundRepositoryProvider;
    this.getFlyoverHoleUseCaseProvider = getFlyoverHoleUseCaseProvider;
    this.imageWriterProvider = imageWriterProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.getRoundAnalyticsInfoUseCaseProvider = getRoundAnalyticsInfoUseCaseProvider;
  }

  @Override
  public ShareTrackedShotViewModel get() {
    // Every call resolves all seven providers again and builds a new view model. Whether the
    // dependencies themselves are shared depends on each provider's scope. For example, two get()
    // calls give two distinct view models that may hold the same repository instance.
    return newInstance(savedStateHandleProvider.get(), shotTrackerRepositoryProvider.get(), roundRepositoryProvider.get(), getFlyoverHoleUseCaseProvider.get(), imageWriterProvider.get(), analyticsTrackerProvider.get(), getRoundAnalyticsInfoUseCaseProvider.get());
  }

  /**
   * Static entry point that takes the same seven providers in constructor order and calls none of
   * them.
   */
  public static ShareTrackedShotViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ShotTrackerRepository> shotTrackerRepositoryProvider,
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<GetFlyoverHoleUseCase> getFlyoverHoleUseCaseProvider,
      Provider<ImageFileWriter> imageWriterProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<GetRoundAnalyticsInfoUseCase> getRoundAnalyticsInfoUseCaseProvider) {
    return new ShareTrackedShotViewModel_Factory(savedStateHandleProvider, shotTrackerRepositoryProvider, roundRepositoryProvider, getFlyoverHoleUseCaseProvider, imageWriterProvider, analyticsTrackerProvider, getRoundAnalyticsInfoUseCaseProvider);
  }

  /**
   * Builds a view model directly from already resolved values, bypassing the providers; the
   * argument order follows the ShareTrackedShotViewModel constructor.
   */
  public static ShareTrackedShotViewModel newInstance(SavedStateHandle savedStateHandle,
      ShotTrackerRepository shotTrackerRepository, RoundRepository roundRepository,
      GetFlyoverHoleUseCase getFlyoverHoleUseCase, ImageFileWriter imageWriter,
      AnalyticsTracker analyticsTracker,
      GetRoundAnalyticsInfoUseCase getRoundAnalyticsInfoUseCase) {
    return new ShareTrackedShotViewModel(savedStateHandle, shotTrackerRepository, roundRepository, getFlyoverHoleUseCase, imageWriter, analyticsTracker, getRoundAnalyticsInfoUseCase);
  }
}
