/*
 * Supplies RoundImageShare objects from a single ImageFileWriter provider. get() asks the provider
 * for a writer and passes it to newInstance, which calls the RoundImageShare constructor.
 */
package com.dramebex.hole19.ui.rounds.common.util;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hole19.core.files.ImageFileWriter;

/**
 * Lists javax.inject.Named among the qualifiers on this binding's injection points, so the
 * ImageFileWriter it receives comes from a named binding.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class RoundImageShare_Factory implements Factory<RoundImageShare> {
  public final Provider<ImageFileWriter> imageFileWriterProvider;

  public RoundImageShare_Factory(Provider<ImageFileWriter> imageFileWriterProvider) {
    this.imageFileWriterProvider = imageFileWriterProvider;
  }

  @Override
  public RoundImageShare get() {
    // A writer is requested on every get(), so each RoundImageShare receives whatever the provider
    // returns at that moment.
    return newInstance(imageFileWriterProvider.get());
  }

  public static RoundImageShare_Factory create(
      Provider<ImageFileWriter> imageFileWriterProvider) {
    return new RoundImageShare_Factory(imageFileWriterProvider);
  }

  public static RoundImageShare newInstance(ImageFileWriter imageFileWriter) {
    return new RoundImageShare(imageFileWriter);
  }
}
