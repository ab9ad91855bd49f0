/*
 * Dagger factory for PublishRoundPostUseCase, which takes a round repository, a post media
 * controller, the media upload use case, the activities API and a unique identifier source. create
 * stores one provider per dependency. Each get call then pulls one value from every provider and
 * hands all five to newInstance in constructor order, producing a new use case each time.
 */
package com.dramebex.hole19.ui.social.posts;

import com.dramebex.hole19.common.app.UniqueIdentifierProvider;
import com.dramebex.hole19.data.network.apis.ActivitiesAPIV2;
import com.dramebex.hole19.data.repository.RoundRepository;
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
    "rawtypes"
})
public final class PublishRoundPostUseCase_Factory implements Factory<PublishRoundPostUseCase> {
  public final Provider<RoundRepository> roundRepositoryProvider;

  public final Provider<PostMediaController> postMediaControllerProvider;

  public final Provider<UploadPostMediaUseCase> uploadPostMediaUseCaseProvider;

  public final Provider<ActivitiesAPIV2> activitiesAPIProvider;

  public final Provider<UniqueIdentifierProvider> uniqueIdentifierProvider;

  // Only stores the providers; nothing is resolved until get is called.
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
    // The five providers are read left to right on every call; if one throws, the constructor
    // never runs and no use case is returned.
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

  // All five parameter types differ, so passing arguments out of order fails to compile instead of
  // silently miswiring the use case.
  public static PublishRoundPostUseCase newInstance(RoundRepository roundRepository,
      PostMediaController postMediaController, UploadPostMediaUseCase uploadPostMediaUseCase,
      ActivitiesAPIV2 activitiesAPI, UniqueIdentifierProvider uniqueIdentifierProvider) {
    return new PublishRoundPostUseCase(roundRepository, postMediaController, uploadPostMediaUseCase, activitiesAPI, uniqueIdentifierProvider);
  }
}
