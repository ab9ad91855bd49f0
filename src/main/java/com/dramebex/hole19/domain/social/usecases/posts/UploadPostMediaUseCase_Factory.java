/*
 * Builds UploadPostMediaUseCase from a media API and a network client. Each get() reads both
 * providers, media API first, and passes them to newInstance, which calls the constructor in the
 * same order. create wraps the two providers into a factory.
 */
package com.dramebex.hole19.domain.social.usecases.posts;

import com.dramebex.hole19.data.network.apis.MediaAPI;
import com.dramebex.hole19.data.network.client.NetworkClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UploadPostMediaUseCase_Factory implements Factory<UploadPostMediaUseCase> {
  public final Provider<MediaAPI> mediaAPIProvider;

  public final Provider<NetworkClient> networkClientProvider;

  public UploadPostMediaUseCase_Factory(Provider<MediaAPI> mediaAPIProvider,
      Provider<NetworkClient> networkClientProvider) {
    this.mediaAPIProvider = mediaAPIProvider;
    this.networkClientProvider = networkClientProvider;
  }

  @Override
  public UploadPostMediaUseCase get() {
    return newInstance(mediaAPIProvider.get(), networkClientProvider.get());
  }

  public static UploadPostMediaUseCase_Factory create(Provider<MediaAPI> mediaAPIProvider,
      Provider<NetworkClient> networkClientProvider) {
    return new UploadPostMediaUseCase_Factory(mediaAPIProvider, networkClientProvider);
  }

  public static UploadPostMediaUseCase newInstance(MediaAPI mediaAPI,
      NetworkClient networkClient) {
    return new UploadPostMediaUseCase(mediaAPI, networkClient);
  }
}
