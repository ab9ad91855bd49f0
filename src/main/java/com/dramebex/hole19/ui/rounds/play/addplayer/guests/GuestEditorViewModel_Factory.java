/*
 * Builds GuestEditorViewModel instances from four providers kept in fields: a guest-player
 * repository, an image-path use case, an analytics tracker and a saved-state handle. create only
 * stores the providers. Each get resolves all four in that order and passes them to newInstance,
 * which calls the view model's constructor. Providers stay unresolved until get, so building this
 * factory does not create any dependency.
 */
package com.dramebex.hole19.ui.rounds.play.addplayer.guests;

import androidx.lifecycle.SavedStateHandle;

import com.dramebex.hole19.analytics.AnalyticsTracker;
import com.dramebex.hole19.data.repository.GuestPlayerRepository;
import com.dramebex.hole19.domain.social.usecases.posts.CreateImagePathUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GuestEditorViewModel_Factory implements Factory<GuestEditorViewModel> {
  public final Provider<GuestPlayerRepository> guestPlayerRepositoryProvider;

  public final Provider<CreateImagePathUseCase> createImagePathUseCaseProvider;

  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public GuestEditorViewModel_Factory(
      Provider<GuestPlayerRepository> guestPlayerRepositoryProvider,
      Provider<CreateImagePathUseCase> createImagePathUseCaseProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.guestPlayerRepositoryProvider = guestPlayerRepositoryProvider;
    this.createImagePathUseCaseProvider = createImagePathUseCaseProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public GuestEditorViewModel get() {
    // Each call queries every provider again and returns a new view model. The argument order must
    // match the constructor's parameter list, so adding a dependency means updating the fields,
    // constructor, create and newInstance together.
    return newInstance(guestPlayerRepositoryProvider.get(), createImagePathUseCaseProvider.get(), analyticsTrackerProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static entry point used by the dependency graph. It wraps the four providers exactly as the
   * constructor does.
   */
  public static GuestEditorViewModel_Factory create(
      Provider<GuestPlayerRepository> guestPlayerRepositoryProvider,
      Provider<CreateImagePathUseCase> createImagePathUseCaseProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new GuestEditorViewModel_Factory(guestPlayerRepositoryProvider, createImagePathUseCaseProvider, analyticsTrackerProvider, savedStateHandleProvider);
  }

  /**
   * Lets code holding concrete dependencies build the view model directly, without providers.
   */
  public static GuestEditorViewModel newInstance(GuestPlayerRepository guestPlayerRepository,
      CreateImagePathUseCase createImagePathUseCase, AnalyticsTracker analyticsTracker,
      SavedStateHandle savedStateHandle) {
    return new GuestEditorViewModel(guestPlayerRepository, createImagePathUseCase, analyticsTracker, savedStateHandle);
  }
}
