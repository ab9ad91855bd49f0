/*
 * Builds EditGroupViewModel instances from four providers: the saved-state handle, image handler,
 * media-upload use case and groups repository. create only stores the providers. get resolves each
 * provider at call time, in constructor order, and passes the values to newInstance, which is the
 * one place the constructor is called. The factory keeps no view model, so every get call
 * constructs a new one, and reuse must come from whoever caches the result.
 */
package com.dramebex.hole19.ui.community.groups.edit;

import androidx.lifecycle.SavedStateHandle;

import com.dramebex.hole19.common.ui.image.ImageHandler;
import com.dramebex.hole19.data.repository.GroupsRepository;
import com.dramebex.hole19.ui.social.posts.networking.requests.media.UploadPostMediaUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EditGroupViewModel_Factory implements Factory<EditGroupViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<ImageHandler> imageHandlerProvider;

  public final Provider<UploadPostMediaUseCase> uploadPostMediaUseCaseProvider;

  public final Provider<GroupsRepository> groupsRepositoryProvider;

  public EditGroupViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ImageHandler> imageHandlerProvider,
      Provider<UploadPostMediaUseCase> uploadPostMediaUseCaseProvider,
      Provider<GroupsRepository> groupsRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.imageHandlerProvider = imageHandlerProvider;
    this.uploadPostMediaUseCaseProvider = uploadPostMediaUseCaseProvider;
    this.groupsRepositoryProvider = groupsRepositoryProvider;
  }

  @Override
  public EditGroupViewModel get() {
    // The argument order must match the constructor's parameter order. Adding a dependency means
    // adding a provider field here, a create parameter and a newInstance parameter.
    return newInstance(savedStateHandleProvider.get(), imageHandlerProvider.get(), uploadPostMediaUseCaseProvider.get(), groupsRepositoryProvider.get());
  }

  public static EditGroupViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ImageHandler> imageHandlerProvider,
      Provider<UploadPostMediaUseCase> uploadPostMediaUseCaseProvider,
      Provider<GroupsRepository> groupsRepositoryProvider) {
    return new EditGroupViewModel_Factory(savedStateHandleProvider, imageHandlerProvider, uploadPostMediaUseCaseProvider, groupsRepositoryProvider);
  }

  /**
   * Static, so callers that already hold resolved dependencies can build the view model without
   * provider wrappers.
   */
  public static EditGroupViewModel newInstance(SavedStateHandle savedStateHandle,
      ImageHandler imageHandler, UploadPostMediaUseCase uploadPostMediaUseCase,
      GroupsRepository groupsRepository) {
    return new EditGroupViewModel(savedStateHandle, imageHandler, uploadPostMediaUseCase, groupsRepository);
  }
}
