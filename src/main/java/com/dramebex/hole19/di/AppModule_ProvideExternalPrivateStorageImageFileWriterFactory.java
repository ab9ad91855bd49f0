/*
 * Supplies the ImageFileWriter bound for external private storage by passing the application
 * Context, fetched on each get() call, to the matching AppModule method.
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
 * Empty scope metadata means unscoped, so nothing here caches the writer; the Named qualifier
 * keeps this writer apart from the internal cache one, and the Context comes from the
 * ApplicationContext binding.
 */
@ScopeMetadata
@QualifierMetadata({
    "javax.inject.Named",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
public final class AppModule_ProvideExternalPrivateStorageImageFileWriterFactory implements Factory<ImageFileWriter> {
  public final AppModule module;

  public final Provider<Context> contextProvider;

  public AppModule_ProvideExternalPrivateStorageImageFileWriterFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ImageFileWriter get() {
    return provideExternalPrivateStorageImageFileWriter(module, contextProvider.get());
  }

  public static AppModule_ProvideExternalPrivateStorageImageFileWriterFactory create(
      AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideExternalPrivateStorageImageFileWriterFactory(module, contextProvider);
  }

  public static ImageFileWriter provideExternalPrivateStorageImageFileWriter(AppModule instance,
      Context context) {
    // The static form lets a caller reach the module method directly, without building a factory.
    return instance.provideExternalPrivateStorageImageFileWriter(context);
  }
}
