/*
 * Builds UpdateMappingRequestViewModel instances for Dagger from five providers: the update use
 * case, an ImageHandler, an UploadPostMediaUseCase, the CoursesRepository and a SavedStateHandle.
 * The constructor stores the providers, and get resolves each of them once per call. get then
 * passes the results to newInstance in the view model's constructor order. The static create
 * builds the factory. The static newInstance builds the view model from values that are already
 * resolved.
 */
package com.dramebex.hole19.uilegacy.courses.mappingrequest.update;

import androidx.lifecycle.SavedStateHandle;

import com.dramebex.hole19.common.ui.image.ImageHandler;
import com.dramebex.hole19.data.repository.courses.CoursesRepository;
import com.dramebex.hole19.domain.social.usecases.posts.UploadPostMediaUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateMappingRequestViewModel_Factory implements Factory<UpdateMappingRequestViewModel> {
  /**
   * Each provider field is final and set only in the constructor, so a factory always resolves
   * from the same five sources.
   */
  public final Provider<UpdateCourseMappingUseCase> updateCourseMappingUseCaseProvider;

  public final Provider<ImageHandler> imageHandlerProvider;

  public final Provider<UploadPostMediaUseCase> uploadPostMediaUseCaseProvider;

  public final Provider<CoursesRepository> coursesRepositoryProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public UpdateMappingRequestViewModel_Factory(
      Provider<UpdateCourseMappingUseCase> updateCourseMappingUseCaseProvider,
      Provider<ImageHandler> imageHandlerProvider,
      Provider<UploadPostMediaUseCase> uploadPostMediaUseCaseProvider,
      Provider<CoursesRepository> coursesRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.updateCourseMappingUseCaseProvider = updateCourseMappingUseCaseProvider;
    this.imageHandlerProvider = imageHandlerProvider;
    this.uploadPostMediaUseCaseProvider = uploadPostMediaUseCaseProvider;
    this.coursesRepositoryProvider = coursesRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public UpdateMappingRequestViewModel get() {
    // The providers are resolved left to right, matching the constructor's parameter order. Here
    // the SavedStateHandle comes last, whereas in the create-flow view model it comes first.
    return newInstance(updateCourseMappingUseCaseProvider.get(), imageHandlerProvider.get(), uploadPostMediaUseCaseProvider.get(), coursesRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static UpdateMappingRequestViewModel_Factory create(
      Provider<UpdateCourseMappingUseCase> updateCourseMappingUseCaseProvider,
      Provider<ImageHandler> imageHandlerProvider,
      Provider<UploadPostMediaUseCase> uploadPostMediaUseCaseProvider,
      Provider<CoursesRepository> coursesRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new UpdateMappingRequestViewModel_Factory(updateCourseMappingUseCaseProvider, imageHandlerProvider, uploadPostMediaUseCaseProvider, coursesRepositoryProvider, savedStateHandleProvider);
  }

  /**
   * The third parameter is named uploadPostImagesUseCase but holds the value from
   * uploadPostMediaUseCaseProvider. Only its position ties it to the matching constructor
   * argument.
   */
  public static UpdateMappingRequestViewModel newInstance(
      UpdateCourseMappingUseCase updateCourseMappingUseCase, ImageHandler imageHandler,
      UploadPostMediaUseCase uploadPostImagesUseCase, CoursesRepository coursesRepository,
      SavedStateHandle savedStateHandle) {
    return new UpdateMappingRequestViewModel(updateCourseMappingUseCase, imageHandler, uploadPostImagesUseCase, coursesRepository, savedStateHandle);
  }
}
