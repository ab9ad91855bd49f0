/*
 * Creates ExternalFileProvider objects from three injected collaborators: an ImageFileWriter, an
 * ImageHandler and a MediaUploader. The factory keeps one provider per collaborator, fetches all
 * three each time get runs and passes them by position to newInstance, which invokes the
 * constructor. The javax.inject.Named qualifier metadata shows that at least one of these
 * dependencies is bound under a name.
 */
package com.dramebex.hole19.data.providers;

import com.dramebex.hole19.common.ui.image.ImageHandler;
import com.dramebex.hole19.ui.social.posts.create.MediaUploader;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hole19.core.files.ImageFileWriter;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ExternalFileProvider_Factory implements Factory<ExternalFileProvider> {
  private final Provider<ImageFileWriter> imageWriterProvider;

  private final Provider<ImageHandler> imageHandlerProvider;

  private final Provider<MediaUploader> mediaUploaderProvider;

  private ExternalFileProvider_Factory(Provider<ImageFileWriter> imageWriterProvider,
      Provider<ImageHandler> imageHandlerProvider,
      Provider<MediaUploader> mediaUploaderProvider) {
    this.imageWriterProvider = imageWriterProvider;
    this.imageHandlerProvider = imageHandlerProvider;
    this.mediaUploaderProvider = mediaUploaderProvider;
  }

  @Override
  public ExternalFileProvider get() {
    // Providers are resolved here, not in create, so dependencies are requested from their
    // providers only when a file provider is actually needed.
    return newInstance(imageWriterProvider.get(), imageHandlerProvider.get(), mediaUploaderProvider.get());
  }

  public static ExternalFileProvider_Factory create(Provider<ImageFileWriter> imageWriterProvider,
      Provider<ImageHandler> imageHandlerProvider,
      Provider<MediaUploader> mediaUploaderProvider) {
    return new ExternalFileProvider_Factory(imageWriterProvider, imageHandlerProvider, mediaUploaderProvider);
  }

  public static ExternalFileProvider newInstance(ImageFileWriter imageWriter,
      ImageHandler imageHandler, MediaUploader mediaUploader) {
    return new ExternalFileProvider(imageWriter, imageHandler, mediaUploader);
  }
}
