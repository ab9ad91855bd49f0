/*
 * Supplies an ImageHandler from AppModule.provideImageHandler, which takes no dependencies, so the
 * factory stores only the module instance.
 */
package com.dramebex.hole19.di;

import com.dramebex.hole19.common.ui.image.ImageHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideImageHandlerFactory implements Factory<ImageHandler> {
  public final AppModule module;

  public AppModule_ProvideImageHandlerFactory(AppModule module) {
    this.module = module;
  }

  /**
   * Unscoped and uncached: every call invokes the module method once more, so whether handlers are
   * shared rests on that method.
   */
  @Override
  public ImageHandler get() {
    return provideImageHandler(module);
  }

  public static AppModule_ProvideImageHandlerFactory create(AppModule module) {
    return new AppModule_ProvideImageHandlerFactory(module);
  }

  public static ImageHandler provideImageHandler(AppModule instance) {
    return instance.provideImageHandler();
  }
}
