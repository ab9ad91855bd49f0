/*
 * Supplies the PackageManager by passing the application Context to
 * AppModule.providePackageManager; the factory keeps the module and a Context provider and
 * resolves the Context on each get() call.
 */
package com.dramebex.hole19.di;

import android.content.Context;
import android.content.pm.PackageManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unscoped, so the binding goes through the module every time; any reuse of one PackageManager
 * would come from the module method, not from here.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AppModule_ProvidePackageManagerFactory implements Factory<PackageManager> {
  public final AppModule module;

  public final Provider<Context> contextProvider;

  public AppModule_ProvidePackageManagerFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PackageManager get() {
    return providePackageManager(module, contextProvider.get());
  }

  public static AppModule_ProvidePackageManagerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvidePackageManagerFactory(module, contextProvider);
  }

  public static PackageManager providePackageManager(AppModule instance, Context context) {
    return instance.providePackageManager(context);
  }
}
