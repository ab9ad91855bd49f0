/*
 * Dagger factory for EditShotTrackerStrokeViewModel, which needs two repositories, five stroke and
 * course use cases, and a SavedStateHandle. The factory keeps only providers. get resolves each
 * provider and passes the values to newInstance, which calls the view model constructor in a fixed
 * order. Nothing is cached, so each get builds a new view model. create wraps the providers in a
 * new factory, and newInstance builds the view model from values already at hand.
 */
package com.dramebex.hole19.ui.rounds.shottracker.edit;

import androidx.lifecycle.SavedStateHandle;

import com.dramebex.hole19.data.repository.ClubsRepository;
import com.dramebex.hole19.data.repository.RoundRepository;
import com.dramebex.hole19.domain.courses.usecases.download.DownloadCourseImagesUseCase;
import com.dramebex.hole19.domain.courses.usecases.download.DownloadCourseUseCase;
import com.dramebex.hole19.domain.rounds.usecases.HasLocalCourseImagesUseCase;
import com.dramebex.hole19.domain.shottracker.usecases.EditShotTrackerStrokeUseCase;
import com.dramebex.hole19.domain.shottracker.usecases.GetShotTrackerStrokeUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EditShotTrackerStrokeViewModel_Factory implements Factory<EditShotTrackerStrokeViewModel> {
  /**
   * Each field holds a provider rather than a value, so the dependency is resolved only when get
   * runs; the seven fields below follow the same pattern.
   */
  public final Provider<RoundRepository> roundRepositoryProvider;

  public final Provider<GetShotTrackerStrokeUseCase> getShotTrackerStrokeUseCaseProvider;

  public final Provider<EditShotTrackerStrokeUseCase> editShotTrackerStrokeUseCaseProvider;

  public final Provider<HasLocalCourseImagesUseCase> hasLocalCourseImagesUseCaseProvider;

  public final Provider<DownloadCourseUseCase> downloadCourseUseCaseProvider;

  public final Provider<DownloadCourseImagesUseCase> downloadCourseImagesUseCaseProvider;

  public final Provider<ClubsRepository> clubsRepositoryProvider;

  /**
   * The SavedStateHandle comes through a provider like the rest, so each view model gets whatever
   * handle the provider returns at the moment get runs.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * The providers are stored as given with no null checks, so a missing one fails only when get
   * calls it.
   */
  public EditShotTrackerStrokeViewModel_Factory(
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<GetShotTrackerStrokeUseCase> getShotTrackerStrokeUseCaseProvider,
      Provider<EditShotTrackerStrokeUseCase> editShotTrackerStrokeUseCaseProvider,
      Provider<HasLocalCourseImagesUseCase> hasLocalCourseImagesUseCaseProvider,
      Provider<DownloadCourseUseCase> downloadCourseUseCaseProvider,
      Provider<DownloadCourseImagesUseCase> downloadCourseImagesUseCaseProvider,
      Provider<ClubsRepository> clubsRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.roundRepositoryProvider = roundRepositoryProvider;
    this.getShotTrackerStrokeUseCaseProvider = getShotTrackerStrokeUseCaseProvider;
    this.editShotTrackerStrokeUseCaseProvider = editShotTrackerStrokeUseCaseProvider;
    this.hasLocalCourseImagesUseCaseProvider = hasLocalCourseImagesUseCaseProvider;
    this.downloadCourseUseCaseProvider = downloadCourseUseCaseProvider;
    this.downloadCourseImagesUseCaseProvider = downloadCourseImagesUseCaseProvider;
    this.clubsRepositoryProvider = clubsRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public EditShotTrackerStrokeViewModel get() {
    // Resolves the eight providers in constructor order, with SavedStateHandle last, and passes
    // them on; every call gives a separate view model, while whether the dependencies are shared
    // is up to each provider.
    return newInstance(roundRepositoryProvider.get(), getShotTrackerStrokeUseCaseProvider.get(), editShotTrackerStrokeUseCaseProvider.get(), hasLocalCourseImagesUseCaseProvider.get(), downloadCourseUseCaseProvider.get(), downloadCourseImagesUseCaseProvider.get(), clubsRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static counterpart of the constructor, with the same parameter order.
   */
  public static EditShotTrackerStrokeViewModel_Factory create(
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<GetShotTrackerStrokeUseCase> getShotTrackerStrokeUseCaseProvider,
      Provider<EditShotTrackerStrokeUseCase> editShotTrackerStrokeUseCaseProvider,
      Provider<HasLocalCourseImagesUseCase> hasLocalCourseImagesUseCaseProvider,
      Provider<DownloadCourseUseCase> downloadCourseUseCaseProvider,
      Provider<DownloadCourseImagesUseCase> downloadCourseImagesUseCaseProvider,
      Provider<ClubsRepository> clubsRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new EditShotTrackerStrokeViewModel_Factory(roundRepositoryProvider, getShotTrackerStrokeUseCaseProvider, editShotTrackerStrokeUseCaseProvider, hasLocalCourseImagesUseCaseProvider, downloadCourseUseCaseProvider, downloadCourseImagesUseCaseProvider, clubsRepositoryProvider, savedStateHandleProvider);
  }

  /**
   * Calls the view model constructor directly; keep the parameter order in step with
   * EditShotTrackerStrokeViewModel, because get relies on it.
   */
  public static EditShotTrackerStrokeViewModel newInstance(RoundRepository roundRepository,
      GetShotTrackerStrokeUseCase getShotTrackerStrokeUseCase,
      EditShotTrackerStrokeUseCase editShotTrackerStrokeUseCase,
      HasLocalCourseImagesUseCase hasLocalCourseImagesUseCase,
      DownloadCourseUseCase downloadCourseUseCase,
      DownloadCourseImagesUseCase downloadCourseImagesUseCase, ClubsRepository clubsRepository,
      SavedStateHandle savedStateHandle) {
    return new EditShotTrackerStrokeViewModel(roundRepository, getShotTrackerStrokeUseCase, editShotTrackerStrokeUseCase, hasLocalCourseImagesUseCase, downloadCourseUseCase, downloadCourseImagesUseCase, clubsRepository, savedStateHandle);
  }
}
