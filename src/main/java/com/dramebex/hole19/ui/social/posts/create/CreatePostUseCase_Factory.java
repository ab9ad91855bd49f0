/*
 * Creates CreatePostUseCase instances from six providers: a context, the activities API, a post
 * media controller, a media upload use case, an image handler and a source of unique identifiers.
 * get resolves every provider afresh and passes the values to newInstance, which calls the use
 * case constructor in the same argument order. create is the static way to build the factory, and
 * the factory keeps nothing but the provider references.
 */
package com.dramebex.hole19.ui.social.posts.create;

import android.content.Context;

import com.dramebex.hole19.common.app.UniqueIdentifierProvider;
import com.dramebex.hole19.common.ui.image.ImageHandler;
import com.dramebex.hole19.data.network.apis.ActivitiesAPIV2;
import com.dramebex.hole19.ui.social.posts.networking.requests.media.UploadPostMediaUseCase;
import com.dramebex.hole19.ui.social.posts.PostMediaController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class CreatePostUseCase_Factory implements Factory<CreatePostUseCase> {
  public final Provider<Context> contextProvider;

  public final Provider<ActivitiesAPIV2> activitiesAPIProvider;

  public final Provider<PostMediaController> postMediaControllerProvider;

  public final Provider<UploadPostMediaUseCase> uploadPostMediaUseCaseProvider;

  public final Provider<ImageHandler> imageHandlerProvider;

  public final Provider<UniqueIdentifierProvider> uniqueIdentifierProvider;

  public CreatePostUseCase_Factory(Provider<Context> contextProvider,
      Provider<ActivitiesAPIV2> activitiesAPIProvider,
      Provider<PostMediaController> postMediaControllerProvider,
      Provider<UploadPostMediaUseCase> uploadPostMediaUseCaseProvider,
      Provider<ImageHandler> imageHandlerProvider,
      Provider<UniqueIdentifierProvider> uniqueIdentifierProvider) {
    this.contextProvider = contextProvider;
    this.activitiesAPIProvider = activitiesAPIProvider;
    this.postMediaControllerProvider = postMediaControllerProvider;
    this.uploadPostMediaUseCaseProvider = uploadPostMediaUseCaseProvider;
    this.imageHandlerProvider = imageHandlerProvider;
    this.uniqueIdentifierProvider = uniqueIdentifierProvider;
  }

  @Override
  public CreatePostUseCase get() {
    // Nothing is cached, so each call yields a new use case. Whether its dependencies are shared
    // depends on the scopes behind the providers.
    return newInstance(contextProvider.get(), activitiesAPIProvider.get(), postMediaControllerProvider.get(), uploadPostMediaUseCaseProvider.get(), imageHandlerProvider.get(), uniqueIdentifierProvider.get());
  }

  public static CreatePostUseCase_Factory create(Provider<Context> contextProvider,
      Provider<ActivitiesAPIV2> activitiesAPIProvider,
      Provider<PostMediaController> postMediaControllerProvider,
      Provider<UploadPostMediaUseCase> uploadPostMediaUseCaseProvider,
      Provider<ImageHandler> imageHandlerProvider,
      Provider<UniqueIdentifierProvider> uniqueIdentifierProvider) {
    return new CreatePostUseCase_Factory(contextProvider, activitiesAPIProvider, postMediaControllerProvider, uploadPostMediaUseCaseProvider, imageHandlerProvider, uniqueIdentifierProvider);
  }

  /**
   * Plain constructor call, kept separate so get and any caller holding the six resolved objects
   * build the use case the same way.
   */
  public static CreatePostUseCase newInstance(Context context, ActivitiesAPIV2 activitiesAPI,
      PostMediaController postMediaController, UploadPostMediaUseCase uploadPostMediaUseCase,
      ImageHandler imageHandler, UniqueIdentifierProvider uniqueIdentifierProvider) {
    return new CreatePostUseCase(context, activitiesAPI, postMediaController, uploadPostMediaUseCase, imageHandler, uniqueIdentifierProvider);
  }
}
