/*
 * Dagger factory for EditTrackedShotViewModel, holding one provider for each of its seven
 * dependencies: the round, shot tracker, course version and clubs repositories, the round update
 * and course download use cases, and the SavedStateHandle. get pulls one value from each provider
 * and hands them to newInstance, which calls the constructor. The argument order in get, create
 * and newInstance follows the constructor's parameter order. All seven types differ, so a
 * misordered call fails to compile rather than passing a value to the wrong parameter.
 */
package com.dramebex.hole19.ui.rounds.shottracker.edit;

import androidx.lifecycle.SavedStateHandle;

import com.dramebex.hole19.data.repository.ClubsRepository;
import com.dramebex.hole19.data.repository.RoundRepository;
import com.dramebex.hole19.data.repository.ShotTrackerRepository;
import com.dramebex.hole19.data.repository.courses.CourseVersionRepository;
import com.dramebex.hole19.domain.courses.usecases.download.DownloadCourseUseCase;
import com.dramebex.hole19.domain.rounds.usecases.play.UpdateRoundFromUserInputUseCase;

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
    "KotlinInternalInJava",
    "cast"
})
public final class EditTrackedShotViewModel_Factory implements Factory<EditTrackedShotViewModel> {
  // Each provider field is final, is set once in the constructor, and is read again on every get
  // call.
  public final Provider<RoundRepository> roundRepositoryProvider;

  public final Provider<ShotTrackerRepository> shotTrackerRepositoryProvider;

  public final Provider<UpdateRoundFromUserInputUseCase> updateRoundFromUserInputUseCaseProvider;

  public final Provider<CourseVersionRepository> courseVersionRepositoryProvider;

  public final Provider<DownloadCourseUseCase> downloadCourseUseCaseProvider;

  public final Provider<ClubsRepository> clubsRepositoryProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  // Only stores the providers and calls none of them, so no dependency is resolved until get runs.
  public EditTrackedShotViewModel_Factory(Provider<RoundRepository> roundRepositoryProvider,
      Provider<ShotTrackerRepository> shotTrackerRepositoryProvider,
      Provider<UpdateRoundFromUserInputUseCase> updateRoundFromUserInputUseCaseProvider,
      Provider<CourseVersionRepository> courseVersionRepositoryProvider,
      Provider<DownloadCourseUseCase> downloadCourseUseCaseProvider,
      Provider<ClubsRepository> clubsRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.roundRepositoryProvider = roundRepositoryProvider;
    this.shotTrackerRepositoryProvider = shotTrackerRepositoryProvider;
    this.updateRoundFromUserInputUseCaseProvider = updateRoundFromUserInputUseCaseProvider;
    this.courseVersionRepositoryProvider = courseVersionRepositoryProvider;
    this.downloadCourseUseCaseProvider = downloadCourseUseCaseProvider;
    this.clubsRepositoryProvider = clubsRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public EditTrackedShotViewModel get() {
    // Calls each provider once per get, in the constructor's order, so every call builds a new
    // view model. If any provider throws, construction stops before newInstance runs.
    return newInstance(roundRepositoryProvider.get(), shotTrackerRepositoryProvider.get(), updateRoundFromUserInputUseCaseProvider.get(), courseVersionRepositoryProvider.get(), downloadCourseUseCaseProvider.get(), clubsRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  // Static counterpart of the constructor that produces a Factory from providers.
  public static EditTrackedShotViewModel_Factory create(
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<ShotTrackerRepository> shotTrackerRepositoryProvider,
      Provider<UpdateRoundFromUserInputUseCase> updateRoundFromUserInputUseCaseProvider,
      Provider<CourseVersionRepository> courseVersionRepositoryProvider,
      Provider<DownloadCourseUseCase> downloadCourseUseCaseProvider,
      Provider<ClubsRepository> clubsRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new EditTrackedShotViewModel_Factory(roundRepositoryProvider, shotTrackerRepositoryProvider, updateRoundFromUserInputUseCaseProvider, courseVersionRepositoryProvider, downloadCourseUseCaseProvider, clubsRepositoryProvider, savedStateHandleProvider);
  }

  // Builds the view model from values that are already resolved, with no providers involved, for a
  // caller that holds the dependencies itself.
  public static EditTrackedShotViewModel newInstance(RoundRepository roundRepository,
      ShotTrackerRepository shotTrackerRepository,
      UpdateRoundFromUserInputUseCase updateRoundFromUserInputUseCase,
      CourseVersionRepository courseVersionRepository,
      DownloadCourseUseCase downloadCourseUseCase, ClubsRepository clubsRepository,
      SavedStateHandle savedStateHandle) {
    return new EditTrackedShotViewModel(roundRepository, shotTrackerRepository, updateRoundFromUserInputUseCase, courseVersionRepository, downloadCourseUseCase, clubsRepository, savedStateHandle);
  }
}
