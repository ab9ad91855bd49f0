/*
 * Supplies the ImageFileWriter bound for internal cache storage, passing the application Context
 * fetched on each get() call to the matching AppModule method.
 */
package com.dramebex.hole19.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hole19.core.files.ImageFileWriter;

/**
 * The Named qualifier, whose value is set on the module method, keeps this binding apart from the
 * external private storage writer of the same ImageFileWriter type.
 */
@ScopeMetadata
@QualifierMetadata({
    "javax.inject.Named",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
public final class AppModule_ProvideInternalCacheStorageImageFileWriterFactory implements Factory<ImageFileWriter> {
  public final AppModule module;

  public final Provider<Context> contextProvider;

  public AppModule_ProvideInternalCacheStorageImageFileWriterFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ImageFileWriter get() {
    // No scope is recorded, so the writer is built anew through the module on each call unless a
    // caller keeps it.
    return provideInternalCacheStorageImageFileWriter(module, contextProvider.get());
  }

  public static AppModule_ProvideInternalCacheStorageImageFileWriterFactory create(
      AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideInternalCacheStorageImageFileWriterFactory(module, contextProvider);
  }

  public static ImageFileWriter provideInternalCacheStorageImageFileWriter(AppModule instance,
      Context context) {
    return instance.provideInternalCacheStorageImageFileWriter(context);
  }
}
