/*
 * Assembles PublishRoundPostUseCase from five dependencies: the round repository, the post media
 * controller, the media upload use case, the version-2 activities API and the unique identifier
 * provider. get() reads each provider once, in that order, and passes the values to newInstance,
 * which hands them to the constructor in the same order. The fields, the constructor parameters
 * and the create and newInstance arguments all follow this one order. Keep them aligned when a
 * dependency is added or removed.
 */
package com.dramebex.hole19.domain.social.usecases.posts;

import com.dramebex.hole19.common.app.UniqueIdentifierProvider;
import com.dramebex.hole19.data.network.apis.ActivitiesAPIV2;
import com.dramebex.hole19.data.repository.RoundRepository;
import com.dramebex.hole19.ui.social.posts.PostMediaController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PublishRoundPostUseCase_Factory implements Factory<PublishRoundPostUseCase> {
  public final Provider<RoundRepository> roundRepositoryProvider;

  public final Provider<PostMediaController> postMediaControllerProvider;

  public final Provider<UploadPostMediaUseCase> uploadPostMediaUseCaseProvider;

  public final Provider<ActivitiesAPIV2> activitiesAPIProvider;

  public final Provider<UniqueIdentifierProvider> uniqueIdentifierProvider;

  public PublishRoundPostUseCase_Factory(Provider<RoundRepository> roundRepositoryProvider,
      Provider<PostMediaController> postMediaControllerProvider,
      Provider<UploadPostMediaUseCase> uploadPostMediaUseCaseProvider,
      Provider<ActivitiesAPIV2> activitiesAPIProvider,
      Provider<UniqueIdentifierProvider> uniqueIdentifierProvider) {
    this.roundRepositoryProvider = roundRepositoryProvider;
    this.postMediaControllerProvider = postMediaControllerProvider;
    this.uploadPostMediaUseCaseProvider = uploadPostMediaUseCaseProvider;
    this.activitiesAPIProvider = activitiesAPIProvider;
    this.uniqueIdentifierProvider = uniqueIdentifierProvider;
  }

  @Override
  public PublishRoundPostUseCase get() {
    return newInstance(roundRepositoryProvider.get(), postMediaControllerProvider.get(), uploadPostMediaUseCaseProvider.get(), activitiesAPIProvider.get(), uniqueIdentifierProvider.get());
  }

  public static PublishRoundPostUseCase_Factory create(
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<PostMediaController> postMediaControllerProvider,
      Provider<UploadPostMediaUseCase> uploadPostMediaUseCaseProvider,
      Provider<ActivitiesAPIV2> activitiesAPIProvider,
      Provider<UniqueIdentifierProvider> uniqueIdentifierProvider) {
    return new PublishRoundPostUseCase_Factory(roundRepositoryProvider, postMediaControllerProvider, uploadPostMediaUseCaseProvider, activitiesAPIProvider, uniqueIdentifierProvider);
  }

  public static PublishRoundPostUseCase newInstance(RoundRepository roundRepository,
      PostMediaController postMediaController, UploadPostMediaUseCase uploadPostMediaUseCase,
      ActivitiesAPIV2 activitiesAPI, UniqueIdentifierProvider uniqueIdentifierProvider) {
    // Argument order must match the PublishRoundPostUseCase constructor. Because all five types
    // differ, a swapped pair fails to compile rather than silently passing the wrong object.
    return new PublishRoundPostUseCase(roundRepository, postMediaController, uploadPostMediaUseCase, activitiesAPI, uniqueIdentifierProvider);
  }
}
