/*
 * Dagger factory for UploadPostMediaUseCase, which combines a MediaAPI with a NetworkClient.
 * create keeps a provider for each. get asks both providers, media API first, and passes the
 * results to newInstance to build a new use case on every call.
 */
package com.dramebex.hole19.ui.social.posts.networking.requests.media;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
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
    // No instance is cached here; whether the API and client are shared across use cases depends
    // on the providers.
    return newInstance(mediaAPIProvider.get(), networkClientProvider.get());
  }

  public static UploadPostMediaUseCase_Factory create(Provider<MediaAPI> mediaAPIProvider,
      Provider<NetworkClient> networkClientProvider) {
    return new UploadPostMediaUseCase_Factory(mediaAPIProvider, networkClientProvider);
  }

  // Builds the use case directly from ready instances, skipping the providers.
  public static UploadPostMediaUseCase newInstance(MediaAPI mediaAPI,
      NetworkClient networkClient) {
    return new UploadPostMediaUseCase(mediaAPI, networkClient);
  }
}
