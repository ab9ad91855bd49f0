/*
 * Assembles SaveBitmapToStorageUseCase from an ImageFileWriter and an H19FlowDispatchers value.
 * The factory stores one provider for each dependency. get() resolves both in a fixed order,
 * writer first and then dispatchers, and passes them to newInstance, which constructs a new use
 * case on every call.
 */
package com.dramebex.hole19.domain.config.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hole19.core.files.ImageFileWriter;
import hole19.core.flow.H19FlowDispatchers;

/**
 * This qualifier metadata lists javax.inject.Named, while the sibling factories list none. The
 * bindings wired into these providers are therefore matched by that qualifier as well as by type.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SaveBitmapToStorageUseCase_Factory implements Factory<SaveBitmapToStorageUseCase> {
  public final Provider<ImageFileWriter> imageWriterProvider;

  public final Provider<H19FlowDispatchers> dispatchersProvider;

  public SaveBitmapToStorageUseCase_Factory(Provider<ImageFileWriter> imageWriterProvider,
      Provider<H19FlowDispatchers> dispatchersProvider) {
    this.imageWriterProvider = imageWriterProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public SaveBitmapToStorageUseCase get() {
    // Java evaluates arguments left to right, so the writer provider is always queried before the
    // dispatchers provider.
    return newInstance(imageWriterProvider.get(), dispatchersProvider.get());
  }

  public static SaveBitmapToStorageUseCase_Factory create(
      Provider<ImageFileWriter> imageWriterProvider,
      Provider<H19FlowDispatchers> dispatchersProvider) {
    return new SaveBitmapToStorageUseCase_Factory(imageWriterProvider, dispatchersProvider);
  }

  // The argument order must match the use case constructor: writer first, then dispatchers.
  public static SaveBitmapToStorageUseCase newInstance(ImageFileWriter imageWriter,
      H19FlowDispatchers dispatchers) {
    return new SaveBitmapToStorageUseCase(imageWriter, dispatchers);
  }
}
