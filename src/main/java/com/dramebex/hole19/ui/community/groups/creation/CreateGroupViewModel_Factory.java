/*
 * Builds CreateGroupViewModel instances for Dagger from three providers: an image handler, a post
 * media upload use case and the groups repository. create only wraps the providers, so nothing is
 * resolved until get runs. Each get pulls one value from every provider and passes them, in that
 * order, to the constructor through newInstance.
 */
package com.dramebex.hole19.ui.community.groups.creation;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CreateGroupViewModel_Factory implements Factory<CreateGroupViewModel> {
  public final Provider<ImageHandler> imageHandlerProvider;

  public final Provider<UploadPostMediaUseCase> uploadPostMediaUseCaseProvider;

  public final Provider<GroupsRepository> groupsRepositoryProvider;

  public CreateGroupViewModel_Factory(Provider<ImageHandler> imageHandlerProvider,
      Provider<UploadPostMediaUseCase> uploadPostMediaUseCaseProvider,
      Provider<GroupsRepository> groupsRepositoryProvider) {
    this.imageHandlerProvider = imageHandlerProvider;
    this.uploadPostMediaUseCaseProvider = uploadPostMediaUseCaseProvider;
    this.groupsRepositoryProvider = groupsRepositoryProvider;
  }

  @Override
  public CreateGroupViewModel get() {
    // A new view model is constructed on every call; reusing it across calls is up to whoever
    // holds this factory.
    return newInstance(imageHandlerProvider.get(), uploadPostMediaUseCaseProvider.get(), groupsRepositoryProvider.get());
  }

  public static CreateGroupViewModel_Factory create(Provider<ImageHandler> imageHandlerProvider,
      Provider<UploadPostMediaUseCase> uploadPostMediaUseCaseProvider,
      Provider<GroupsRepository> groupsRepositoryProvider) {
    return new CreateGroupViewModel_Factory(imageHandlerProvider, uploadPostMediaUseCaseProvider, groupsRepositoryProvider);
  }

  // Builds straight from ready values and bypasses the providers.
  public static CreateGroupViewModel newInstance(ImageHandler imageHandler,
      UploadPostMediaUseCase uploadPostMediaUseCase, GroupsRepository groupsRepository) {
    return new CreateGroupViewModel(imageHandler, uploadPostMediaUseCase, groupsRepository);
  }
}
